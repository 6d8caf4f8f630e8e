/*
 * Holds the inputs for creating an agent pool in an organization. Request.builder returns a single
 * Builder, exposed first as OrganizationNameStage, then BodyStage, then _FinalStage. The compiler
 * therefore allows build only after both required values are supplied in that order. build copies
 * the builder's fields into an immutable Request without checking them, so null arguments pass
 * straight through.
 */
package com.branorix.cloud.api.client.agent.pools.endpoints;

import com.branorix.cloud.api.client.agent.pools.types.AgentPoolCreateOptions;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.Optional;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class Create {
   private Create() {
   }

   /**
    * Immutable inputs for one create call. The staged builder asks for organizationName,
    * then body.
    */
   public static final class Request {
      /**
       * Empty unless the caller sets an override on the builder. It is null only if null is passed
       * to the Optional setter.
       */
      private final Optional<BearerAuth> authOverride;
      private final String organizationName;
      private final AgentPoolCreateOptions body;

      /**
       * Package-private, so outside code must go through the builder and cannot skip the required
       * stages.
       */
      Request(Optional<BearerAuth> authOverride, String organizationName, AgentPoolCreateOptions body) {
         this.authOverride = authOverride;
         this.organizationName = organizationName;
         this.body = body;
      }

      public Optional<BearerAuth> getAuthOverride() {
         return this.authOverride;
      }

      public String getOrganizationName() {
         return this.organizationName;
      }

      public AgentPoolCreateOptions getBody() {
         return this.body;
      }

      public static OrganizationNameStage builder() {
         return new Builder();
      }

      public interface OrganizationNameStage {
         BodyStage organizationName(String organizationName);
      }

      public interface BodyStage {
         _FinalStage body(AgentPoolCreateOptions body);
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
       * One mutable instance sits behind all three stage interfaces. Each setter returns this,
       * typed as the next stage.
       */
      static final class Builder implements OrganizationNameStage, BodyStage, _FinalStage {
         private Optional<BearerAuth> authOverride;
         private String organizationName;
         private AgentPoolCreateOptions body;

         private Builder() {
            this.authOverride = Optional.empty();
         }

         @Override
         public BodyStage organizationName(String organizationName) {
            this.organizationName = organizationName;
            return this;
         }

         @Override
         public _FinalStage body(AgentPoolCreateOptions body) {
            this.body = body;
            return this;
         }

         @Override
         public _FinalStage authOverride(BearerAuth authOverride) {
            // Optional.of throws NullPointerException on null. To clear the override, pass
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
            return new Request(this.authOverride, this.organizationName, this.body);
         }
      }
   }
}
