/*
 * Fieldless marker value for this error; only of() creates instances, each one new.
 */
package com.branorix.cloud.api.client.agent.tokens.errors;

public final class AgentTokenNotFounderError {
    private AgentTokenNotFounderError() {}

    public static AgentTokenNotFounderError of() {
        return new AgentTokenNotFounderError();
    }
}
