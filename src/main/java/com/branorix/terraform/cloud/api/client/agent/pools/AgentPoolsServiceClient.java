/*
 * Gives callers a request-object API for agent pools on top of the Feign proxy from
 * AgentPoolsService. Each method first picks the bearer auth: the request's override wins, then
 * the default set at construction. If neither is present, it throws a RuntimeException before any
 * HTTP call. It then passes the request's fields unchanged to the proxy.
 */
package com.branorix.terraform.cloud.api.client.agent.pools;

import com.branorix.terraform.cloud.api.client.BearerAuth;
import com.branorix.terraform.cloud.api.client.agent.pools.endpoints.Create;
import com.branorix.terraform.cloud.api.client.agent.pools.endpoints.DeleteDelete;
import com.branorix.terraform.cloud.api.client.agent.pools.endpoints.Read;
import com.branorix.terraform.cloud.api.client.agent.pools.endpoints.Update;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.CreateException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.DeleteDeleteException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.ListException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.ReadException;
import com.branorix.terraform.cloud.api.client.agent.pools.exceptions.UpdateException;
import com.branorix.terraform.cloud.api.client.workspace.types.AgentPool;

import java.util.List;
import java.util.Optional;

public final class AgentPoolsServiceClient {
  /**
   * Built once per client in either constructor and reused for every call.
   */
  private final AgentPoolsService service;

  /**
   * Empty when the URL-only constructor is used, so every request must then carry an override.
   */
  private final Optional<BearerAuth> auth;

  public AgentPoolsServiceClient(String url) {
    this.service = AgentPoolsService.getClient(url);
    this.auth = Optional.empty();
  }

  public AgentPoolsServiceClient(String url, BearerAuth auth) {
    this.service = AgentPoolsService.getClient(url);
    // Optional.of rejects a null auth with a NullPointerException, so this constructor needs a
    // real value.
    this.auth = Optional.of(auth);
  }

  public List<AgentPool> list(com.branorix.terraform.cloud.api.client.agent.pools.endpoints.List.Request request)
      throws ListException {
    // orElseGet looks at the default only when the override is empty. With an override and no
    // default, the call still proceeds. With neither, the named RuntimeException is thrown.
    BearerAuth authValue =
        request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for list")));
    // The arguments must keep the parameter order of AgentPoolsService.list, since q, sort and
    // filter are all Optional<String> and a swap would still compile.
    return service.list(authValue, request.getOrganizationName(), request.getQ(), request.getSort(), request.getPageNumber(), request.getOptionalPageSize(), request.getFilter());
  }

  public AgentPool create(Create.Request request) throws CreateException {
    BearerAuth authValue =
        request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for create")));
    return service.create(authValue, request.getOrganizationName(), request.getBody());
  }

  public AgentPool read(Read.Request request) throws ReadException {
    BearerAuth authValue =
        request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for read")));
    return service.read(authValue, request.getId());
  }

  public AgentPool update(Update.Request request) throws UpdateException {
    BearerAuth authValue =
        request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for update")));
    return service.update(authValue, request.getId(), request.getBody());
  }

  public void deleteDelete(DeleteDelete.Request request) throws DeleteDeleteException {
    BearerAuth authValue =
        request.getAuthOverride().orElseGet(() -> auth.orElseThrow(() -> new RuntimeException("Auth is required for deleteDelete")));
    service.deleteDelete(authValue, request.getId());
  }
}
