/*
 * Stateless marker with a private constructor, so instances come only from the static of()
 * factory.
 */
package com.branorix.cloud.api.client.agent.pools.errors;

public final class OrganizationNotFoundError {
    private OrganizationNotFoundError() {
    }

    public static OrganizationNotFoundError of() {
        return new OrganizationNotFoundError();
    }
}
