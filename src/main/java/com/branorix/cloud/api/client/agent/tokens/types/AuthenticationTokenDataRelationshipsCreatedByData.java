/*
 * Identifies the user who created a token: a typed UserId plus a type string, read from JSON as an
 * immutable value. Jackson passes the id and type fields to the Builder's setters and then calls
 * build(). In code, the staged interfaces require id, then type, then build(). equals and hashCode
 * compare both fields, with the hash cached after first use.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.user.types.UserId;

import java.util.Objects;

@JsonDeserialize(
        builder = AuthenticationTokenDataRelationshipsCreatedByData.Builder.class
)
public final class AuthenticationTokenDataRelationshipsCreatedByData {
    /**
     * Held as UserId rather than a raw string, so its JSON form depends on how UserId itself
     * deserializes.
     */
    private final UserId id;

    /**
     * Kept as a free string; no value is checked against a fixed set.
     */
    private final String type;

    /**
     * Zero doubles as not yet computed; the hash of both final fields is stored on the first
     * hashCode call.
     */
    private int _cachedHashCode;

    AuthenticationTokenDataRelationshipsCreatedByData(
            UserId id,
            String type) {
        this.id = id;
        this.type = type;
    }

    @JsonProperty("id")
    public UserId getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AuthenticationTokenDataRelationshipsCreatedByData && equalTo((AuthenticationTokenDataRelationshipsCreatedByData) other);
    }

    private boolean equalTo(AuthenticationTokenDataRelationshipsCreatedByData other) {
        return Objects.equals(id, other.id) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(id, type);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationTokenDataRelationshipsCreatedByData{id: " + id + ", type: " + type + "}";
    }

    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        TypeStage id(UserId id);

        /**
         * Available alongside id at the first stage. It returns the full Builder, so either field
         * can be reset afterwards.
         */
        Builder from(AuthenticationTokenDataRelationshipsCreatedByData other);
    }

    public interface TypeStage {
        _FinalStage type(String type);
    }

    public interface _FinalStage {
        AuthenticationTokenDataRelationshipsCreatedByData build();
    }

    /**
     * Unknown keys are skipped. A missing id or type leaves that field null in the built object.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements IdStage, TypeStage, _FinalStage {
        private UserId id;

        private String type;

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokenDataRelationshipsCreatedByData other) {
            id(other.getId());
            type(other.getType());
            return this;
        }

        /**
         * <p>Attribute 'id'</p>
         */
        @Override
        @JsonSetter("id")
        public TypeStage id(UserId id) {
            this.id = id;
            return this;
        }

        /**
         * <p>Attribute 'type'</p>
         */
        @Override
        @JsonSetter("type")
        public _FinalStage type(String type) {
            this.type = type;
            return this;
        }

        @Override
        public AuthenticationTokenDataRelationshipsCreatedByData build() {
            return new AuthenticationTokenDataRelationshipsCreatedByData(id, type);
        }
    }
}
