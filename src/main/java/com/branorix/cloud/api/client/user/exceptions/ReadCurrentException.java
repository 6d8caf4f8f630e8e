package com.branorix.cloud.api.client.user.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by ReadCurrent when the server answers with an error status.
 */
public final class ReadCurrentException extends ApiException {
    public ReadCurrentException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
