/*
 * Builds the immutable input object for listing the agent tokens of one agent pool.
 * Request.builder() returns a Builder typed as its first stage, so no optional setter or build()
 * is reachable until the pool id is set. Every later call changes and returns that same Builder.
 * build() copies the four current fields into a new Request, which has getters but no setters.
 */
package com.branorix.cloud.api.client.agent.tokens.endpoints;

import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class ListAgentTokens {
   private ListAgentTokens() {
   }

   /**
    * Immutable inputs for one listAgentTokens call. Only agentPoolId is required; the
    * paging values default to empty.
    */
   public static final class Request {
      private final Optional<BearerAuth> authOverride;
      private final AgentPoolId agentPoolId;
      private final Optional<Integer> pageNumber;
      private final Optional<Integer> pageSize;

      /**
       * Package-private, so code outside this package gets a Request only through builder().
       * Values are stored as passed, with no checks.
       */
      Request(Optional<BearerAuth> authOverride, AgentPoolId agentPoolId, Optional<Integer> pageNumber, Optional<Integer> pageSize) {
         this.authOverride = authOverride;
         this.agentPoolId = agentPoolId;
         this.pageNumber = pageNumber;
         this.pageSize = pageSize;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public AgentPoolId getAgentPoolId() {
         return this.agentPoolId;
      }

      public Optional<Integer> getPageNumber() {
         return this.pageNumber;
      }

      public Optional<Integer> getPageSize() {
         return this.pageSize;
      }

      /**
       * Example: Request.builder().agentPoolId(pool).pageSize(20).build() gives pageSize
       * Optional[20], and authOverride and pageNumber stay empty.
       */
      public static AgentPoolIdStage builder() {
         return new Builder();
      }

      public interface AgentPoolIdStage {
         _FinalStage agentPoolId(AgentPoolId agentPoolId);
      }

      /**
       * Each optional field has two setters. The Optional one stores the value as given, so
       * Optional.empty() clears it. The plain one wraps its argument with Optional.of.
       */
      public interface _FinalStage {
         Request build();

         _FinalStage authOverride(Optional<BearerAuth> authOverride);

         _FinalStage authOverride(BearerAuth authOverride);

         _FinalStage pageNumber(Optional<Integer> pageNumber);

         _FinalStage pageNumber(Integer pageNumber);

         _FinalStage pageSize(Optional<Integer> pageSize);

         _FinalStage pageSize(Integer pageSize);
      }

      /**
       * One class implements both stages, so the stage types only narrow which methods the caller
       * sees. agentPoolId stays null until the first stage is called.
       */
      static final class Builder implements AgentPoolIdStage, _FinalStage {
         private Optional<BearerAuth> authOverride;
         private AgentPoolId agentPoolId;
         private Optional<Integer> pageNumber;
         private Optional<Integer> pageSize;

         /**
          * The optional fields start as Optional.empty(), so a Request built without their setters
          * holds empty values rather than null.
          */
         private Builder() {
            this.authOverride = Optional.empty();
            this.pageNumber = Optional.empty();
            this.pageSize = Optional.empty();
         }

         @Override
         public _FinalStage agentPoolId(AgentPoolId agentPoolId) {
            this.agentPoolId = agentPoolId;
            return this;
         }

         @Override
         public _FinalStage authOverride(BearerAuth authOverride) {
            // Optional.of throws NullPointerException on null. A caller with no value must call
            // the Optional overload with Optional.empty() instead.
            this.authOverride = Optional.of(authOverride);
            return this;
         }

         @Override
         public _FinalStage authOverride(Optional<BearerAuth> authOverride) {
            this.authOverride = authOverride;
            return this;
         }

         @Override
         public _FinalStage pageNumber(Integer pageNumber) {
            // Wraps the same way as authOverride, so pageNumber(null) throws. Each call overwrites
            // the field, so the last one called wins.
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
            // Reads the fields at call time, so setters called after build() change only Requests
            // built later.
            return new Request(this.authOverride, this.agentPoolId, this.pageNumber, this.pageSize);
         }
      }
   }
}
