/*
 * Holds the inputs for updating one agent pool: its id, plus an optional request body and an
 * optional auth override. Unlike create, the staged builder has a single required stage, id, and
 * build may be called right after it. body and authOverride are optional setters on the final
 * stage, so a Request built with only an id carries two empty Optionals.
 */
package com.branorix.cloud.api.client.agent.pools.endpoints;

import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolUpdateOptions;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class Update {
   private Update() {
   }

   /**
    * Immutable inputs for one update call. Only the pool id is required; the body defaults
    * to empty.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      private final AgentPoolId id;
      /**
       * Optional because the builder allows an update call with no body at all.
       */
      private final Optional<AgentPoolUpdateOptions> body;

      Request(Optional<BearerAuth> authOverride, AgentPoolId id, Optional<AgentPoolUpdateOptions> body) {
         this.authOverride = authOverride;
         this.id = id;
         this.body = body;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public AgentPoolId getId() {
         return this.id;
      }

      /**
       * Callers must check presence, since an id-only request returns Optional.empty() here.
       */
      public Optional<AgentPoolUpdateOptions> getBody() {
         return this.body;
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

         _FinalStage body(Optional<AgentPoolUpdateOptions> body);

         _FinalStage body(AgentPoolUpdateOptions body);
      }

      static final class Builder implements IdStage, _FinalStage {
         private Optional<BearerAuth> authOverride;
         private AgentPoolId id;
         private Optional<AgentPoolUpdateOptions> body;

         /**
          * Both optional fields start empty, so build never puts null into them unless the caller
          * passes null to an Optional setter.
          */
         private Builder() {
            this.authOverride = Optional.empty();
            this.body = Optional.empty();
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
         public _FinalStage body(AgentPoolUpdateOptions body) {
            // Optional.of rejects null with NullPointerException. Use body(Optional.empty()) to
            // drop a body set earlier.
            this.body = Optional.of(body);
            return this;
         }

         @Override
         public _FinalStage body(Optional<AgentPoolUpdateOptions> body) {
            this.body = body;
            return this;
         }

         @Override
         public Request build() {
            // Setters called on the builder after build reassign only the builder's own fields, so
            // this Request keeps the values it was built with.
            return new Request(this.authOverride, this.id, this.body);
         }
      }
   }
}
