/*
 * Holds the immutable request value for listing agent pools, together with its staged builder. The
 * builder requires organizationName before build or any optional field can be reached. Every
 * optional field starts empty. Requests compare by value across all seven fields and cache their
 * hash code.
 */
package com.branorix.terraform.cloud.api.client.agent.pools.endpoints;

import com.branorix.terraform.cloud.api.client.BearerAuth;

import java.util.Objects;
import java.util.Optional;

/**
 * Private constructor: the class only groups Request. It shares its name with java.util.List, so
 * code that needs both must write one of them fully qualified.
 */
public final class List {
  private List() {
  }

  public static final class Request {
    private final Optional<BearerAuth> authOverride;

    private final String organizationName;

    private final Optional<String> q;

    private final Optional<String> sort;

    private final Optional<Integer> pageNumber;

    private final Optional<Integer> optionalPageSize;

    private final Optional<String> filter;

    /**
     * A value of 0 means not computed yet. A real hash of 0 is simply recomputed each call with
     * the same result.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so callers go through builder(). No argument is checked here.
     */
    Request(Optional<BearerAuth> authOverride, String organizationName, Optional<String> q,
        Optional<String> sort, Optional<Integer> pageNumber, Optional<Integer> optionalPageSize,
        Optional<String> filter) {
      this.authOverride = authOverride;
      this.organizationName = organizationName;
      this.q = q;
      this.sort = sort;
      this.pageNumber = pageNumber;
      this.optionalPageSize = optionalPageSize;
      this.filter = filter;
    }

    public Optional<BearerAuth> getAuthOverride() {
      return authOverride;
    }

    public String getOrganizationName() {
      return organizationName;
    }

    public Optional<String> getQ() {
      return q;
    }

    public Optional<String> getSort() {
      return sort;
    }

    public Optional<Integer> getPageNumber() {
      return pageNumber;
    }

    public Optional<Integer> getOptionalPageSize() {
      return optionalPageSize;
    }

    public Optional<String> getFilter() {
      return filter;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // instanceof is false for null, so equals(null) returns false without touching the fields.
      return other instanceof Request && equalTo((Request) other);
    }

    /**
     * Calls equals on each of this request's fields, so those fields must be non-null.
     */
    private boolean equalTo(Request other) {
      return authOverride.equals(other.authOverride)
          && organizationName.equals(other.organizationName)
          && q.equals(other.q)
          && sort.equals(other.sort)
          && pageNumber.equals(other.pageNumber)
          && optionalPageSize.equals(other.optionalPageSize)
          && filter.equals(other.filter);
    }

    @Override
    public int hashCode() {
      // All fields are final, so recomputing after a racing write gives the same value.
      if (this._cachedHashCode == 0) {
        this._cachedHashCode = Objects.hash(authOverride, organizationName, q, sort, pageNumber, optionalPageSize, filter);
      }
      return this._cachedHashCode;
    }

    @Override
    public String toString() {
      return "List.Request{"
          + "authOverride: " + authOverride
          + ", organizationName: " + organizationName
          + ", q: " + q
          + ", sort: " + sort
          + ", pageNumber: " + pageNumber
          + ", optionalPageSize: " + optionalPageSize
          + ", filter: " + filter
          + "}";
    }

    /**
     * Returns only the first stage, so organizationName or from must be called before anything
     * else.
     */
    public static OrganizationNameStage builder() {
      return new Builder();
    }

    public interface OrganizationNameStage {
      _FinalStage organizationName(String organizationName);

      Builder from(Request other);
    }

    /**
     * Each optional field has two setters. The Optional form replaces the value as given. The
     * plain form wraps it with Optional.of, which throws on null.
     */
    public interface _FinalStage {
      Request build();

      _FinalStage authOverride(Optional<BearerAuth> authOverride);

      _FinalStage authOverride(BearerAuth authOverride);

      _FinalStage q(Optional<String> q);

      _FinalStage q(String q);

      _FinalStage sort(Optional<String> sort);

      _FinalStage sort(String sort);

      _FinalStage pageNumber(Optional<Integer> pageNumber);

      _FinalStage pageNumber(Integer pageNumber);

      _FinalStage optionalPageSize(Optional<Integer> optionalPageSize);

      _FinalStage optionalPageSize(Integer optionalPageSize);

      _FinalStage filter(Optional<String> filter);

      _FinalStage filter(String filter);
    }

    /**
     * One mutable object implements both stages, so each step returns the same builder typed as
     * the next stage.
     */
    static final class Builder implements OrganizationNameStage, _FinalStage {
      private String organizationName;

      private Optional<String> filter = Optional.empty();

      private Optional<Integer> optionalPageSize = Optional.empty();

      private Optional<Integer> pageNumber = Optional.empty();

      private Optional<String> sort = Optional.empty();

      private Optional<String> q = Optional.empty();

      private Optional<BearerAuth> authOverride = Optional.empty();

      private Builder() {
      }

      @Override
      public Builder from(Request other) {
        authOverride(other.getAuthOverride());
        organizationName(other.getOrganizationName());
        q(other.getQ());
        sort(other.getSort());
        pageNumber(other.getPageNumber());
        optionalPageSize(other.getOptionalPageSize());
        filter(other.getFilter());
        return this;
      }

      @Override
      public _FinalStage organizationName(String organizationName) {
        this.organizationName = organizationName;
        return this;
      }

      @Override
      public _FinalStage filter(String filter) {
        this.filter = Optional.of(filter);
        return this;
      }

      @Override
      public _FinalStage filter(Optional<String> filter) {
        this.filter = filter;
        return this;
      }

      @Override
      public _FinalStage optionalPageSize(Integer optionalPageSize) {
        this.optionalPageSize = Optional.of(optionalPageSize);
        return this;
      }

      @Override
      public _FinalStage optionalPageSize(Optional<Integer> optionalPageSize) {
        this.optionalPageSize = optionalPageSize;
        return this;
      }

      @Override
      public _FinalStage pageNumber(Integer pageNumber) {
        this.pageNumber = Optional.of(pageNumber);
        return this;
      }

      @Override
      public _FinalStage pageNumber(Optional<Integer> pageNumber) {
        this.pageNumber = pageNumber;
        return this;
      }

      @Override
      public _FinalStage sort(String sort) {
        this.sort = Optional.of(sort);
        return this;
      }

      @Override
      public _FinalStage sort(Optional<String> sort) {
        this.sort = sort;
        return this;
      }

      @Override
      public _FinalStage q(String q) {
        this.q = Optional.of(q);
        return this;
      }

      @Override
      public _FinalStage q(Optional<String> q) {
        this.q = q;
        return this;
      }

      @Override
      public _FinalStage authOverride(BearerAuth authOverride) {
        this.authOverride = Optional.of(authOverride);
        return this;
      }

      @Override
      public _FinalStage authOverride(Optional<BearerAuth> authOverride) {
        this.authOverride = authOverride;
        return this;
      }

      @Override
      public Request build() {
        // Arguments follow the constructor's order. Each call makes a new Request from the
        // builder's current values, so one builder can produce several requests.
        return new Request(authOverride, organizationName, q, sort, pageNumber, optionalPageSize, filter);
      }
    }
  }
}
