/*
 * Gives one entry point to several API service clients that share a base URL and, with the second
 * constructor, one bearer token. Each accessor hands back a client that is built on its first use
 * and then reused. Creating this object builds none of the clients, and a client that is never
 * asked for is never made. The memoize helper holds that lazy, once-stored state for each client.
 */
package com.branorix.cloud.api;

import com.branorix.cloud.api.client.agent.pools.AgentPoolsServiceClient;
import com.branorix.cloud.api.client.agent.tokens.AgentTokensServiceClient;
import com.branorix.cloud.api.client.applies.AppliesServiceClient;
import com.branorix.cloud.api.client.audit.trails.AuditTrailsServiceClient;
import com.branorix.cloud.api.client.user.UserServiceClient;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class TerraformCloudApiClient {
    private final Supplier<AgentPoolsServiceClient> agentPoolsServiceClient;

    private final Supplier<AgentTokensServiceClient> agentTokensServiceClient;

    private final Supplier<AppliesServiceClient> appliesServiceClient;

    private final Supplier<AuditTrailsServiceClient> auditTrailsServiceClient;

    private final Supplier<UserServiceClient> userServiceClient;

    /**
     * With this constructor the agentPools client gets no default token, so each of its requests
     * must carry an auth override or it throws a RuntimeException.
     */
    public TerraformCloudApiClient(String url) {
        this.agentTokensServiceClient = memoize(() -> new AgentTokensServiceClient(url));
        this.auditTrailsServiceClient = memoize(() -> new AuditTrailsServiceClient(url));
        this.userServiceClient = memoize(() -> new UserServiceClient(url));
        this.appliesServiceClient = memoize(() -> new AppliesServiceClient(url));
        this.agentPoolsServiceClient = memoize(() -> new AgentPoolsServiceClient(url));
    }

    public TerraformCloudApiClient(String url, BearerAuth auth) {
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
     * Stores the first non-null result in an atomic reference, and later calls read it without
     * locking. If two threads race on the empty reference, both may run the delegate, but
     * updateAndGet keeps only the first stored instance and every caller gets that one. A null
     * result throws NullPointerException rather than being stored.
     */
    private static <T> Supplier<T> memoize(Supplier<T> delegate) {
        AtomicReference<T> value = new AtomicReference<>();
        return () -> {
            T val = value.get();
            if (val == null) {
                val = value.updateAndGet(cur -> cur == null ? Objects.requireNonNull(delegate.get()) : cur);
            }
            return val;
        };
    }
}
