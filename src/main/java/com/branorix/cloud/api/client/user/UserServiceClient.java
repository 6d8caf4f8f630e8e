package com.branorix.cloud.api.client.user;

import com.branorix.cloud.api.client.user.endpoints.ReadCurrent;
import com.branorix.cloud.api.client.user.endpoints.UpdateCurrent;
import com.branorix.cloud.api.client.user.exceptions.ReadCurrentException;
import com.branorix.cloud.api.client.user.exceptions.UpdateCurrentException;
import com.branorix.cloud.api.client.user.types.User;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * The Current User API allows you to represent the current authenticated user
 */
public final class UserServiceClient {
    private final UserService service;
    /**
     * Empty when the client is built with the URL-only constructor. In that case every request
     * must carry its own auth override.
     */
    private final Optional<BearerAuth> auth;

    public UserServiceClient(String url) {
        this.service = UserService.getClient(url);
        this.auth = Optional.empty();
    }

    public UserServiceClient(String url, BearerAuth auth) {
        this.service = UserService.getClient(url);
        // Optional.of throws NullPointerException for a null auth, so use the URL-only constructor
        // instead.
        this.auth = Optional.of(auth);
    }

    /**
     * Read current user data
     *
     * @param request The request object containing the token and other parameters
     * @return A User object
     */
    public User ReadCurrent(ReadCurrent.Request request) throws ReadCurrentException {
        // A per-request override wins over the client's auth. The fallback and its
        // RuntimeException run only when no override is given.
        var authValue = request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for ReadCurrent")));
        return service.readCurrent(authValue);
    }

    /**
     * Update current user data
     *
     * @param request The request object containing the token and other parameters
     * @return A User object
     */
    public User UpdateCurrent(UpdateCurrent.Request request) throws UpdateCurrentException {
        // Uses the same resolution order as ReadCurrent: the override first, then the client auth,
        // otherwise it fails.
        var authValue = request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for UpdateCurrent")));
        return service.updateCurrent(authValue, request.getBody());
    }
}
