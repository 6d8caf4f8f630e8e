/*
 * Feign error decoder for the applies service that turns every error response into a
 * ShowApplyException, whatever the methodKey.
 */
package com.branorix.cloud.api.client.applies;

import com.branorix.cloud.api.client.applies.errors.ApplyNotFoundError;
import com.branorix.cloud.api.client.applies.exceptions.ShowApplyException;
import com.branorix.cloud.api.client.commons.errors.UnauthorizedError;

import feign.Response;
import feign.codec.ErrorDecoder;

import java.util.Optional;

/**
 * Turns an error response of showApply into ShowApplyException, with the error object that its
 * status matches.
 */
final class AppliesServiceErrorDecoder implements ErrorDecoder {
    @Override
    public Exception decode(String methodKey, Response response) {
        // Statuses 401 and 404 attach their matching error objects. Any other status leaves the
        // error empty, so a 500 gives a ShowApplyException with Optional.empty().
        Optional<Object> error = Optional.empty();
        if (response.status() == 401) {
            error = Optional.of(UnauthorizedError.of());
        } else if (response.status() == 404) {
            error = Optional.of(ApplyNotFoundError.of());
        }
        return new ShowApplyException(response, error);
    }
}
