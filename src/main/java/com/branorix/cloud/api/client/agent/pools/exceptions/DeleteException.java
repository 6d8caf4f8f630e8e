package com.branorix.cloud.api.client.agent.pools.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by delete when the server answers with an error status.
 */
public final class DeleteException extends ApiException {
    public DeleteException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
