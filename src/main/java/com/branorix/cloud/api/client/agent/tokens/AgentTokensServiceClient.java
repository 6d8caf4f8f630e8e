/*
 * Wraps the Feign proxy in methods that take request objects, and settles which bearer credential
 * each call uses. Every method first resolves auth: the per-request override if present, otherwise
 * the client-wide value, otherwise a RuntimeException thrown before any HTTP traffic. It then
 * unpacks the request's fields into the matching service call. Both fields are fixed at
 * construction, and the client holds no other state.
 */
package com.branorix.cloud.api.client.agent.tokens;

import com.branorix.cloud.api.client.agent.tokens.endpoints.CreateAgentToken;
import com.branorix.cloud.api.client.agent.tokens.endpoints.DestroyAgentToken;
import com.branorix.cloud.api.client.agent.tokens.endpoints.ListAgentTokens;
import com.branorix.cloud.api.client.agent.tokens.endpoints.ShowAgentToken;
import com.branorix.cloud.api.client.agent.tokens.exceptions.CreateAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.DestroyAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ListAgentTokensException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ShowAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.types.AuthenticationTokens;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

public final class AgentTokensServiceClient {
    /**
     * Proxy built once per client from the URL and shared by all four methods.
     */
    private final AgentTokensService service;

    /**
     * Empty when built with the URL-only constructor; every call then needs a per-request
     * override.
     */
    private final Optional<BearerAuth> auth;

    public AgentTokensServiceClient(String url) {
        this.service = AgentTokensService.getClient(url);
        this.auth = Optional.empty();
    }

    public AgentTokensServiceClient(String url, BearerAuth auth) {
        this.service = AgentTokensService.getClient(url);
        // Optional.of throws NullPointerException on a null auth, so this constructor rejects null
        // at construction.
        this.auth = Optional.of(auth);
    }

    public AuthenticationTokens listAgentTokens(ListAgentTokens.Request request) throws ListAgentTokensException {
        // orElseGet keeps the client-level lookup lazy, so with an override present a missing
        // client auth never throws. Example: a client built without auth, given a request without
        // an override, throws the "Auth is required" RuntimeException.
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for listAgentTokens")));

        return this.service.listAgentTokens(authValue, request.getAgentPoolId(), request.getPageNumber(), request.getPageSize());
    }

    public AuthenticationTokens showAgentToken(ShowAgentToken.Request request) throws ShowAgentTokenException {
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for showAgentToken")));

        return this.service.showAgentToken(authValue, request.getAgentPoolId(), request.getId());
    }

    public AuthenticationTokens createAgentToken(CreateAgentToken.Request request) throws CreateAgentTokenException {
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for createAgentToken")));

        return this.service.createAgentToken(authValue, request.getAgentPoolId(), request.getBody());
    }

    public void destroyAgentToken(DestroyAgentToken.Request request) throws DestroyAgentTokenException {
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> this.auth.orElseThrow(() -> new RuntimeException("Auth is required for destroyAgentToken")));

        // The DELETE returns nothing, so success is signalled only by returning normally.
        this.service.destroyAgentToken(authValue, request.getAgentPoolId(), request.getId());
    }

}
