/*
 * Models one apply resource as an immutable record of id, type, attributes, relationships and
 * links, mapped to JSON keys of the same names. Each nested value is deserialized by its own type
 * before this Builder's setters receive it, so reading one apply document fills ApplyLinks,
 * ApplyRelationships and the others first. The staged interfaces make callers supply id, type,
 * attributes, relationships and links in that order, with build() only on the last stage. from()
 * copies an existing instance and hands back the Builder so any field can be replaced. Equality,
 * hashing and toString cover all five fields.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = ApplyData.Builder.class)
public final class ApplyData {
    private final ApplyId id;

    private final String type;

    private final ApplyAttributes attributes;

    private final ApplyRelationships relationships;

    private final ApplyLinks links;

    /**
     * Filled on the first hashCode call from all five fields, which hashes the nested objects in
     * turn; a result of zero cannot be told apart from unset and is recomputed each time.
     */
    private int _cachedHashCode;

    /**
     * Package-private: instances come from the Builder or Jackson, and every argument is stored as
     * given, nulls included.
     */
    ApplyData(ApplyId id, String type, ApplyAttributes attributes, ApplyRelationships relationships, ApplyLinks links) {
        this.id = id;
        this.type = type;
        this.attributes = attributes;
        this.relationships = relationships;
        this.links = links;
    }

    @JsonProperty("id")
    public ApplyId getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("attributes")
    public ApplyAttributes getAttributes() {
        return attributes;
    }

    @JsonProperty("relationships")
    public ApplyRelationships getRelationships() {
        return relationships;
    }

    @JsonProperty("links")
    public ApplyLinks getLinks() {
        return links;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ApplyData && equalTo((ApplyData) other);
    }

    private boolean equalTo(ApplyData other) {
        // Delegates to each nested type's equals, so two ApplyData objects match only when their
        // attributes, relationships and links are equal by those types' own rules.
        return Objects.equals(id, other.id)
                && Objects.equals(type, other.type)
                && Objects.equals(attributes, other.attributes)
                && Objects.equals(relationships, other.relationships)
                && Objects.equals(links, other.links);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(id, type, attributes, relationships, links);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        // Embeds the nested objects' toString output, so the text is only as detailed as their own
        // representations.
        return "ApplyData{"
                + "id: " + id
                + ", type: " + type
                + ", attributes: " + attributes
                + ", relationships: " + relationships
                + ", links: " + links
                + "}";
    }

    public static IdStage builder() {
        return new Builder();
    }

    /**
     * Entry stage returned by builder(): at this point only id, or a full copy via from(), can be
     * chosen.
     */
    public interface IdStage {
        TypeStage id(ApplyId id);

        Builder from(ApplyData other);
    }

    public interface TypeStage {
        AttributesStage type(String type);
    }

    public interface AttributesStage {
        RelationshipsStage attributes(ApplyAttributes attributes);
    }

    public interface RelationshipsStage {
        LinksStage relationships(ApplyRelationships relationships);
    }

    public interface LinksStage {
        _FinalStage links(ApplyLinks links);
    }

    public interface _FinalStage {
        ApplyData build();
    }

    /**
     * ignoreUnknown lets Jackson drop keys other than the five setter names, such as extra members
     * of the resource object, instead of failing.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements IdStage, TypeStage, AttributesStage, RelationshipsStage, LinksStage, _FinalStage {
        private ApplyId id;

        private String type;

        private ApplyAttributes attributes;

        private ApplyRelationships relationships;

        private ApplyLinks links;

        private Builder() {
        }

        @Override
        public Builder from(ApplyData other) {
            // Copies through the stage setters in their required order; each returns this same
            // Builder, so the chained return values can be ignored.
            id(other.getId());
            type(other.getType());
            attributes(other.getAttributes());
            relationships(other.getRelationships());
            links(other.getLinks());
            return this;
        }

        @Override
        @JsonSetter("id")
        public TypeStage id(ApplyId id) {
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
        public RelationshipsStage attributes(ApplyAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        @Override
        @JsonSetter("relationships")
        public LinksStage relationships(ApplyRelationships relationships) {
            this.relationships = relationships;
            return this;
        }

        @Override
        @JsonSetter("links")
        public _FinalStage links(ApplyLinks links) {
            this.links = links;
            return this;
        }

        /**
         * No field is checked, so a document missing some keys yields nulls in those fields rather
         * than an error.
         */
        @Override
        public ApplyData build() {
            return new ApplyData(id, type, attributes, relationships, links);
        }
    }
}
