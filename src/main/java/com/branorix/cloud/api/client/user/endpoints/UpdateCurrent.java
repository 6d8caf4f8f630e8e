package com.branorix.cloud.api.client.user.endpoints;

import com.branorix.cloud.api.client.user.types.UserUpdateOptions;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class UpdateCurrent {
   private UpdateCurrent() {
   }

   /**
    * Immutable inputs for one UpdateCurrent call. The staged builder asks for body.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      private final UserUpdateOptions body;

      Request(Optional<BearerAuth> authOverride, UserUpdateOptions body) {
         this.authOverride = authOverride;
         this.body = body;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public UserUpdateOptions getBody() {
         return this.body;
      }

      public static BodyStage builder() {
         return new Builder();
      }

      public interface BodyStage {
         _FinalStage body(UserUpdateOptions body);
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

      static final class Builder implements BodyStage, _FinalStage {
         private Optional<BearerAuth> authOverride;
         private UserUpdateOptions body;

         private Builder() {
            this.authOverride = Optional.empty();
         }

         @Override
         public _FinalStage body(UserUpdateOptions body) {
            this.body = body;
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
            return new Request(this.authOverride, this.body);
         }
      }
   }
}
