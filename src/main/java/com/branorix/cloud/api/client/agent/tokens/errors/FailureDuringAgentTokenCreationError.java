/*
 * Carries no data; of() is the only factory because the constructor is private, and it returns a
 * new object.
 */
package com.branorix.cloud.api.client.agent.tokens.errors;

public final class FailureDuringAgentTokenCreationError {
    private FailureDuringAgentTokenCreationError() {}

    public static FailureDuringAgentTokenCreationError of() {
        return new FailureDuringAgentTokenCreationError();
    }
}
