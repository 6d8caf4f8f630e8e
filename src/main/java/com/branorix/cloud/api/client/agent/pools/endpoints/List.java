/*
 * Holds the immutable parameters for listing an organization's agent pools, together with a staged
 * builder that makes them. The builder first demands the organization name, then lets the optional
 * fields be set in any order before build. Optionals that are not set stay empty rather than null.
 * Requests compare by value and cache their hash, so they can act as map keys.
 */
package com.branorix.cloud.api.client.agent.pools.endpoints;

import com.branorix.cloud.api.core.BearerAuth;

import java.util.Objects;
import java.util.Optional;

/**
 * Serves only as a holder for the nested Request type, and the private constructor keeps it from
 * being instantiated.
 */
public final class List {
   private List() {
   }

   /**
    * Every field is final and set once by the constructor, which is package-private, so code
    * outside this package goes through builder().
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      private final String organizationName;
      private final Optional<String> q;
      private final Optional<String> sort;
      private final Optional<Integer> pageNumber;
      private final Optional<Integer> optionalPageSize;
      private final Optional<String> filter;
      /**
       * Zero means not yet computed, so a hash that truly equals zero is recomputed on every call,
       * with the same result each time.
       */
      private int _cachedHashCode;

      Request(Optional<BearerAuth> authOverride, String organizationName, Optional<String> q, Optional<String> sort, Optional<Integer> pageNumber, Optional<Integer> optionalPageSize, Optional<String> filter) {
         this.authOverride = authOverride;
         this.organizationName = organizationName;
         this.q = q;
         this.sort = sort;
         this.pageNumber = pageNumber;
         this.optionalPageSize = optionalPageSize;
         this.filter = filter;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public String getOrganizationName() {
         return this.organizationName;
      }

      public Optional<String> getQ() {
         return this.q;
      }

      public Optional<String> getSort() {
         return this.sort;
      }

      public Optional<Integer> getPageNumber() {
         return this.pageNumber;
      }

      public Optional<Integer> getOptionalPageSize() {
         return this.optionalPageSize;
      }

      public Optional<String> getFilter() {
         return this.filter;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof Request && this.equalTo((Request)other);
         }
      }

      /**
       * Compares all seven fields, the auth override included, so two requests that differ only in
       * their token are not equal.
       */
      private boolean equalTo(Request other) {
         return this.authOverride.equals(other.authOverride) && this.organizationName.equals(other.organizationName) && this.q.equals(other.q) && this.sort.equals(other.sort) && this.pageNumber.equals(other.pageNumber) && this.optionalPageSize.equals(other.optionalPageSize) && this.filter.equals(other.filter);
      }

      @Override
      public int hashCode() {
         // Because the fields are final, the lazily stored hash never goes stale, and concurrent
         // first calls compute the same value.
         if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(this.authOverride, this.organizationName, this.q, this.sort, this.pageNumber, this.optionalPageSize, this.filter);
         }

         return this._cachedHashCode;
      }

      @Override
      public String toString() {
         return "List.Request{authOverride: " + this.authOverride + ", organizationName: " + this.organizationName + ", q: " + this.q + ", sort: " + this.sort + ", pageNumber: " + this.pageNumber + ", optionalPageSize: " + this.optionalPageSize + ", filter: " + this.filter + "}";
      }

      /**
       * Returns the builder typed as its first stage, so organizationName must be called before
       * build becomes reachable.
       */
      public static OrganizationNameStage builder() {
         return new Builder();
      }

      public interface OrganizationNameStage {
         _FinalStage organizationName(String organizationName);

         /**
          * Copies every field of an existing request, including its organization name, and returns
          * the full Builder so that build can follow directly.
          */
         Builder from(Request other);
      }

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
       * One object serves both stage interfaces, and the stages only narrow which methods the
       * caller sees at each step.
       */
      static final class Builder implements OrganizationNameStage, _FinalStage {
         private String organizationName;
         private Optional<String> filter;
         private Optional<Integer> optionalPageSize;
         private Optional<Integer> pageNumber;
         private Optional<String> sort;
         private Optional<String> q;
         private Optional<BearerAuth> authOverride;

         /**
          * Because every optional starts empty, build never hands the request a null Optional for
          * a field the caller skipped.
          */
         private Builder() {
            this.filter = Optional.empty();
            this.optionalPageSize = Optional.empty();
            this.pageNumber = Optional.empty();
            this.sort = Optional.empty();
            this.q = Optional.empty();
            this.authOverride = Optional.empty();
         }

         @Override
         public Builder from(Request other) {
            // The other request's Optionals are passed as they are, so empty values are copied too
            // and clear anything set earlier on this builder.
            this.authOverride(other.getAuthOverride());
            this.organizationName(other.getOrganizationName());
            this.q(other.getQ());
            this.sort(other.getSort());
            this.pageNumber(other.getPageNumber());
            this.optionalPageSize(other.getOptionalPageSize());
            this.filter(other.getFilter());
            return this;
         }

         @Override
         public _FinalStage organizationName(String organizationName) {
            this.organizationName = organizationName;
            return this;
         }

         /**
          * The plain-value overloads wrap with Optional.of, so passing null throws
          * NullPointerException. To clear a field, use the Optional overload with
          * Optional.empty().
          */
         @Override
         public _FinalStage filter(String filter) {
            this.filter = Optional.of(filter);
            return this;
         }

         /**
          * The Optional overload stores the given value as it is, so it can both set and clear the
          * field.
          */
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

         /**
          * Each call creates a new Request from the builder's current fields, so the builder can
          * be changed and built again for a variant such as the next page number.
          */
         @Override
         public Request build() {
            return new Request(this.authOverride, this.organizationName, this.q, this.sort, this.pageNumber, this.optionalPageSize, this.filter);
         }
      }
   }
}
