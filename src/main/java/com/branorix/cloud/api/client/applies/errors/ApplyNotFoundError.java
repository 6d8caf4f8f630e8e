/*
 * Carries no data; of() returns a fresh instance on each call.
 */
package com.branorix.cloud.api.client.applies.errors;

public final class ApplyNotFoundError {
    private ApplyNotFoundError() {
    }

    public static ApplyNotFoundError of() {
        return new ApplyNotFoundError();
    }
}
