/*
 * Maps a failed agent-pool call to an exception class for that endpoint. decode cuts the method
 * name out of Feign's method key. It picks an error object from the status and that name, then
 * chooses the exception class by name. Names it does not know fall back to Feign's default
 * decoding, which drops the chosen error object.
 */
package com.branorix.cloud.api.client.agent.pools;

import com.branorix.cloud.api.client.agent.pools.errors.ErrInvalidAgentPoolID;
import com.branorix.cloud.api.client.agent.pools.errors.OrganizationNotFoundError;
import com.branorix.cloud.api.client.agent.pools.exceptions.CreateException;
import com.branorix.cloud.api.client.agent.pools.exceptions.DeleteException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ListException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ReadException;
import com.branorix.cloud.api.client.agent.pools.exceptions.UpdateException;
import com.branorix.cloud.api.client.commons.errors.MalformedRequestBodyError;
import com.branorix.cloud.api.client.commons.errors.UnauthorizedError;

import feign.Response;
import feign.codec.ErrorDecoder;

import java.util.Optional;

/**
 * Turns an error response into the exception of the endpoint that got it, found from Feign's
 * method key ("AgentPoolsService#list(...)"), with the error object that its status matches.
 */
final class AgentPoolsServiceErrorDecoder implements ErrorDecoder {
    @Override
    public Exception decode(String methodKey, Response response) {
        // For a key such as "AgentPoolsService#list(String)" this yields "list". The text between
        // the first '#' and the first '(' is used as it is, so the switch below must match it
        // exactly.
        String method = methodKey.substring(methodKey.indexOf('#') + 1, methodKey.indexOf('('));
        int status = response.status();
        Optional<Object> error = Optional.empty();
        if (status == 401) {
            error = Optional.of(UnauthorizedError.of());
        } else if (status == 404) {
            // A 404 on list or create carries OrganizationNotFoundError. On read, update or delete
            // it carries ErrInvalidAgentPoolID.
            error = Optional.of(method.equals("list") || method.equals("create")
                    ? OrganizationNotFoundError.of() : ErrInvalidAgentPoolID.of());
        } else if ((status == 400 || status == 422) && (method.equals("create") || method.equals("update"))) {
            error = Optional.of(MalformedRequestBodyError.of());
        }
        switch (method) {
            case "list":
                return new ListException(response, error);
            case "create":
                return new CreateException(response, error);
            case "read":
                return new ReadException(response, error);
            case "update":
                return new UpdateException(response, error);
            case "delete":
                return new DeleteException(response, error);
            default:
                return new ErrorDecoder.Default().decode(methodKey, response);
        }
    }
}
