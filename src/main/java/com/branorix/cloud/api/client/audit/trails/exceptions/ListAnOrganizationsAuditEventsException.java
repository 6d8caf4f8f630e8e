package com.branorix.cloud.api.client.audit.trails.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by ListAnOrganizationsAuditEvents when the server answers with an error status.
 */
public final class ListAnOrganizationsAuditEventsException extends ApiException {
    public ListAnOrganizationsAuditEventsException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
