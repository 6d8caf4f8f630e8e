/*
 * Maps a failed agent-token call to one of four endpoint exceptions. decode takes the method name
 * between '#' and '(' in Feign's key and picks an error object from the status and that name. It
 * then picks the exception by name. Any other name goes to Feign's default decoder, and the error
 * object is dropped.
 */
package com.branorix.cloud.api.client.agent.tokens;

import com.branorix.cloud.api.client.agent.tokens.errors.AgentPoolNotFoundError;
import com.branorix.cloud.api.client.agent.tokens.errors.AgentTokenNotFounderError;
import com.branorix.cloud.api.client.agent.tokens.errors.FailureDuringAgentTokenCreationError;
import com.branorix.cloud.api.client.agent.tokens.exceptions.CreateAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.DestroyAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ListAgentTokensException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ShowAgentTokenException;
import com.branorix.cloud.api.client.commons.errors.UnauthorizedError;

import feign.Response;
import feign.codec.ErrorDecoder;

import java.util.Optional;

/**
 * Turns an error response into the exception of the endpoint that got it, found from Feign's
 * method key ("AgentTokensService#showAgentToken(...)"), with the error object that its status
 * matches.
 */
final class AgentTokensServiceErrorDecoder implements ErrorDecoder {
    @Override
    public Exception decode(String methodKey, Response response) {
        // For a key like "AgentTokensService#showAgentToken(...)" the name is "showAgentToken",
        // which the switch below must match exactly.
        String method = methodKey.substring(methodKey.indexOf('#') + 1, methodKey.indexOf('('));
        int status = response.status();
        Optional<Object> error = Optional.empty();
        if (status == 401) {
            error = Optional.of(UnauthorizedError.of());
        } else if (status == 404) {
            // A 404 on list or create carries AgentPoolNotFoundError. On show or destroy it
            // carries AgentTokenNotFounderError instead.
            error = Optional.of(method.equals("listAgentTokens") || method.equals("createAgentToken")
                    ? AgentPoolNotFoundError.of() : AgentTokenNotFounderError.of());
        } else if (status == 422 && method.equals("createAgentToken")) {
            error = Optional.of(FailureDuringAgentTokenCreationError.of());
        }
        switch (method) {
            case "listAgentTokens":
                return new ListAgentTokensException(response, error);
            case "showAgentToken":
                return new ShowAgentTokenException(response, error);
            case "createAgentToken":
                return new CreateAgentTokenException(response, error);
            case "destroyAgentToken":
                return new DestroyAgentTokenException(response, error);
            default:
                return new ErrorDecoder.Default().decode(methodKey, response);
        }
    }
}
