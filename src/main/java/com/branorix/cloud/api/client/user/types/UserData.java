/*
 * Represents one user resource as its id, type, attributes, relationships and links, immutable
 * once built. Jackson deserializes it through Builder, which maps the five top-level keys and
 * skips unknown ones, then build() hands them to the constructor; the nested objects are produced
 * by their own builders. Java callers go through the stages id, type, attributes, relationships
 * and links before build, or copy with from. equals, hashCode and toString all descend into the
 * nested values, and the hash is computed once and cached.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = UserData.Builder.class)
public final class UserData {

    private final UserId id;

    private final String type;

    private final UserAttributes attributes;

    private final UserRelationships relationships;

    private final UserLinks links;

    /**
     * Zero means not computed yet. The first computation calls hashCode on the nested values,
     * which cache their own hashes, so later calls only read this field.
     */
    private int _cachedHashCode;

    /**
     * Stores the five references as given, with no null checks. type is a free string, not checked
     * against any expected value.
     */
    UserData(
            UserId id, String type, UserAttributes attributes, UserRelationships relationships, UserLinks links) {
        this.id = id;
        this.type = type;
        this.attributes = attributes;
        this.relationships = relationships;
        this.links = links;
    }

    @JsonProperty("id")
    public UserId getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("attributes")
    public UserAttributes getAttributes() {
        return attributes;
    }

    @JsonProperty("relationships")
    public UserRelationships getRelationships() {
        return relationships;
    }

    @JsonProperty("links")
    public UserLinks getLinks() {
        return links;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UserData && equalTo((UserData) other);
    }

    /**
     * All five references are compared null-safely. The comparison cascades into
     * UserAttributes, UserRelationships and UserLinks, so two users differ if any
     * nested field differs.
     */
    private boolean equalTo(UserData other) {
        return Objects.equals(id, other.id)
                && Objects.equals(type, other.type)
                && Objects.equals(attributes, other.attributes)
                && Objects.equals(relationships, other.relationships)
                && Objects.equals(links, other.links);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            // Hashes the same five fields that equalTo compares, so equal objects get equal
            // hashes.
            this._cachedHashCode = Objects.hash(id, type, attributes, relationships, links);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Embeds the nested string forms, so the password inside attributes appears here only as
        // [redacted] or null.
        return "UserData{" + "id: " + id + ", type: " + type + ", attributes: " + attributes + ", relationships: "
                + relationships + ", links: " + links + "}";
    }

    /**
     * Returns IdStage, so id must be set first and links last before build becomes reachable.
     */
    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        TypeStage id(UserId id);

        Builder from(UserData other);
    }

    public interface TypeStage {
        AttributesStage type(String type);
    }

    public interface AttributesStage {
        RelationshipsStage attributes(UserAttributes attributes);
    }

    public interface RelationshipsStage {
        LinksStage relationships(UserRelationships relationships);
    }

    public interface LinksStage {
        _FinalStage links(UserLinks links);
    }

    public interface _FinalStage {
        UserData build();
    }

    /**
     * Extra top-level keys are skipped. A missing attributes, relationships or links key leaves
     * that field null without an error.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements IdStage, TypeStage, AttributesStage, RelationshipsStage, LinksStage, _FinalStage {
        private UserId id;
        private String type;
        private UserAttributes attributes;
        private UserRelationships relationships;
        private UserLinks links;

        private Builder() {}

        @Override
        public Builder from(UserData other) {
            id(other.getId());
            type(other.getType());
            attributes(other.getAttributes());
            relationships(other.getRelationships());
            links(other.getLinks());
            return this;
        }

        @Override
        @JsonSetter("id")
        public TypeStage id(UserId id) {
            this.id = id;
            return this;
        }

        @Override
        @JsonSetter("type")
        public AttributesStage type(String type) {
            this.type = type;
            return this;
        }

        @Override
        @JsonSetter("attributes")
        public RelationshipsStage attributes(UserAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        @Override
        @JsonSetter("relationships")
        public LinksStage relationships(UserRelationships relationships) {
            this.relationships = relationships;
            return this;
        }

        @Override
        @JsonSetter("links")
        public _FinalStage links(UserLinks links) {
            this.links = links;
            return this;
        }

        @Override
        public UserData build() {
            return new UserData(id, type, attributes, relationships, links);
        }
    }
}
