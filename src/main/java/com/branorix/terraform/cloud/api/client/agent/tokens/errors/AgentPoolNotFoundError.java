/*
 * A marker value with no fields; each of() call returns a new instance, compared by identity.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.errors;

public final class AgentPoolNotFoundError {
    private AgentPoolNotFoundError() {
    }

    public static AgentPoolNotFoundError of() {
        return new AgentPoolNotFoundError();
    }
}
