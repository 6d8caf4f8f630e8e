/*
 * Wraps the created_by relationship as a single data field that points to an object holding a user
 * id and type. Jackson reads it through the staged Builder, which maps only the data key and
 * ignores others. build() returns an immutable value whose equality and hash depend on data alone.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
    builder = AuthenticationTokenDataRelationshipsCreatedBy.Builder.class
)
public final class AuthenticationTokenDataRelationshipsCreatedBy {
    /**
     * Null when the JSON has no data key; nothing checks for it.
     */
    private final AuthenticationTokenDataRelationshipsCreatedByData data;

    private int _cachedHashCode;

    AuthenticationTokenDataRelationshipsCreatedBy(AuthenticationTokenDataRelationshipsCreatedByData data) {
        this.data = data;
    }

    @JsonProperty("data")
    public AuthenticationTokenDataRelationshipsCreatedByData getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AuthenticationTokenDataRelationshipsCreatedBy && equalTo((AuthenticationTokenDataRelationshipsCreatedBy) other);
    }

    private boolean equalTo(AuthenticationTokenDataRelationshipsCreatedBy other) {
        // data is compared null-safely.
        return Objects.equals(data, other.data);
    }

    @java.lang.Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            // A null data hashes to 31. Any nonzero result is computed once and reused.
            this._cachedHashCode = Objects.hash(this.data);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Delegates to data's toString, which prints its id and type.
        return "AuthenticationTokenDataRelationshipsCreatedBy{" + "data: " + data + "}";
    }

    /**
     * Leads to a single data stage, then build(). from(other) copies data by reference instead.
     */
    public static DataStage builder() {
        return new Builder();
    }

    public interface DataStage {
        _FinalStage data(AuthenticationTokenDataRelationshipsCreatedByData data);

        Builder from(AuthenticationTokenDataRelationshipsCreatedBy other);
    }

    public interface _FinalStage {
        AuthenticationTokenDataRelationshipsCreatedBy build();
    }

    /**
     * Ignoring unknown keys lets extra fields next to data pass without error.
     */
    @JsonIgnoreProperties(
        ignoreUnknown = true
    )
    static final class Builder implements DataStage, _FinalStage {
        private AuthenticationTokenDataRelationshipsCreatedByData data;

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokenDataRelationshipsCreatedBy other) {
            data(other.getData());
            return this;
        }

        @java.lang.Override
        @JsonSetter("data")
        public _FinalStage data(AuthenticationTokenDataRelationshipsCreatedByData data) {
            this.data = data;
            return this;
        }

        @java.lang.Override
        public AuthenticationTokenDataRelationshipsCreatedBy build() {
            // Nothing is validated, so a builder given null data still builds.
            return new AuthenticationTokenDataRelationshipsCreatedBy(data);
        }
    }
}
