/*
 * Public entry point for reading an apply. It holds a Feign proxy from AppliesService.getClient
 * and an optional default BearerAuth, and showApply picks the token for each request before
 * calling the proxy.
 */
package com.branorix.cloud.api.client.applies;

import com.branorix.cloud.api.client.applies.endpoints.ShowApply;
import com.branorix.cloud.api.client.applies.exceptions.ShowApplyException;
import com.branorix.cloud.api.client.applies.types.Applies;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

public final class AppliesServiceClient {
    private final AppliesService service;

    private final Optional<BearerAuth> auth;

    public AppliesServiceClient(String url) {
        this.service = AppliesService.getClient(url);
        this.auth = Optional.empty();

    }

    public AppliesServiceClient(String url, BearerAuth auth) {
        this.service = AppliesService.getClient(url);
        this.auth = Optional.of(auth);

    }

    public Applies showApply(ShowApply.Request request) throws ShowApplyException {
        // The request's own override wins; otherwise the client default is used. With neither, a
        // RuntimeException is thrown before any HTTP call.
        BearerAuth authValue = request.getAuthOverride()
                .orElseGet(
                        () -> auth.orElseThrow(() -> new RuntimeException("Auth is required for showApply")));
        return this.service.showApply(authValue, request.getId());
    }
}
