/*
 * Declares the agent-pool HTTP endpoints as a JAX-RS annotated interface, and getClient turns it
 * into a working Feign proxy. Every method takes the bearer auth as its Authorization header, then
 * path, query and body values. Responses are decoded as JSON with the shared object mapper, and
 * error responses go to AgentPoolsServiceErrorDecoder. The checked exception declared on each
 * method is what callers handle when a call fails.
 */
package com.branorix.terraform.cloud.api.client.agent.pools;

import static javax.ws.rs.core.HttpHeaders.AUTHORIZATION;

import com.fern.java.jackson.ClientObjectMappers;
import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.terraform.cloud.api.client.BearerAuth;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.CreateException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.DeleteDeleteException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.ListException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.ReadException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.UpdateException;
import com.branorix.terraform.cloud.api.client.agent.pools.types.AgentPoolCreateOptions;
import com.branorix.terraform.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.terraform.cloud.api.client.agent.pools.types.AgentPoolUpdateOptions;
import com.branorix.terraform.cloud.api.client.workspace.types.AgentPool;

import feign.Feign;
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
import javax.ws.rs.core.MediaType;

/**
 * Feign contract for the agent-pool endpoints. Every method path is relative to the base URL, so
 * read resolves to "/agent-pools/{id}".
 */
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
@Path("/")
interface AgentPoolsService {
  // The query keys page[number] and page[size] are sent with their brackets as part of the name.
  // Each filter is an Optional, so callers can leave any of them out.
  @GET
  @Path("/organizations/{organization_name}/agent-pools")
  List<AgentPool> list(@HeaderParam(AUTHORIZATION) BearerAuth auth,
      @PathParam("organization_name") String organizationName, @QueryParam("q") Optional<String> q,
      @QueryParam("sort") Optional<String> sort, @QueryParam("page[number]") Optional<Integer> pageNumber,
      @QueryParam("page[size]") Optional<Integer> optionalPageSize,
      @QueryParam("filter") Optional<String> filter) throws ListException;

  // The unannotated last parameter is the request body, written as JSON by the Jackson encoder.
  @POST
  @Path("/organizations/{organization_name}/agent-pools")
  AgentPool create(@HeaderParam(AUTHORIZATION) BearerAuth auth,
      @PathParam("organization_name") String organizationName, AgentPoolCreateOptions body) throws CreateException;

  @GET
  @Path("/agent-pools/{id}")
  AgentPool read(@HeaderParam(AUTHORIZATION) BearerAuth auth, @PathParam("id") AgentPoolId id) throws ReadException;

  // The body is Optional, so an update can be sent without one.
  @PATCH
  @Path("/agent-pools/{id}")
  AgentPool update(@HeaderParam(AUTHORIZATION) BearerAuth auth, @PathParam("id") AgentPoolId id,
      Optional<AgentPoolUpdateOptions> body) throws UpdateException;

  // Returns void, so no response body is decoded on success.
  @DELETE
  @Path("/agent-pools/{id}")
  void deleteDelete(@HeaderParam(AUTHORIZATION) BearerAuth auth, @PathParam("id") AgentPoolId id)
      throws DeleteDeleteException;

  // Builds a new proxy on every call. The JAXRS contract is wrapped by OptionalAwareContract, and
  // that wrapped contract reads the annotations above. Feign's error decoder supplies the
  // exception thrown when a response is not successful.
  static AgentPoolsService getClient(String url) {
    return Feign.builder()
        .contract(new OptionalAwareContract(new JAXRSContract()))
        .decoder(new JacksonDecoder(ClientObjectMappers.JSON_MAPPER))
        .encoder(new JacksonEncoder(ClientObjectMappers.JSON_MAPPER))
        .errorDecoder(new AgentPoolsServiceErrorDecoder())
        .target(AgentPoolsService.class, url);
  }
}
