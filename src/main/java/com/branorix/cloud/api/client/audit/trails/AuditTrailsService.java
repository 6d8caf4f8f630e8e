/*
 * Declares the HTTP contract for listing an organization's audit events and builds a Feign proxy
 * for it. The JAX-RS annotations supply the path, the GET method, the Authorization header and the
 * since, pageNumber and pageSize query parameters. getClient wires these to Jackson JSON encoding
 * and decoding through the shared mapper, and sends error responses to
 * AuditTrailsServiceErrorDecoder.
 */
package com.branorix.cloud.api.client.audit.trails;

import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.cloud.api.client.audit.trails.exceptions.ListAnOrganizationsAuditEventsException;
import com.branorix.cloud.api.client.audit.trails.types.AuditTrailList;
import com.branorix.cloud.api.core.BearerAuth;
import com.branorix.cloud.api.core.ObjectMappers;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;
import feign.jaxrs.JAXRSContract;

import java.util.Optional;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

@Consumes("application/json")
@Produces("application/json")
@Path("/organization/audit-trail")
interface AuditTrailsService {
    /**
     * A successful response body is decoded into AuditTrailList by the mapper that getClient sets
     * up.
     */
    @GET
    @Path("/")
    AuditTrailList listAnOrganizationsAuditEvents(
            @HeaderParam("Authorization") BearerAuth auth,
            @QueryParam("since") Optional<String> since,
            @QueryParam("pageNumber") Optional<Integer> pageNumber,
            @QueryParam("pageSize") Optional<Integer> pageSize)
            throws ListAnOrganizationsAuditEventsException;

    static AuditTrailsService getClient(String url) {
        // Each call builds a new proxy bound to url. The contract wrapped around JAXRSContract is
        // what reads the annotations above.
        return Feign.builder()
                .contract(new OptionalAwareContract(new JAXRSContract()))
                .decoder(new JacksonDecoder(ObjectMappers.JSON_MAPPER))
                .encoder(new JacksonEncoder(ObjectMappers.JSON_MAPPER))
                .errorDecoder(new AuditTrailsServiceErrorDecoder())
                .target(AuditTrailsService.class, url);
    }
}
