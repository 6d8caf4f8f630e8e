package com.branorix.cloud.api.client.agent.tokens.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by createAgentToken when the server answers with an error status.
 */
public final class CreateAgentTokenException extends ApiException {
    public CreateAgentTokenException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
