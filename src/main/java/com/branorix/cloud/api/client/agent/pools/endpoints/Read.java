package com.branorix.cloud.api.client.agent.pools.endpoints;

import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class Read {
   private Read() {
   }

   /**
    * Immutable inputs for one read call. The staged builder asks for the pool id.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      private final AgentPoolId id;

      Request(Optional<BearerAuth> authOverride, AgentPoolId id) {
         this.authOverride = authOverride;
         this.id = id;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public AgentPoolId getId() {
         return this.id;
      }

      public static IdStage builder() {
         return new Builder();
      }

      public interface IdStage {
         _FinalStage id(AgentPoolId id);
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

      static final class Builder implements IdStage, _FinalStage {
         private Optional<BearerAuth> authOverride;
         private AgentPoolId id;

         private Builder() {
            this.authOverride = Optional.empty();
         }

         @Override
         public _FinalStage id(AgentPoolId id) {
            this.id = id;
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
            return new Request(this.authOverride, this.id);
         }
      }
   }
}
