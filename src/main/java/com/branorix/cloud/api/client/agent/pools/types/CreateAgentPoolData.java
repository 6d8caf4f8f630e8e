/*
 * Immutable request body for creating an agent pool, combining a type string with a
 * CreateAgentPoolAttributes and a CreateAgentPoolRelationships under the JSON keys type,
 * attributes and relationships. builder() returns the Builder typed as TypeStage, and each setter
 * returns the next stage interface, so a typed chain must call type, attributes and relationships
 * in that order before build() is reachable. Equality, hashing and toString delegate to the two
 * nested objects, which cache their own hash codes.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = CreateAgentPoolData.Builder.class)
public final class CreateAgentPoolData {
    private final String type;

    private final CreateAgentPoolAttributes attributes;

    private final CreateAgentPoolRelationships relationships;

    private int _cachedHashCode;

    CreateAgentPoolData(String type, CreateAgentPoolAttributes attributes, CreateAgentPoolRelationships relationships) {
        this.type = type;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("attributes")
    public CreateAgentPoolAttributes getAttributes() {
        return attributes;
    }

    @JsonProperty("relationships")
    public CreateAgentPoolRelationships getRelationships() {
        return relationships;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CreateAgentPoolData && equalTo((CreateAgentPoolData) other);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    private boolean equalTo(CreateAgentPoolData other) {
        // The staged builder forces each setter to be called, but it does not reject null
        // arguments, so null fields compare equal to null.
        return Objects.equals(type, other.type)
                && Objects.equals(attributes, other.attributes)
                && Objects.equals(relationships, other.relationships);
    }

    @java.lang.Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Objects.hash calls hashCode on attributes and relationships, so their cached values
            // are reused, and a null field contributes 0.
            _cachedHashCode = Objects.hash(type, attributes, relationships);
        }
        return _cachedHashCode;
    }

    @java.lang.Override
    public String toString() {
        return "CreateAgentPoolData{"
                + "type: "
                + type
                + ", attributes: "
                + attributes
                + ", relationships: "
                + relationships
                + "}";
    }

    public static TypeStage builder() {
        return new Builder();
    }

    public interface TypeStage {
        AttributesStage type(String type);

        /**
         * from() returns the full Builder rather than a stage, so after it copies all three fields
         * a caller can call build() at once or overwrite any field in any order.
         */
        Builder from(CreateAgentPoolData other);
    }

    public interface AttributesStage {
        RelationshipsStage attributes(CreateAgentPoolAttributes attributes);
    }

    public interface RelationshipsStage {
        _FinalStage relationships(CreateAgentPoolRelationships relationships);
    }

    public interface _FinalStage {
        CreateAgentPoolData build();
    }

    /**
     * One object implements every stage; the interfaces only limit which methods a typed chain can
     * see, and all setters write to the same fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements TypeStage, AttributesStage, RelationshipsStage, _FinalStage {
        private String type;

        private CreateAgentPoolAttributes attributes;

        private CreateAgentPoolRelationships relationships;

        private Builder() {
        }

        @java.lang.Override
        public Builder from(CreateAgentPoolData other) {
            type(other.getType());
            attributes(other.getAttributes());
            relationships(other.getRelationships());
            return this;
        }

        /**
         * <p>(Required) The type of the API action to perform on the agent pool.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("type")
        public AttributesStage type(String type) {
            this.type = type;
            return this;
        }

        /**
         * None of these JSON setters skip nulls, so a JSON null for attributes or relationships is
         * stored as null, and a missing key leaves the field at its initial null.
         */
        @java.lang.Override
        @JsonSetter("attributes")
        public RelationshipsStage attributes(CreateAgentPoolAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        @java.lang.Override
        @JsonSetter("relationships")
        public _FinalStage relationships(CreateAgentPoolRelationships relationships) {
            this.relationships = relationships;
            return this;
        }

        @java.lang.Override
        public CreateAgentPoolData build() {
            // No check runs here; fields that were never set, as when JSON omits a key, pass
            // through as null.
            return new CreateAgentPoolData(type, attributes, relationships);
        }
    }
}
