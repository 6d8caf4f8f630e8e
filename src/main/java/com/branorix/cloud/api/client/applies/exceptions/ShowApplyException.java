package com.branorix.cloud.api.client.applies.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by showApply when the server answers with an error status.
 */
public final class ShowApplyException extends ApiException {
    public ShowApplyException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
