/*
 * Declares the HTTP contract for the token endpoints of one agent pool and builds a Feign proxy
 * that implements it. Feign reads the JAX-RS annotations through the wrapped contract and sends
 * each call as JSON. It decodes responses with Jackson through the shared
 * ClientObjectMappers.JSON_MAPPER and passes non-2xx responses to AgentTokensServiceErrorDecoder.
 * The proxy does no auth handling of its own, so callers supply the BearerAuth value on every
 * call.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens;

import com.fern.java.jackson.ClientObjectMappers;
import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.terraform.cloud.api.client.BearerAuth;
import com.branorix.terraform.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.CreateAgentTokenException;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.DestroyAgentTokenException;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.ListAgentTokensException;
import com.branorix.terraform.cloud.api.client.agent.tokens.exceptions.ShowAgentTokenException;
import com.branorix.terraform.cloud.api.client.agent.tokens.types.AgentTokenId;
import com.branorix.terraform.cloud.api.client.agent.tokens.types.AuthenticationTokens;
import com.branorix.terraform.cloud.api.client.agent.tokens.types.CreateAgentTokenRequest;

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
 * The class-level path is put in front of each method path, so every call targets
 * /agent-pools/{agent_pool_id}/authentication-tokens and fills the placeholder from the
 * agentPoolId argument.
 */
@Consumes({"application/json"})
@Produces({"application/json"})
@Path("/agent-pools/{agent_pool_id}/")
interface AgentTokensService {
    // Page number and size are sent as the page[number] and page[size] query parameters.
    @GET
    @Path("/authentication-tokens")
    AuthenticationTokens listAgentTokens(@HeaderParam("Authorization") BearerAuth auth, @PathParam("agent_pool_id") AgentPoolId agentPoolId, @QueryParam("page[number]") Optional<Integer> pageNumber, @QueryParam("page[size]") Optional<Integer> pageSize) throws ListAgentTokensException;

    @GET
    @Path("/authentication-tokens/{id}")
    AuthenticationTokens showAgentToken(@HeaderParam("Authorization") BearerAuth auth, @PathParam("agent_pool_id") AgentPoolId agentPoolId, @PathParam("id") AgentTokenId id) throws ShowAgentTokenException;

    // Feign treats the one unannotated parameter as the request body, which the JacksonEncoder
    // serializes to JSON.
    @POST
    @Path("/authentication-tokens")
    AuthenticationTokens createAgentToken(@HeaderParam("Authorization") BearerAuth auth, @PathParam("agent_pool_id") AgentPoolId agentPoolId, CreateAgentTokenRequest body) throws CreateAgentTokenException;

    // Returns nothing, so a successful delete gives no decoded value.
    @DELETE
    @Path("/authentication-tokens/{id}")
    void destroyAgentToken(@HeaderParam("Authorization") BearerAuth auth, @PathParam("agent_pool_id") AgentPoolId agentPoolId, @PathParam("id") AgentTokenId id) throws DestroyAgentTokenException;

    /**
     * @return Returns a new instance of the AgentTokensService.
     */
    static AgentTokensService getClient(String baseUrl) {
        // Each call builds a new proxy. The same mapper both encodes request bodies and decodes
        // responses, so a mapper setting affects both directions.
        return Feign.builder().contract(new OptionalAwareContract(new JAXRSContract())).decoder(new JacksonDecoder(ClientObjectMappers.JSON_MAPPER)).encoder(new JacksonEncoder(ClientObjectMappers.JSON_MAPPER)).errorDecoder(new AgentTokensServiceErrorDecoder()).target(AgentTokensService.class, baseUrl);
    }
}
