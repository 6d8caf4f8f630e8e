package com.branorix.cloud.api.client.agent.pools.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by update when the server answers with an error status.
 */
public final class UpdateException extends ApiException {
    public UpdateException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
