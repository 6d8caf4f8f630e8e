/*
 * Represents a token's created_by relationship as an immutable wrapper around one data object,
 * mirroring the nesting of the JSON. Jackson deserializes it by calling the nested Builder's data
 * setter and then build(). In code, builder() yields a DataStage whose data call leads to the
 * final stage. equals, hashCode and toString all delegate to data.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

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
     * May be null if the JSON had no data field, since the builder stores whatever it receives.
     */
    private final AuthenticationTokenDataRelationshipsCreatedByData data;

    /**
     * Zero doubles as not yet computed; the hash of the final field is stored on the first
     * hashCode call.
     */
    private int _cachedHashCode;

    AuthenticationTokenDataRelationshipsCreatedBy(
            AuthenticationTokenDataRelationshipsCreatedByData data) {
        this.data = data;
    }

    /**
     * Serialized under the key data. The getter and the builder setter must keep this same name
     * for a round trip to work.
     */
    @JsonProperty("data")
    public AuthenticationTokenDataRelationshipsCreatedByData getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AuthenticationTokenDataRelationshipsCreatedBy && equalTo((AuthenticationTokenDataRelationshipsCreatedBy) other);
    }

    private boolean equalTo(AuthenticationTokenDataRelationshipsCreatedBy other) {
        return Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(data);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationTokenDataRelationshipsCreatedBy{data: " + data + "}";
    }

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
     * ignoreUnknown lets extra JSON keys inside created_by pass without failing.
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

        /**
         * <p>Attribute 'data'</p>
         */
        @Override
        @JsonSetter("data")
        public _FinalStage data(
                AuthenticationTokenDataRelationshipsCreatedByData data) {
            this.data = data;
            return this;
        }

        @Override
        public AuthenticationTokenDataRelationshipsCreatedBy build() {
            return new AuthenticationTokenDataRelationshipsCreatedBy(data);
        }
    }
}
