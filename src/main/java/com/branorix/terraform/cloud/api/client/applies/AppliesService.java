/*
 * Declares the HTTP contract for fetching one apply by id and assembles a Feign proxy that
 * performs it. The JAX-RS annotations give the GET path and the header, Jackson on the shared
 * client mapper converts JSON in both directions, and AppliesServiceErrorDecoder turns failing
 * responses into exceptions.
 */
package com.branorix.terraform.cloud.api.client.applies;

import com.fern.java.jackson.ClientObjectMappers;
import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.terraform.cloud.api.client.BearerAuth;
import com.branorix.terraform.cloud.api.client.applies.exceptions.ShowApplyException;
import com.branorix.terraform.cloud.api.client.applies.types.Applies;
import com.branorix.terraform.cloud.api.client.applies.types.ApplyId;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;
import feign.jaxrs.JAXRSContract;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Path("/applies/")
interface AppliesService {
  @GET
  @Path("/{id}")
  Applies showApply(@HeaderParam("Authorization") BearerAuth authorization, @PathParam("id") ApplyId id) throws ShowApplyException;

  static AppliesService getClient(String url) {
    return Feign.builder()
        .contract(new OptionalAwareContract(new JAXRSContract()))
        .decoder(new JacksonDecoder(ClientObjectMappers.JSON_MAPPER))
        .encoder(new JacksonEncoder(ClientObjectMappers.JSON_MAPPER))
        .errorDecoder(new AppliesServiceErrorDecoder())
        .target(AppliesService.class, url);
  }
}
