/*
 * Describes who performed an audited action: accessor id, description, authentication type,
 * organization id and an optional impersonator id. As with the other types here, Jackson fills the
 * nested Builder by JSON key. Callers go through staged interfaces that require accessorId,
 * description, type and organizationId in that order. impersonatorId is the only optional setter
 * and sits on the final stage. The type field is an AuthenticationType, so values it does not
 * recognize are kept rather than rejected.
 */
package com.branorix.cloud.api.client.audit.trails.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
        builder = AuditTrailAuth.Builder.class
)
public final class AuditTrailAuth {
    private final AccessorId accessorId;

    private final String description;

    private final AuthenticationType type;

    /**
     * Never null when built through Builder, because Builder starts it as Optional.empty and skips
     * JSON nulls. equalTo and hashCode depend on this.
     */
    private final Optional<String> impersonatorId;

    private final String organizationId;

    private int _cachedHashCode;

    AuditTrailAuth(
            AccessorId accessorId,
            String description,
            AuthenticationType type,
            Optional<String> impersonatorId,
            String organizationId) {
        this.accessorId = accessorId;
        this.description = description;
        this.type = type;
        this.impersonatorId = impersonatorId;
        this.organizationId = organizationId;
    }

    @JsonProperty("accessor_id")
    public AccessorId getAccessorId() {
        return accessorId;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("type")
    public AuthenticationType getType() {
        return type;
    }

    @JsonProperty("impersonator_id")
    public Optional<String> getImpersonatorId() {
        return impersonatorId;
    }

    @JsonProperty("organization_id")
    public String getOrganizationId() {
        return organizationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AuditTrailAuth && equalTo((AuditTrailAuth) other);
    }

    /**
     * Required fields are compared null-safely. impersonatorId is an Optional and must be
     * non-null.
     */
    private boolean equalTo(AuditTrailAuth other) {
        return Objects.equals(accessorId, other.accessorId)
                && Objects.equals(description, other.description)
                && Objects.equals(type, other.type)
                && impersonatorId.equals(other.impersonatorId)
                && Objects.equals(organizationId, other.organizationId);
    }

    @Override
    public int hashCode() {
        // Uses the same lazy caching as the other audit types, with 0 marking a hash that has not
        // been computed yet.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(accessorId, description, type, impersonatorId, organizationId);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuditTrailAuth{" + "accessorId: " + accessorId + ", description: " + description + ", type: " + type
                + ", impersonatorId: " + impersonatorId + ", organizationId: " + organizationId + "}";
    }

    /**
     * Starts at AccessorIdStage. The only other entry point is from, which copies every field,
     * including the optional one.
     */
    public static AccessorIdStage builder() {
        return new Builder();
    }

    public interface AccessorIdStage {
        DescriptionStage accessorId(AccessorId accessorId);

        Builder from(AuditTrailAuth other);
    }

    public interface DescriptionStage {
        TypeStage description(String description);
    }

    public interface TypeStage {
        OrganizationIdStage type(AuthenticationType type);
    }

    public interface OrganizationIdStage {
        _FinalStage organizationId(String organizationId);
    }

    /**
     * Optional fields live on the final stage, so they can be set any number of times, or not at
     * all, before build.
     */
    public interface _FinalStage {
        AuditTrailAuth build();

        _FinalStage impersonatorId(Optional<String> impersonatorId);

        /**
         * <p>The impersonator's ID, if the audit event was caused by an action taken while impersonating another account</p>
         */
        _FinalStage impersonatorId(String impersonatorId);
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder
            implements AccessorIdStage, DescriptionStage, TypeStage, OrganizationIdStage, _FinalStage {
        private AccessorId accessorId;

        private String description;

        private AuthenticationType type;

        private String organizationId;

        /**
         * Defaults to empty, so an event with no impersonator_id key, or with an explicit JSON
         * null, still builds a non-null Optional.
         */
        private Optional<String> impersonatorId = Optional.empty();

        private Builder() {}

        @Override
        public Builder from(AuditTrailAuth other) {
            accessorId(other.getAccessorId());
            description(other.getDescription());
            type(other.getType());
            // Sets impersonatorId before organizationId even though the staged order puts it last.
            // This works because from runs on the concrete Builder rather than on a stage
            // interface.
            impersonatorId(other.getImpersonatorId());
            organizationId(other.getOrganizationId());
            return this;
        }

        /**
         * <p>The authenticated person's ID as recorded in an audit-safe manner</p>
         */
        @Override
        @JsonSetter("accessor_id")
        public DescriptionStage accessorId(AccessorId accessorId) {
            this.accessorId = accessorId;
            return this;
        }

        /**
         * <p>The description of the user at the point of the time that was responsible for the action.</p>
         */
        @Override
        @JsonSetter("description")
        public TypeStage description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonSetter("type")
        public OrganizationIdStage type(AuthenticationType type) {
            this.type = type;
            return this;
        }

        /**
         * <p>The HCP Terraform organization's ID who was affected by the action</p>
         */
        @Override
        @JsonSetter("organization_id")
        public _FinalStage organizationId(String organizationId) {
            this.organizationId = organizationId;
            return this;
        }

        /**
         * <p>The impersonator's ID, if the audit event was caused by an action taken while impersonating another account</p>
         */
        @Override
        public _FinalStage impersonatorId(String impersonatorId) {
            // Optional.of rejects null, so passing a null String throws NullPointerException. Use
            // the Optional overload to clear the value.
            this.impersonatorId = Optional.of(impersonatorId);
            return this;
        }

        /**
         * <p>The impersonator's ID, if the audit event was caused by an action taken while impersonating another account</p>
         */
        @Override
        @JsonSetter(
                value = "impersonator_id",
                nulls = Nulls.SKIP
        )
        public _FinalStage impersonatorId(Optional<String> impersonatorId) {
            // Jackson routes impersonator_id here. Nulls.SKIP stops a JSON null from replacing the
            // field, so the empty default survives.
            this.impersonatorId = impersonatorId;
            return this;
        }

        @Override
        public AuditTrailAuth build() {
            // Makes no null checks, so required fields missing from the JSON reach the constructor
            // as null.
            return new AuditTrailAuth(accessorId, description, type, impersonatorId, organizationId);
        }
    }
}
