/*
 * Wraps the relationships of one authentication token, here only the created_by link, as an
 * immutable value read from JSON. Jackson fills the nested Builder through its single @JsonSetter
 * and then calls build(). In code, the two-stage builder takes createdBy and then build. Equality
 * and hashing depend on createdBy alone.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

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
     * Cached lazily in hashCode, with zero marking it as not yet computed. A race only recomputes
     * the same value from the final field.
     */
    private int _cachedHashCode;

    AuthenticationTokenDataRelationships(
            AuthenticationTokenDataRelationshipsCreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * This JSON key uses an underscore, unlike the hyphenated attribute names, so any renaming
     * must keep this exact key.
     */
    @JsonProperty("created_by")
    public AuthenticationTokenDataRelationshipsCreatedBy getCreatedBy() {
        return createdBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AuthenticationTokenDataRelationships && equalTo((AuthenticationTokenDataRelationships) other);
    }

    private boolean equalTo(AuthenticationTokenDataRelationships other) {
        return Objects.equals(createdBy, other.createdBy);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(createdBy);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationTokenDataRelationships{createdBy: " + createdBy + "}";
    }

    public static CreatedByStage builder() {
        return new Builder();
    }

    public interface CreatedByStage {
        _FinalStage createdBy(AuthenticationTokenDataRelationshipsCreatedBy createdBy);

        /**
         * Copies createdBy and returns the full Builder, which implements every stage, so build()
         * can follow directly.
         */
        Builder from(AuthenticationTokenDataRelationships other);
    }

    public interface _FinalStage {
        AuthenticationTokenDataRelationships build();
    }

    /**
     * Unknown JSON fields are ignored. A missing created_by leaves createdBy null, and build()
     * does not reject it.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements CreatedByStage, _FinalStage {
        private AuthenticationTokenDataRelationshipsCreatedBy createdBy;

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokenDataRelationships other) {
            createdBy(other.getCreatedBy());
            return this;
        }

        /**
         * <p>Attribute 'created_by'</p>
         */
        @Override
        @JsonSetter("created_by")
        public _FinalStage createdBy(AuthenticationTokenDataRelationshipsCreatedBy createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        @Override
        public AuthenticationTokenDataRelationships build() {
            return new AuthenticationTokenDataRelationships(createdBy);
        }
    }
}
