package com.branorix.cloud.api.client.agent.tokens.exceptions;

import com.branorix.cloud.api.core.ApiException;

import feign.Response;

import java.util.Optional;

/**
 * Thrown by listAgentTokens when the server answers with an error status.
 */
public final class ListAgentTokensException extends ApiException {
    public ListAgentTokensException(Response response, Optional<Object> error) {
        super(response, error);
    }
}
