/*
 * A marker value with no fields; separate of() results are distinct objects and never compare
 * equal.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.errors;

public final class FailureDuringAgentTokenCreationError {
    private FailureDuringAgentTokenCreationError() {
    }

    public static FailureDuringAgentTokenCreationError of() {
        return new FailureDuringAgentTokenCreationError();
    }
}
