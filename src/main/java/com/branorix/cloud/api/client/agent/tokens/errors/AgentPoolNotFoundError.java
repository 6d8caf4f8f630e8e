/*
 * Fieldless marker value; the private constructor makes of() the only way to create one.
 */
package com.branorix.cloud.api.client.agent.tokens.errors;

public final class AgentPoolNotFoundError {
    private AgentPoolNotFoundError() {}

    public static AgentPoolNotFoundError of() {
        return new AgentPoolNotFoundError();
    }
}
