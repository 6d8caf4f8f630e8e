package com.branorix.cloud.api.client.user;

import com.branorix.cloud.api.client.commons.errors.MalformedRequestBodyError;
import com.branorix.cloud.api.client.commons.errors.UnauthorizedError;
import com.branorix.cloud.api.client.user.exceptions.ReadCurrentException;
import com.branorix.cloud.api.client.user.exceptions.UpdateCurrentException;

import feign.Response;
import feign.codec.ErrorDecoder;

import java.util.Optional;

/**
 * Turns an error response into the exception of the endpoint that got it, found from Feign's
 * method key ("UserService#readCurrent(...)"), with the error object that its status matches.
 */
final class UserServiceErrorDecoder implements ErrorDecoder {
    @Override
    public Exception decode(String methodKey, Response response) {
        int status = response.status();
        boolean update = methodKey.startsWith("UserService#updateCurrent(");
        Optional<Object> error = Optional.empty();
        if (status == 401) {
            error = Optional.of(UnauthorizedError.of());
        } else if ((status == 400 || status == 422) && update) {
            error = Optional.of(MalformedRequestBodyError.of());
        }
        return update ? new UpdateCurrentException(response, error) : new ReadCurrentException(response, error);
    }
}
