/*
 * Builds the immutable input object for reading one agent token in one agent pool. A single
 * Builder is handed back through ever narrower interfaces, so the order of calls is fixed at
 * compile time. build() is reachable only after both ids are set. authOverride is the one optional
 * value and defaults to empty.
 */
package com.branorix.cloud.api.client.agent.tokens.endpoints;

import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.client.agent.tokens.types.AgentTokenId;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class ShowAgentToken {
   private ShowAgentToken() {
   }

   /**
    * Immutable inputs for one showAgentToken call. The staged builder asks for agentPoolId,
    * then the token id.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      private final AgentPoolId agentPoolId;
      private final AgentTokenId id;

      /**
       * Package-private, so callers outside this package get a Request only from the builder.
       * Values are kept as passed.
       */
      Request(Optional<BearerAuth> authOverride, AgentPoolId agentPoolId, AgentTokenId id) {
         this.authOverride = authOverride;
         this.agentPoolId = agentPoolId;
         this.id = id;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public AgentPoolId getAgentPoolId() {
         return this.agentPoolId;
      }

      public AgentTokenId getId() {
         return this.id;
      }

      /**
       * Example: Request.builder().agentPoolId(pool).id(token).build() leaves authOverride empty.
       * Calling id before agentPoolId does not compile.
       */
      public static AgentPoolIdStage builder() {
         return new Builder();
      }

      public interface AgentPoolIdStage {
         IdStage agentPoolId(AgentPoolId agentPoolId);
      }

      public interface IdStage {
         _FinalStage id(AgentTokenId id);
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

      /**
       * Every step returns this, so calling a method again through an earlier stage reference
       * overwrites the same fields.
       */
      static final class Builder implements AgentPoolIdStage, IdStage, _FinalStage {
         private Optional<BearerAuth> authOverride;
         private AgentPoolId agentPoolId;
         private AgentTokenId id;

         private Builder() {
            // Only authOverride needs a default, because both ids are set by the mandatory stages
            // before build() is reachable.
            this.authOverride = Optional.empty();
         }

         @Override
         public IdStage agentPoolId(AgentPoolId agentPoolId) {
            this.agentPoolId = agentPoolId;
            return this;
         }

         @Override
         public _FinalStage id(AgentTokenId id) {
            this.id = id;
            return this;
         }

         @Override
         public _FinalStage authOverride(BearerAuth authOverride) {
            // Optional.of rejects null with NullPointerException. To clear the override, pass
            // Optional.empty() through the other overload.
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
            // Takes the fields as they are at this moment, so later setter calls do not touch this
            // Request.
            return new Request(this.authOverride, this.agentPoolId, this.id);
         }
      }
   }
}
