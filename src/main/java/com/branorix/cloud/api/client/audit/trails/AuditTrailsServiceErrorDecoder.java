/*
 * Feign error decoder for the audit trails service that maps every error response to
 * ListAnOrganizationsAuditEventsException.
 */
package com.branorix.cloud.api.client.audit.trails;

import com.branorix.cloud.api.client.audit.trails.exceptions.ListAnOrganizationsAuditEventsException;
import com.branorix.cloud.api.client.commons.errors.UnauthorizedError;

import feign.Response;
import feign.codec.ErrorDecoder;

import java.util.Optional;

/**
 * Turns an error response of listAnOrganizationsAuditEvents into its exception, carrying
 * UnauthorizedError on a 401.
 */
final class AuditTrailsServiceErrorDecoder implements ErrorDecoder {
    @Override
    public Exception decode(String methodKey, Response response) {
        // Only status 401 carries an error object. A 403 or a 500, for example, yields an empty
        // error.
        Optional<Object> error = response.status() == 401 ? Optional.of(UnauthorizedError.of()) : Optional.empty();
        return new ListAnOrganizationsAuditEventsException(response, error);
    }
}
