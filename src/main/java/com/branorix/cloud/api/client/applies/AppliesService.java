/*
 * Declares the HTTP call that fetches one apply by id and builds a Feign proxy for it. getClient
 * wires the JAX-RS annotations below to Feign and maps JSON both ways with the shared
 * ObjectMappers.JSON_MAPPER. It routes non-success responses to AppliesServiceErrorDecoder.
 */
package com.branorix.cloud.api.client.applies;

import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.cloud.api.client.applies.exceptions.ShowApplyException;
import com.branorix.cloud.api.client.applies.types.Applies;
import com.branorix.cloud.api.client.applies.types.ApplyId;
import com.branorix.cloud.api.core.BearerAuth;
import com.branorix.cloud.api.core.ObjectMappers;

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
    /**
     * A GET on the id path under the class-level /applies/ path. The BearerAuth goes in the
     * Authorization header, and the JSON body is decoded into Applies.
     */
    @GET
    @Path("/{id}")
    Applies showApply(@HeaderParam("Authorization") BearerAuth auth, @PathParam("id") ApplyId id)
            throws ShowApplyException;

    /**
     * Each call builds a separate proxy bound to url.
     */
    static AppliesService getClient(String url) {
        return Feign.builder()
                .contract(new OptionalAwareContract(new JAXRSContract()))
                .decoder(new JacksonDecoder(ObjectMappers.JSON_MAPPER))
                .encoder(new JacksonEncoder(ObjectMappers.JSON_MAPPER))
                .errorDecoder(new AppliesServiceErrorDecoder())
                .target(AppliesService.class, url);
    }

}
