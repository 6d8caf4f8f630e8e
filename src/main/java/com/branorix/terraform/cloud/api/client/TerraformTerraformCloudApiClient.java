/*
 * Hands out one client per API area, building each lazily on first access and reusing it
 * afterwards. Each constructor only wraps the constructor call of every client in a memoized
 * supplier that captures the URL, and the bearer auth in the second form, so no client exists
 * until its accessor runs. Each accessor calls get on its supplier. Each supplier keeps its own
 * AtomicReference that holds the first non-null client built.
 */
package com.branorix.terraform.cloud.api.client;

import com.branorix.cloud.api.client.agent.pools.AgentPoolsServiceClient;
import com.branorix.cloud.api.client.agent.tokens.AgentTokensServiceClient;
import com.branorix.cloud.api.client.applies.AppliesServiceClient;
import com.branorix.cloud.api.client.audit.trails.AuditTrailsServiceClient;
import com.branorix.cloud.api.client.user.UserServiceClient;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class TerraformTerraformCloudApiClient {
  private final Supplier<AgentPoolsServiceClient> agentPoolsServiceClient;

  private final Supplier<AgentTokensServiceClient> agentTokensServiceClient;

  private final Supplier<AppliesServiceClient> appliesServiceClient;

  private final Supplier<AuditTrailsServiceClient> auditTrailsServiceClient;

  private final Supplier<UserServiceClient> userServiceClient;

  /**
   * No auth is captured here, so each service client is built from the URL alone.
   */
  public TerraformTerraformCloudApiClient(String url) {
    this.agentTokensServiceClient = memoize(() -> new AgentTokensServiceClient(url));
    this.auditTrailsServiceClient = memoize(() -> new AuditTrailsServiceClient(url));
    this.userServiceClient = memoize(() -> new UserServiceClient(url));
    this.appliesServiceClient = memoize(() -> new AppliesServiceClient(url));
    this.agentPoolsServiceClient = memoize(() -> new AgentPoolsServiceClient(url));
  }

  /**
   * The same url and auth references are captured by all five lambdas, so every client built later
   * shares them.
   */
  public TerraformTerraformCloudApiClient(String url, BearerAuth auth) {
    this.agentTokensServiceClient = memoize(() -> new AgentTokensServiceClient(url, auth));
    this.auditTrailsServiceClient = memoize(() -> new AuditTrailsServiceClient(url, auth));
    this.userServiceClient = memoize(() -> new UserServiceClient(url, auth));
    this.appliesServiceClient = memoize(() -> new AppliesServiceClient(url, auth));
    this.agentPoolsServiceClient = memoize(() -> new AgentPoolsServiceClient(url, auth));
  }

  public final AgentPoolsServiceClient agentPools() {
    return this.agentPoolsServiceClient.get();
  }

  public final AgentTokensServiceClient agentTokens() {
    return this.agentTokensServiceClient.get();
  }

  public final AppliesServiceClient applies() {
    return this.appliesServiceClient.get();
  }

  public final AuditTrailsServiceClient auditTrails() {
    return this.auditTrailsServiceClient.get();
  }

  public final UserServiceClient user() {
    return this.userServiceClient.get();
  }

  /**
   * Reads the cached value first, so calls after the first skip the atomic update entirely.
   */
  private static <T> Supplier<T> memoize(Supplier<T> delegate) {
    AtomicReference<T> value = new AtomicReference<>();
    return () -> {
      T val = value.get();
      // Concurrent first calls may each run the delegate because updateAndGet can retry its
      // function, but only the first stored value is kept, and every caller then gets that value.
      // A null from the delegate throws instead of being stored, because a stored null would look
      // unbuilt.
      if (val == null) {
        val = value.updateAndGet(cur -> cur == null ? Objects.requireNonNull(delegate.get()) : cur);
      }
      return val;
    };
  }
}
