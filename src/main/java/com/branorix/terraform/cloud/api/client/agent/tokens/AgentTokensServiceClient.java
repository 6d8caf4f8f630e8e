/*
 * Wraps the Feign proxy in a client that takes request objects and decides which bearer token each
 * call sends. A token given to the constructor is the default, and a request's auth override, when
 * present, replaces it for that call only. Each method first resolves auth, then unpacks the
 * request's fields into the matching proxy call and returns its result.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens;

import com.branorix.terraform.cloud.api.client.BearerAuth;
import com.branorix.terraform.cloud.api.client.agent.tokens.endpoints.CreateAgentToken;
import com.branorix.terraform.cloud.api.client.agent.tokens.endpoints.DestroyAgentToken;
import com.branorix.terraform.cloud.api.client.agent.tokens.endpoints.ListAgentTokens;
import com.branorix.terraform.cloud.api.client.agent.tokens.endpoints.ShowAgentToken;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.CreateAgentTokenException;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.DestroyAgentTokenException;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.ListAgentTokensException;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.ShowAgentTokenException;
import com.branorix.terraform.cloud.api.client.agent.tokens.types.AuthenticationTokens;

import java.util.Optional;

public final class AgentTokensServiceClient {
    /**
     * Built by getClient in each constructor, so every client gets its own proxy.
     */
    private final AgentTokensService service;

    /**
     * Empty when the one-argument constructor was used, and then every call needs a per-request
     * override.
     */
    private final Optional<BearerAuth> auth;

    public AgentTokensServiceClient(String baseUrl) {
        this.service = AgentTokensService.getClient(baseUrl);
        this.auth = Optional.empty();
    }

    /**
     * Optional.of throws NullPointerException on null, so a client without auth must use the other
     * constructor.
     */
    public AgentTokensServiceClient(String baseUrl, BearerAuth auth) {
        this.service = AgentTokensService.getClient(baseUrl);
        this.auth = Optional.of(auth);
    }

    public AuthenticationTokens listAgentTokens(ListAgentTokens.Request request) throws ListAgentTokensException {
        // The override wins, and the client token is read only when no override is set. With
        // neither, a RuntimeException is thrown before any request is sent. For example, a client
        // built with token A and a request overriding with B sends B.
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for listAgentTokens")));
        return service.listAgentTokens(authValue, request.getAgentPoolId(), request.getPageNumber(), request.getPageSize());
    }

    public AuthenticationTokens showAgentToken(ShowAgentToken.Request request) throws ShowAgentTokenException {
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for showAgentToken")));
        return service.showAgentToken(authValue, request.getAgentPoolId(), request.getId());
    }

    public AuthenticationTokens createAgentToken(CreateAgentToken.Request request) throws CreateAgentTokenException {
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for createAgentToken")));
        return service.createAgentToken(authValue, request.getAgentPoolId(), request.getBody());
    }

    public void destroyAgentToken(DestroyAgentToken.Request request) throws DestroyAgentTokenException {
        BearerAuth authValue = request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for destroyAgentToken")));
        service.destroyAgentToken(authValue, request.getAgentPoolId(), request.getId());
    }
}
