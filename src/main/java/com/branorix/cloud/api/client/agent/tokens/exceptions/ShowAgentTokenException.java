package com.branorix.cloud.api.client.agent.tokens.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by showAgentToken when the server answers with an error status.
 */
public final class ShowAgentTokenException extends ApiException {
    public ShowAgentTokenException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
