/*
 * Wraps the Feign proxy with a default bearer token and decides which token each call uses.
 * ListAnOrganizationsAuditEvents takes the request's auth override first and falls back to the
 * token given at construction. It then forwards since, pageNumber and pageSize to the proxy
 * unchanged.
 */
package com.branorix.cloud.api.client.audit.trails;

import com.branorix.cloud.api.client.audit.trails.endpoints.ListAnOrganizationsAuditEvents;
import com.branorix.cloud.api.client.audit.trails.exceptions.ListAnOrganizationsAuditEventsException;
import com.branorix.cloud.api.client.audit.trails.types.AuditTrailList;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

public final class AuditTrailsServiceClient {
    private final AuditTrailsService service;

    private final Optional<BearerAuth> auth;

    public AuditTrailsServiceClient(String url) {
        this.service = AuditTrailsService.getClient(url);
        this.auth = Optional.empty();
    }

    public AuditTrailsServiceClient(String url, BearerAuth auth) {
        this.service = AuditTrailsService.getClient(url);
        this.auth = Optional.of(auth);
    }

    public AuditTrailList ListAnOrganizationsAuditEvents(ListAnOrganizationsAuditEvents.Request request)
            throws ListAnOrganizationsAuditEventsException {
        // If there is no override and the client was built without auth, a RuntimeException is
        // thrown before any HTTP request is sent.
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> {
            return auth.orElseThrow(() -> new RuntimeException("Auth is required for ListAnOrganizationsAuditEvents"));
        });
        return service.listAnOrganizationsAuditEvents(
                authValue, request.getSince(), request.getPageNumber(), request.getPageSize());
    }
}
