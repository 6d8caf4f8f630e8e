/*
 * A marker value with no fields; its private constructor leaves of() as the only factory.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.errors;

public final class AgentTokenNotFounderError {
    private AgentTokenNotFounderError() {
    }

    public static AgentTokenNotFounderError of() {
        return new AgentTokenNotFounderError();
    }
}
