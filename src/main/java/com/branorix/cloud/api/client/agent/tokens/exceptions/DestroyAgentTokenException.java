package com.branorix.cloud.api.client.agent.tokens.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by destroyAgentToken when the server answers with an error status.
 */
public final class DestroyAgentTokenException extends ApiException {
    public DestroyAgentTokenException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
