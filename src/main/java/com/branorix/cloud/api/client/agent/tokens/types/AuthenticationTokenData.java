/*
 * Holds one authentication token record (an id, a type, its attributes and its relationships) as
 * an immutable value read from JSON. Jackson builds it through the nested Builder, passing each
 * JSON field to the matching @JsonSetter and then calling build(). Code builds it through staged
 * interfaces that fix the order id, type, attributes, relationships before build() becomes
 * reachable. equals and hashCode compare all four fields, and the hash is computed lazily and then
 * cached.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = AuthenticationTokenData.Builder.class
)
public final class AuthenticationTokenData {
    private final String id;

    private final String type;

    private final AuthenticationTokenDataAttributes attributes;

    private final AuthenticationTokenDataRelationships relationships;

    /**
     * Zero means not yet computed. All fields are final, so a race between threads only recomputes
     * the same value. A real hash of zero is simply recomputed on each call.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so outside code must go through builder(). No field is checked, so a null
     * passed to the builder is stored as given.
     */
    AuthenticationTokenData(
            String id,
            String type,
            AuthenticationTokenDataAttributes attributes,
            AuthenticationTokenDataRelationships relationships) {
        this.id = id;
        this.type = type;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("attributes")
    public AuthenticationTokenDataAttributes getAttributes() {
        return attributes;
    }

    @JsonProperty("relationships")
    public AuthenticationTokenDataRelationships getRelationships() {
        return relationships;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        return other instanceof AuthenticationTokenData && equalTo((AuthenticationTokenData) other);
    }

    private boolean equalTo(AuthenticationTokenData other) {
        return Objects.equals(id, other.id) && Objects.equals(type, other.type) && Objects.equals(attributes, other.attributes) && Objects.equals(relationships, other.relationships);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(id, type, attributes, relationships);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationTokenData{id: " + id + ", type: " + type + ", attributes: " + attributes + ", relationships: " + relationships + "}";
    }

    /**
     * Returns only the first stage. Each setter returns the next stage type, so a caller using
     * these interfaces gets a compile error if a field is skipped.
     */
    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        TypeStage id(String id);

        /**
         * Offered at the first stage because it fills every field. It returns the full Builder, so
         * any field can then be overwritten before build().
         */
        Builder from(AuthenticationTokenData other);
    }

    public interface TypeStage {
        AttributesStage type(String type);
    }

    public interface AttributesStage {
        RelationshipsStage attributes(AuthenticationTokenDataAttributes attributes);
    }

    public interface RelationshipsStage {
        _FinalStage relationships(AuthenticationTokenDataRelationships relationships);
    }

    public interface _FinalStage {
        AuthenticationTokenData build();
    }

    /**
     * ignoreUnknown drops JSON fields that have no setter here instead of failing deserialization.
     * A field absent from the JSON leaves its builder field null.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements IdStage, TypeStage, AttributesStage, RelationshipsStage, _FinalStage {
        private String id;

        private String type;

        private AuthenticationTokenDataAttributes attributes;

        private AuthenticationTokenDataRelationships relationships;

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokenData other) {
            id(other.getId());
            type(other.getType());
            attributes(other.getAttributes());
            relationships(other.getRelationships());
            return this;
        }

        /**
         * <p>Attribute 'id'</p>
         */
        @Override
        @JsonSetter("id")
        public TypeStage id(String id) {
            this.id = id;
            return this;
        }

        /**
         * <p>Attribute 'type'</p>
         */
        @Override
        @JsonSetter("type")
        public AttributesStage type(String type) {
            this.type = type;
            return this;
        }

        /**
         * <p>Attribute 'attributes'</p>
         */
        @Override
        @JsonSetter("attributes")
        public RelationshipsStage attributes(AuthenticationTokenDataAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        /**
         * <p>Attribute 'relationships'</p>
         */
        @Override
        @JsonSetter("relationships")
        public _FinalStage relationships(AuthenticationTokenDataRelationships relationships) {
            this.relationships = relationships;
            return this;
        }

        @Override
        public AuthenticationTokenData build() {
            return new AuthenticationTokenData(id, type, attributes, relationships);
        }
    }
}
