package com.branorix.cloud.api.client.agent.pools;

import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.cloud.api.client.agent.pools.exceptions.CreateException;
import com.branorix.cloud.api.client.agent.pools.exceptions.DeleteException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ListException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ReadException;
import com.branorix.cloud.api.client.agent.pools.exceptions.UpdateException;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolCreateOptions;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolUpdateOptions;
import com.branorix.cloud.api.client.workspace.types.AgentPool;
import com.branorix.cloud.api.core.BearerAuth;
import com.branorix.cloud.api.core.ObjectMappers;

import feign.Feign;
import feign.http2client.Http2Client;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;
import feign.jaxrs.JAXRSContract;

import java.util.List;
import java.util.Optional;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.PATCH;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

/**
 * Feign contract for the agent pools endpoints. Every method path is appended to the base URL, and
 * bodies are sent and read as JSON.
 */
@Consumes("application/json")
@Produces("application/json")
@Path("/")
interface AgentPoolsService {
    /**
     * The page[number] and page[size] keys are sent with their brackets as written. The parameter
     * named optionalPageSize still maps to page[size].
     */
    @GET
    @Path("/organizations/{organization_name}/agent-pools")
    List<AgentPool> list(@HeaderParam("Authorization") BearerAuth bearerAuth,
            @PathParam("organization_name") String organizationName, @QueryParam("q") Optional<String> q,
            @QueryParam("sort") Optional<String> sort, @QueryParam("page[number]") Optional<Integer> pageNumber,
            @QueryParam("page[size]") Optional<Integer> optionalPageSize,
            @QueryParam("filter") Optional<String> filter) throws ListException;

    @POST
    @Path("/organizations/{organization_name}/agent-pools")
    AgentPool create(@HeaderParam("Authorization") BearerAuth bearerAuth,
            @PathParam("organization_name") String organizationName, AgentPoolCreateOptions body)
            throws CreateException;

    /**
     * A pool is addressed by its id alone, not under an organization name. The same holds for
     * update and delete.
     */
    @GET
    @Path("/agent-pools/{id}")
    AgentPool read(@HeaderParam("Authorization") BearerAuth bearerAuth, @PathParam("id") AgentPoolId id)
            throws ReadException;

    /**
     * The body is the only unannotated parameter, so Feign encodes it as the request body.
     */
    @PATCH
    @Path("/agent-pools/{id}")
    AgentPool update(@HeaderParam("Authorization") BearerAuth bearerAuth, @PathParam("id") AgentPoolId id,
            Optional<AgentPoolUpdateOptions> body) throws UpdateException;

    @DELETE
    @Path("/agent-pools/{id}")
    void delete(@HeaderParam("Authorization") BearerAuth bearerAuth, @PathParam("id") AgentPoolId id)
            throws DeleteException;

    /**
     * Builds a new proxy on every call. One shared mapper serves both encoding and decoding, so
     * both follow the same settings. Responses with a non-2xx status go through
     * AgentPoolsServiceErrorDecoder, which produces the exception that is thrown. Feign's default
     * client refuses PATCH, so the Java 11 HTTP client sends the requests.
     */
    static AgentPoolsService getClient(String url) {
        return Feign.builder()
                .client(new Http2Client())
                .contract(new OptionalAwareContract(new JAXRSContract()))
                .decoder(new JacksonDecoder(ObjectMappers.JSON_MAPPER))
                .encoder(new JacksonEncoder(ObjectMappers.JSON_MAPPER))
                .errorDecoder(new AgentPoolsServiceErrorDecoder())
                .target(AgentPoolsService.class, url);
    }
}
