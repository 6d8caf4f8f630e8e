/*
 * Wraps the agent pools Feign proxy so that callers pass one request object per operation and get
 * back either the result or the endpoint's checked exception. Each method picks a bearer token,
 * then forwards the request's fields to the proxy in the order the service interface declares
 * them. The proxy and the default token are fixed at construction and shared by every call.
 */
package com.branorix.cloud.api.client.agent.pools;

import com.branorix.cloud.api.client.agent.pools.endpoints.Create;
import com.branorix.cloud.api.client.agent.pools.endpoints.Delete;
import com.branorix.cloud.api.client.agent.pools.endpoints.Read;
import com.branorix.cloud.api.client.agent.pools.endpoints.Update;
import com.branorix.cloud.api.client.agent.pools.exceptions.CreateException;
import com.branorix.cloud.api.client.agent.pools.exceptions.DeleteException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ListException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ReadException;
import com.branorix.cloud.api.client.agent.pools.exceptions.UpdateException;
import com.branorix.cloud.api.client.workspace.types.AgentPool;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.List;
import java.util.Optional;

public final class AgentPoolsServiceClient {
    private final AgentPoolsService service;

    private final Optional<BearerAuth> auth;

    /**
     * Without a default token, each request must carry its own auth override.
     */
    public AgentPoolsServiceClient(String url) {
        this.service = AgentPoolsService.getClient(url);
        this.auth = Optional.empty();
    }

    /**
     * Optional.of throws NullPointerException on a null auth, so a null token fails here rather
     * than at call time.
     */
    public AgentPoolsServiceClient(String url, BearerAuth auth) {
        this.service = AgentPoolsService.getClient(url);
        this.auth = Optional.of(auth);
    }

    /**
     * The parameter type is written out in full because java.util.List is imported for the return
     * type.
     */
    public List<AgentPool> list(
            com.branorix.cloud.api.client.agent.pools.endpoints.List.Request request) throws ListException {
        // The request's override wins over the default, and with neither a RuntimeException is
        // thrown before any HTTP call. For example, with a client built with token A, a request
        // with override B sends B, and a request without an override sends A.
        BearerAuth authValue = request.getAuthOverride()
                .orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for list")));
        return this.service.list(authValue, request.getOrganizationName(), request.getQ(), request.getSort(),
                request.getPageNumber(), request.getOptionalPageSize(), request.getFilter());
    }

    public AgentPool create(Create.Request request)
            throws CreateException {
        BearerAuth authValue = request.getAuthOverride()
                .orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for create")));
        return this.service.create(authValue, request.getOrganizationName(), request.getBody());
    }

    public AgentPool read(Read.Request request) throws ReadException {
        BearerAuth authValue = request.getAuthOverride()
                .orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for read")));
        return this.service.read(authValue, request.getId());
    }

    public AgentPool update(Update.Request request)
            throws UpdateException {
        BearerAuth authValue = request.getAuthOverride()
                .orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for update")));
        return this.service.update(authValue, request.getId(), request.getBody());
    }

    public void delete(Delete.Request request) throws DeleteException {
        BearerAuth authValue = request.getAuthOverride()
                .orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for delete")));
        this.service.delete(authValue, request.getId());
    }
}
