package com.branorix.cloud.api.client.agent.pools.errors;

/**
 * A class that represents the API error response when an invalid agent pool ID is provided.
 */
public final class ErrInvalidAgentPoolID {
    /**
     * Carries no fields. Equality is not overridden, so each instance from of() is equal only to
     * itself.
     */
    private ErrInvalidAgentPoolID() {
    }

    /**
     * A static constructor method for an error-specific class
     * @return an instantiated error-specific object
     */
    public static ErrInvalidAgentPoolID of() {
        return new ErrInvalidAgentPoolID();
    }
}
