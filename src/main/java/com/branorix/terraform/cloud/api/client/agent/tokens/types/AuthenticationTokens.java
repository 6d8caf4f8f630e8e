/*
 * Holds one decoded page of agent authentication tokens: a list of token entries plus links and
 * paging metadata, fixed once built. Jackson builds it through the nested Builder, which it finds
 * via the class annotation, calling the JsonSetter-named methods in whatever order the JSON keys
 * arrive. Code callers start at builder(), whose stage interfaces require links, then meta, before
 * build() or any data method becomes reachable. Equality and the cached hash both cover all three
 * fields.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.terraform.cloud.api.client.commons.types.Links;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonDeserialize(
    builder = AuthenticationTokens.Builder.class
)
public final class AuthenticationTokens {
  private final List<AuthenticationTokenData> data;

  private final Links links;

  private final AuthenticationTokensMeta meta;

  /**
   * Zero means not yet computed, so a real hash of zero is recomputed on every call; with an empty
   * list and null links and meta, Objects.hash gives ((31*1+1)*31+0)*31+0 = 30752.
   */
  private int _cachedHashCode;

  AuthenticationTokens(List<AuthenticationTokenData> data, Links links,
      AuthenticationTokensMeta meta) {
    this.data = data;
    this.links = links;
    this.meta = meta;
  }

  @JsonProperty("data")
  public List<AuthenticationTokenData> getData() {
    return data;
  }

  @JsonProperty("links")
  public Links getLinks() {
    return links;
  }

  @JsonProperty("meta")
  public AuthenticationTokensMeta getMeta() {
    return meta;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof AuthenticationTokens && equalTo((AuthenticationTokens) other);
  }

  private boolean equalTo(AuthenticationTokens other) {
    // data is compared with equals directly rather than through Objects.equals; instances made by
    // Builder get its list, which starts empty and is never reassigned.
    return data.equals(other.data) && Objects.equals(links, other.links) && Objects.equals(meta, other.meta);
  }

  @Override
  public int hashCode() {
    if (this._cachedHashCode == 0) {
      this._cachedHashCode = Objects.hash(data, links, meta);
    }
    return this._cachedHashCode;
  }

  @Override
  public String toString() {
    return "AuthenticationTokens{" + "data: " + data + ", " + "links: " + links + ", " + "meta: " + meta
        + "}";
  }

  public static LinksStage builder() {
    return new Builder();
  }

  public interface LinksStage {
    MetaStage links(Links links);

    Builder from(AuthenticationTokens other);
  }

  public interface MetaStage {
    _FinalStage meta(AuthenticationTokensMeta meta);
  }

  public interface _FinalStage {
    AuthenticationTokens build();

    _FinalStage data(List<AuthenticationTokenData> data);

    _FinalStage data(AuthenticationTokenData data);

    _FinalStage addAllData(List<AuthenticationTokenData> data);
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements LinksStage, MetaStage, _FinalStage {
    private Links links;

    private AuthenticationTokensMeta meta;

    /**
     * Starts empty, so a response without a data key builds with an empty list rather than null.
     */
    private List<AuthenticationTokenData> data = new ArrayList<>();

    private Builder() {
    }

    @Override
    public Builder from(AuthenticationTokens other) {
      data(other.getData());
      links(other.getLinks());
      meta(other.getMeta());
      return this;
    }

    @Override
    @JsonSetter("links")
    public MetaStage links(Links links) {
      this.links = links;
      return this;
    }

    @Override
    @JsonSetter("meta")
    public _FinalStage meta(AuthenticationTokensMeta meta) {
      this.meta = meta;
      return this;
    }

    @Override
    public _FinalStage addAllData(List<AuthenticationTokenData> data) {
      // Appends to what is already held, unlike data(List), which replaces it.
      this.data.addAll(data);
      return this;
    }

    @Override
    public _FinalStage data(AuthenticationTokenData data) {
      this.data.add(data);
      return this;
    }

    /**
     * With Nulls.SKIP Jackson does not call this for a JSON null, so the list keeps its contents;
     * otherwise the list is cleared and refilled, so a repeated key keeps only the last array.
     */
    @Override
    @JsonSetter(
        value = "data",
        nulls = Nulls.SKIP
    )
    public _FinalStage data(List<AuthenticationTokenData> data) {
      this.data.clear();
      this.data.addAll(data);
      return this;
    }

    @Override
    public AuthenticationTokens build() {
      return new AuthenticationTokens(data, links, meta);
    }
  }
}
