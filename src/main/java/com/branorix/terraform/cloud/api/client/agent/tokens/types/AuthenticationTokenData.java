/*
 * Holds one authentication token resource as read from JSON: its id, type, attributes object and
 * relationships object. Jackson builds instances through the nested staged Builder, matching JSON
 * keys to its @JsonSetter methods. Java callers go through builder(), whose stage interfaces fix
 * the order id, type, attributes, relationships before build(). Instances cannot change apart from
 * a lazily cached hash, and equality and hashing cover all four fields.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * Tells Jackson to deserialize through Builder instead of a constructor, so instances read from
 * JSON come out of Builder.build().
 */
@JsonDeserialize(
    builder = AuthenticationTokenData.Builder.class
)
public final class AuthenticationTokenData {
    private final String id;

    private final String type;

    private final AuthenticationTokenDataAttributes attributes;

    private final AuthenticationTokenDataRelationships relationships;

    /**
     * Zero means the hash is not yet computed; see hashCode.
     */
    private int _cachedHashCode;

    AuthenticationTokenData(String id, String type,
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
        if (this == other) {
            return true;
        }
        return other instanceof AuthenticationTokenData && equalTo((AuthenticationTokenData) other);
    }

    private boolean equalTo(AuthenticationTokenData other) {
        // Every field is compared null-safely, so a field missing from the JSON equals only null.
        return Objects.equals(id, other.id) && Objects.equals(type, other.type) && Objects.equals(attributes, other.attributes) && Objects.equals(relationships, other.relationships);
    }

    @java.lang.Override
    public int hashCode() {
        // A computed hash that is itself zero looks the same as the unset marker, so it is
        // recomputed on every call. Any other value is computed once and reused.
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(this.id, this.type, this.attributes, this.relationships);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the attributes part shows the token
        // redacted.
        return "AuthenticationTokenData{" + "id: " + id + ", type: " + type + ", attributes: " + attributes + ", relationships: " + relationships + "}";
    }

    /**
     * The stages force all four setters to run in order before build is reachable, but none of
     * them rejects null.
     */
    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        TypeStage id(String id);

        /**
         * Copies every field from an existing instance and returns the full Builder, bypassing the
         * staged order.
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
     * One Builder implements every stage, so each setter returns the same object and Jackson can
     * call them in any key order. Unknown keys are ignored. A key missing from the JSON leaves its
     * field null, because build checks nothing.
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

        @java.lang.Override
        @JsonSetter("id")
        public TypeStage id(String id) {
            this.id = id;
            return this;
        }

        @java.lang.Override
        @JsonSetter("type")
        public AttributesStage type(String type) {
            this.type = type;
            return this;
        }

        @java.lang.Override
        @JsonSetter("attributes")
        public RelationshipsStage attributes(AuthenticationTokenDataAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        @java.lang.Override
        @JsonSetter("relationships")
        public _FinalStage relationships(AuthenticationTokenDataRelationships relationships) {
            this.relationships = relationships;
            return this;
        }

        @java.lang.Override
        public AuthenticationTokenData build() {
            // Passes the fields as held, so building the same builder again gives an equal but
            // separate instance.
            return new AuthenticationTokenData(id, type, attributes, relationships);
        }
    }
}
