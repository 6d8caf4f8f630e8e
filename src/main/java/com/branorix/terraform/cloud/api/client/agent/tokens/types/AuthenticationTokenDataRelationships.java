/*
 * Holds the relationships object of an authentication token, which carries only the created_by
 * link. Jackson reads it through the staged Builder keyed to the underscore name created_by,
 * unlike the hyphenated keys of the attributes object. build() returns an immutable value.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
    builder = AuthenticationTokenDataRelationships.Builder.class
)
public final class AuthenticationTokenDataRelationships {
    private final AuthenticationTokenDataRelationshipsCreatedBy createdBy;

    /**
     * Zero means the hash is not computed yet.
     */
    private int _cachedHashCode;

    AuthenticationTokenDataRelationships(AuthenticationTokenDataRelationshipsCreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Written under created_by, which matches the Builder's setter, so a value keeps the same key
     * when read and written.
     */
    @JsonProperty("created_by")
    public AuthenticationTokenDataRelationshipsCreatedBy getCreatedBy() {
        return createdBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AuthenticationTokenDataRelationships && equalTo((AuthenticationTokenDataRelationships) other);
    }

    private boolean equalTo(AuthenticationTokenDataRelationships other) {
        // createdBy is compared null-safely.
        return Objects.equals(createdBy, other.createdBy);
    }

    @java.lang.Override
    public int hashCode() {
        // With createdBy null, Objects.hash gives 31 (31 * 1 + 0), which is cached like any
        // nonzero value. Only a zero result is recomputed on each call.
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(this.createdBy);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationTokenDataRelationships{" + "createdBy: " + createdBy + "}";
    }

    /**
     * The single stage requires createdBy before build(), though null is accepted.
     */
    public static CreatedByStage builder() {
        return new Builder();
    }

    public interface CreatedByStage {
        _FinalStage createdBy(AuthenticationTokenDataRelationshipsCreatedBy createdBy);

        Builder from(AuthenticationTokenDataRelationships other);
    }

    public interface _FinalStage {
        AuthenticationTokenDataRelationships build();
    }

    /**
     * Unknown keys are skipped, and a missing created_by leaves createdBy null.
     */
    @JsonIgnoreProperties(
        ignoreUnknown = true
    )
    static final class Builder implements CreatedByStage, _FinalStage {
        private AuthenticationTokenDataRelationshipsCreatedBy createdBy;

        private Builder() {
        }

        /**
         * Copies createdBy by reference, so the new builder shares the nested object.
         */
        @Override
        public Builder from(AuthenticationTokenDataRelationships other) {
            createdBy(other.getCreatedBy());
            return this;
        }

        @java.lang.Override
        @JsonSetter("created_by")
        public _FinalStage createdBy(AuthenticationTokenDataRelationshipsCreatedBy createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        @java.lang.Override
        public AuthenticationTokenDataRelationships build() {
            return new AuthenticationTokenDataRelationships(createdBy);
        }
    }
}
