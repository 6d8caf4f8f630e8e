/*
 * Wraps the pagination block that accompanies a token list as a fixed value that Jackson decodes
 * through its nested Builder. The builder has one required stage, pagination, after which only
 * build() is open, while from() copies an existing instance's pagination into a fresh builder.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.terraform.cloud.api.client.commons.types.Pagination;

import java.util.Objects;

@JsonDeserialize(
    builder = AuthenticationTokensMeta.Builder.class
)
public final class AuthenticationTokensMeta {
  private final Pagination pagination;

  /**
   * Filled lazily by hashCode(), with 0 meaning unset; even a null pagination hashes to 31*1+0 =
   * 31, so the cache fills on the first call.
   */
  private int _cachedHashCode;

  AuthenticationTokensMeta(Pagination pagination) {
    this.pagination = pagination;
  }

  @JsonProperty("pagination")
  public Pagination getPagination() {
    return pagination;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof AuthenticationTokensMeta && equalTo((AuthenticationTokensMeta) other);
  }

  /**
   * Two instances are equal when both paginations are equal or both are null.
   */
  private boolean equalTo(AuthenticationTokensMeta other) {
    return Objects.equals(pagination, other.pagination);
  }

  @Override
  public int hashCode() {
    if (this._cachedHashCode == 0) {
      this._cachedHashCode = Objects.hash(pagination);
    }
    return this._cachedHashCode;
  }

  @Override
  public String toString() {
    return "AuthenticationTokensMeta{" + "pagination: " + pagination + "}";
  }

  public static PaginationStage builder() {
    return new Builder();
  }

  public interface PaginationStage {
    _FinalStage pagination(Pagination pagination);

    Builder from(AuthenticationTokensMeta other);
  }

  public interface _FinalStage {
    AuthenticationTokensMeta build();
  }

  /**
   * Unknown JSON keys beside pagination are ignored instead of failing the decode, and a missing
   * pagination key leaves the field null.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements PaginationStage, _FinalStage {
    private Pagination pagination;

    private Builder() {
    }

    @Override
    public Builder from(AuthenticationTokensMeta other) {
      pagination(other.getPagination());
      return this;
    }

    @Override
    @JsonSetter("pagination")
    public _FinalStage pagination(Pagination pagination) {
      this.pagination = pagination;
      return this;
    }

    @Override
    public AuthenticationTokensMeta build() {
      return new AuthenticationTokensMeta(pagination);
    }
  }
}
