/*
 * Declares the HTTP contract for agent-pool authentication tokens as a Feign interface, and
 * getClient turns that interface into a live proxy. The JAX-RS annotations map each method to its
 * verb, path, header and query values. Every call sends the bearer value in the Authorization
 * header and fills agent_pool_id from the class-level path. Bodies are written and responses read
 * as JSON through one shared mapper, and error responses go to the service's own error decoder.
 */
package com.branorix.cloud.api.client.agent.tokens;

import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.client.agent.tokens.exceptions.CreateAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.DestroyAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ListAgentTokensException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ShowAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.types.AgentTokenId;
import com.branorix.cloud.api.client.agent.tokens.types.AuthenticationTokens;
import com.branorix.cloud.api.client.agent.tokens.types.CreateAgentTokenRequest;
import com.branorix.cloud.api.core.BearerAuth;
import com.branorix.cloud.api.core.ObjectMappers;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;
import feign.jaxrs.JAXRSContract;

import java.util.Optional;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

/**
 * The class-level path is joined in front of each method path, so every endpoint needs an
 * AgentPoolId argument for agent_pool_id.
 */
@Consumes("application/json")
@Produces("application/json")
@Path("/agent-pools/{agent_pool_id}/")
interface AgentTokensService {
    /**
     * Page number and size are optional query values sent under the bracketed keys page[number]
     * and page[size].
     */
    @GET
    @Path("/authentication-tokens")
    AuthenticationTokens listAgentTokens(
            @HeaderParam("Authorization") BearerAuth auth,
            @PathParam("agent_pool_id") AgentPoolId agentPoolId,
            @QueryParam("page[number]") Optional<Integer> pageNumber,
            @QueryParam("page[size]") Optional<Integer> pageSize)
            throws ListAgentTokensException;

    @GET
    @Path("/authentication-tokens/{id}")
    AuthenticationTokens showAgentToken(
            @HeaderParam("Authorization") BearerAuth auth,
            @PathParam("agent_pool_id") AgentPoolId agentPoolId, @PathParam("id") AgentTokenId id)
            throws ShowAgentTokenException;

    /**
     * The unannotated CreateAgentTokenRequest parameter becomes the request body, encoded to JSON
     * by the Jackson encoder.
     */
    @POST
    @Path("/authentication-tokens")
    AuthenticationTokens createAgentToken(
            @HeaderParam("Authorization") BearerAuth auth,
            @PathParam("agent_pool_id") AgentPoolId agentPoolId, CreateAgentTokenRequest body)
            throws CreateAgentTokenException;

    /**
     * Declared void, so no response body is decoded.
     */
    @DELETE
    @Path("/authentication-tokens/{id}")
    void destroyAgentToken(
            @HeaderParam("Authorization") BearerAuth auth,
            @PathParam("agent_pool_id") AgentPoolId agentPoolId, @PathParam("id") AgentTokenId id)
            throws DestroyAgentTokenException;

    /**
     * Each call builds a new proxy for the given base URL, with OptionalAwareContract wrapping the
     * JAX-RS contract. The same JSON_MAPPER is used for encoding and decoding, so field names and
     * settings match in both directions.
     */
    static AgentTokensService getClient(String url) {
        return Feign.builder()
                .contract(new OptionalAwareContract(new JAXRSContract()))
                .decoder(new JacksonDecoder(ObjectMappers.JSON_MAPPER))
                .encoder(new JacksonEncoder(ObjectMappers.JSON_MAPPER))
                .errorDecoder(new AgentTokensServiceErrorDecoder())
                .target(AgentTokensService.class, url);
    }
}
