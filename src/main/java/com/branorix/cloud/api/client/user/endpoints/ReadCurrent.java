package com.branorix.cloud.api.client.user.endpoints;

import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class ReadCurrent {
   private ReadCurrent() {
   }

   /**
    * Immutable inputs for one ReadCurrent call. Only the auth override can be set.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;

      Request(Optional<BearerAuth> authOverride) {
         this.authOverride = authOverride;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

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
      }

      static final class Builder implements _FinalStage {
         private Optional<BearerAuth> authOverride;

         private Builder() {
            this.authOverride = Optional.empty();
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
            return new Request(this.authOverride);
         }
      }
   }
}
