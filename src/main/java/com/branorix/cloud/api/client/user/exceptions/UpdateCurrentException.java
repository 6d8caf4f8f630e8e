package com.branorix.cloud.api.client.user.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by UpdateCurrent when the server answers with an error status.
 */
public final class UpdateCurrentException extends ApiException {
    public UpdateCurrentException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
