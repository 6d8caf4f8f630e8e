/*
 * Builds the immutable input object for listing an organization's audit events, with an optional
 * auth override, a since filter and paging values. No field is required, so builder() returns the
 * final stage directly and build() can be called at once. Each setter replaces one field and
 * returns the same Builder. build() copies the current fields into a new Request.
 */
package com.branorix.cloud.api.client.audit.trails.endpoints;

import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class ListAnOrganizationsAuditEvents {
   private ListAnOrganizationsAuditEvents() {
   }

   /**
    * Immutable inputs for one ListAnOrganizationsAuditEvents call. Every field is
    * optional and defaults to empty.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      private final Optional<String> since;
      private final Optional<Integer> pageNumber;
      private final Optional<Integer> pageSize;

      /**
       * Package-private, so other packages create a Request only through builder().
       */
      Request(Optional<BearerAuth> authOverride, Optional<String> since, Optional<Integer> pageNumber, Optional<Integer> pageSize) {
         this.authOverride = authOverride;
         this.since = since;
         this.pageNumber = pageNumber;
         this.pageSize = pageSize;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      /**
       * since is kept as the raw String it was given, with no parsing or format check here.
       */
      public Optional<String> getSince() {
         return this.since;
      }

      public Optional<Integer> getPageNumber() {
         return this.pageNumber;
      }

      public Optional<Integer> getPageSize() {
         return this.pageSize;
      }

      /**
       * Example: Request.builder().build() leaves all four fields empty.
       * builder().since(s).pageNumber(2).build() sets only those two.
       */
      public static _FinalStage builder() {
         return new Builder();
      }

      /**
       * Each optional field has two setters. The Optional one stores the value as given, so
       * Optional.empty() clears it. The plain one wraps its argument with Optional.of.
       */
      public interface _FinalStage {
         Request build();

         _FinalStage authOverride(Optional<BearerAuth> authOverride);

         _FinalStage authOverride(BearerAuth authOverride);

         _FinalStage since(Optional<String> since);

         _FinalStage since(String since);

         _FinalStage pageNumber(Optional<Integer> pageNumber);

         _FinalStage pageNumber(Integer pageNumber);

         _FinalStage pageSize(Optional<Integer> pageSize);

         _FinalStage pageSize(Integer pageSize);
      }

      /**
       * Implements only _FinalStage because no step is mandatory. Fields can be set in any order,
       * and the last call for a field wins.
       */
      static final class Builder implements _FinalStage {
         private Optional<BearerAuth> authOverride;
         private Optional<String> since;
         private Optional<Integer> pageNumber;
         private Optional<Integer> pageSize;

         /**
          * Defaults are empty Optionals, so an untouched field reads as absent instead of null.
          */
         private Builder() {
            this.authOverride = Optional.empty();
            this.since = Optional.empty();
            this.pageNumber = Optional.empty();
            this.pageSize = Optional.empty();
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
         public _FinalStage since(String since) {
            // Optional.of throws NullPointerException for since(null). To unset since, call
            // since(Optional.empty()).
            this.since = Optional.of(since);
            return this;
         }

         @Override
         public _FinalStage since(Optional<String> since) {
            this.since = since;
            return this;
         }

         @Override
         public _FinalStage pageNumber(Integer pageNumber) {
            // The Integer goes into Optional.of without a range check, so zero or negative page
            // numbers pass through as given.
            this.pageNumber = Optional.of(pageNumber);
            return this;
         }

         @Override
         public _FinalStage pageNumber(Optional<Integer> pageNumber) {
            this.pageNumber = pageNumber;
            return this;
         }

         @Override
         public _FinalStage pageSize(Integer pageSize) {
            this.pageSize = Optional.of(pageSize);
            return this;
         }

         @Override
         public _FinalStage pageSize(Optional<Integer> pageSize) {
            this.pageSize = pageSize;
            return this;
         }

         @Override
         public Request build() {
            // Reads the fields when called, so later setter calls leave this Request unchanged.
            return new Request(this.authOverride, this.since, this.pageNumber, this.pageSize);
         }
      }
   }
}
