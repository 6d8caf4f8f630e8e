package com.branorix.cloud.api.client.agent.pools.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by list when the server answers with an error status.
 */
public final class ListException extends ApiException {
    public ListException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
