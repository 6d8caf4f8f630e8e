/*
 * Holds the id and type pair in the created_by relationship, with the id read as the UserId type
 * instead of a plain string. Jackson deserializes through the staged Builder, whose stages require
 * id, then type, before build(). Unknown keys are ignored, and missing ones stay null. Equality
 * and the cached hash cover both fields.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.terraform.cloud.api.client.user.types.UserId;

import java.util.Objects;

@JsonDeserialize(
    builder = AuthenticationTokenDataRelationshipsCreatedByData.Builder.class
)
public final class AuthenticationTokenDataRelationshipsCreatedByData {
    /**
     * Typed as UserId, so Jackson converts the JSON id into that type on read, and the getter
     * writes it back under the id key.
     */
    private final UserId id;

    private final String type;

    private int _cachedHashCode;

    AuthenticationTokenDataRelationshipsCreatedByData(UserId id, String type) {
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
        if (this == other) {
            return true;
        }
        return other instanceof AuthenticationTokenDataRelationshipsCreatedByData && equalTo((AuthenticationTokenDataRelationshipsCreatedByData) other);
    }

    private boolean equalTo(AuthenticationTokenDataRelationshipsCreatedByData other) {
        // Both id and type are compared null-safely.
        return Objects.equals(id, other.id) && Objects.equals(type, other.type);
    }

    @java.lang.Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            // With both fields null the hash is 961 (31 * (31 * 1 + 0) + 0). Only a zero result is
            // recomputed on each call.
            this._cachedHashCode = Objects.hash(this.id, this.type);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Prints id through UserId's own toString.
        return "AuthenticationTokenDataRelationshipsCreatedByData{" + "id: " + id + ", type: " + type + "}";
    }

    public static IdStage builder() {
        return new Builder();
    }

    /**
     * Bypasses both stages and returns the full Builder, copying id and type as they are.
     */
    public interface IdStage {
        TypeStage id(UserId id);

        Builder from(AuthenticationTokenDataRelationshipsCreatedByData other);
    }

    public interface TypeStage {
        _FinalStage type(String type);
    }

    public interface _FinalStage {
        AuthenticationTokenDataRelationshipsCreatedByData build();
    }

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

        @java.lang.Override
        @JsonSetter("id")
        public TypeStage id(UserId id) {
            this.id = id;
            return this;
        }

        @java.lang.Override
        @JsonSetter("type")
        public _FinalStage type(String type) {
            this.type = type;
            return this;
        }

        @java.lang.Override
        public AuthenticationTokenDataRelationshipsCreatedByData build() {
            // Takes the fields as set, null included, so each build gives a new instance equal to
            // the last.
            return new AuthenticationTokenDataRelationshipsCreatedByData(id, type);
        }
    }
}
