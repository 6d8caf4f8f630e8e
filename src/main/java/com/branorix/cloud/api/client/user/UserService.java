package com.branorix.cloud.api.client.user;

import com.fern.java.jersey.contracts.OptionalAwareContract;
import com.branorix.cloud.api.client.user.exceptions.ReadCurrentException;
import com.branorix.cloud.api.client.user.exceptions.UpdateCurrentException;
import com.branorix.cloud.api.client.user.types.User;
import com.branorix.cloud.api.client.user.types.UserUpdateOptions;
import com.branorix.cloud.api.core.BearerAuth;
import com.branorix.cloud.api.core.ObjectMappers;

import feign.Feign;
import feign.http2client.Http2Client;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;
import feign.jaxrs.JAXRSContract;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.PATCH;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * Feign contract for the current user endpoints. Each method path is appended to /account on the
 * base URL, and bodies are sent and read as JSON.
 */
@Consumes("application/json")
@Produces("application/json")
@Path("/account")
interface UserService {
    @GET
    @Path("/details")
    User readCurrent(@HeaderParam("Authorization") BearerAuth auth) throws ReadCurrentException;

    @PATCH
    @Path("/update")
    User updateCurrent(@HeaderParam("Authorization") BearerAuth auth, UserUpdateOptions body)
            throws UpdateCurrentException;

    /**
     * Feign's default client refuses PATCH, so the Java 11 HTTP client sends the requests.
     */
    static UserService getClient(String url) {
        return Feign.builder()
                .client(new Http2Client())
                .contract(new OptionalAwareContract(new JAXRSContract()))
                .decoder(new JacksonDecoder(ObjectMappers.JSON_MAPPER))
                .encoder(new JacksonEncoder(ObjectMappers.JSON_MAPPER))
                .errorDecoder(new UserServiceErrorDecoder())
                .target(UserService.class, url);
    }
}
