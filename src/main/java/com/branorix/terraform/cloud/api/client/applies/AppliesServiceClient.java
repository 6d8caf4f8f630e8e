/*
 * Wraps the Feign proxy for applies and adds a default bearer credential that each request may
 * override.
 */
package com.branorix.terraform.cloud.api.client.applies;

import com.branorix.terraform.cloud.api.client.BearerAuth;
import com.branorix.terraform.cloud.api.client.applies.endpoints.ShowApply;
import com.branorix.terraform.cloud.api.client.applies.exceptions.ShowApplyException;
import com.branorix.terraform.cloud.api.client.applies.types.Applies;

import java.util.Optional;

public final class AppliesServiceClient {
  private final AppliesService service;

  /**
   * Empty when built with the URL-only constructor; a call then succeeds only if its request
   * carries its own auth.
   */
  private final Optional<BearerAuth> auth;

  public AppliesServiceClient(String url) {
    this.service = AppliesService.getClient(url);
    this.auth = Optional.empty();
  }

  public AppliesServiceClient(String url, BearerAuth auth) {
    this.service = AppliesService.getClient(url);
    this.auth = Optional.of(auth);
  }

  /**
   * <p>Get an individual apply.</p>
   */
  public Applies showApply(ShowApply.Request request) throws ShowApplyException {
    // A request's override wins; otherwise the stored auth is used, and if neither exists a
    // RuntimeException is thrown before any HTTP call.
    BearerAuth authValue = request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for showApply")));
    return service.showApply(authValue, request.getId());
  }
}
