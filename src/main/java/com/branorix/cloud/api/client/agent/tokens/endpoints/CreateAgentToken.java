/*
 * Holds the inputs for creating a token in an agent pool: the pool id, a CreateAgentTokenRequest
 * body and an optional auth override. Request.builder returns a single Builder, seen first as
 * AgentPoolIdStage, then BodyStage, then _FinalStage. build is reachable only after both required
 * values are given in that order. Nothing is validated, and build copies the builder's fields
 * unchanged into the immutable Request.
 */
package com.branorix.cloud.api.client.agent.tokens.endpoints;

import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.client.agent.tokens.types.CreateAgentTokenRequest;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class CreateAgentToken {
   private CreateAgentToken() {
   }

   /**
    * Immutable inputs for one createAgentToken call. The staged builder asks for
    * agentPoolId, then body.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      /**
       * The pool id uses the AgentPoolId type from the agent-pools package, the same type the pool
       * endpoints take.
       */
      private final AgentPoolId agentPoolId;
      private final CreateAgentTokenRequest body;

      /**
       * Package-private, so outside callers must go through the staged builder.
       */
      Request(Optional<BearerAuth> authOverride, AgentPoolId agentPoolId, CreateAgentTokenRequest body) {
         this.authOverride = authOverride;
         this.agentPoolId = agentPoolId;
         this.body = body;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public AgentPoolId getAgentPoolId() {
         return this.agentPoolId;
      }

      public CreateAgentTokenRequest getBody() {
         return this.body;
      }

      public static AgentPoolIdStage builder() {
         return new Builder();
      }

      public interface AgentPoolIdStage {
         BodyStage agentPoolId(AgentPoolId agentPoolId);
      }

      public interface BodyStage {
         _FinalStage body(CreateAgentTokenRequest body);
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

      static final class Builder implements AgentPoolIdStage, BodyStage, _FinalStage {
         private Optional<BearerAuth> authOverride;
         private AgentPoolId agentPoolId;
         private CreateAgentTokenRequest body;

         /**
          * Only authOverride gets a default here. agentPoolId and body stay null until their stage
          * setters run.
          */
         private Builder() {
            this.authOverride = Optional.empty();
         }

         @Override
         public BodyStage agentPoolId(AgentPoolId agentPoolId) {
            this.agentPoolId = agentPoolId;
            return this;
         }

         @Override
         public _FinalStage body(CreateAgentTokenRequest body) {
            this.body = body;
            return this;
         }

         @Override
         public _FinalStage authOverride(BearerAuth authOverride) {
            // Optional.of throws NullPointerException on null. To clear an override, call
            // authOverride(Optional.empty()) instead.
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
            // Builds a new Request on each call, so one builder can produce several requests that
            // share its current values.
            return new Request(this.authOverride, this.agentPoolId, this.body);
         }
      }
   }
}
