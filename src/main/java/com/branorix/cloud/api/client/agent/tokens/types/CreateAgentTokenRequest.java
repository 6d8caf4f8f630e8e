/*
 * Request body for creating an agent token, made of a "type" string and a
 * CreateAgentTokenAttributes object. Instances are immutable. Code builds them via builder(),
 * which forces type, then attributes, then build(), while Jackson deserializes through the same
 * Builder using the @JsonSetter names. from copies both fields from an existing request.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = CreateAgentTokenRequest.Builder.class
)
public final class CreateAgentTokenRequest {
    /**
     * Sent as given; nothing here checks its value, and null is allowed.
     */
    private final String type;

    private final CreateAgentTokenAttributes attributes;

    /**
     * Holds Objects.hash(type, attributes) after the first hashCode call. 0 means not computed, so
     * a hash that is 0 is recomputed each time.
     */
    private int _cachedHashCode;

    CreateAgentTokenRequest(String type, CreateAgentTokenAttributes attributes) {
        this.type = type;
        this.attributes = attributes;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("attributes")
    public CreateAgentTokenAttributes getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CreateAgentTokenRequest && equalTo((CreateAgentTokenRequest) other);
    }

    private boolean equalTo(CreateAgentTokenRequest other) {
        // Both fields go through Objects.equals, so two requests with a null type and equal
        // attributes are equal.
        return Objects.equals(type, other.type) && Objects.equals(attributes, other.attributes);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(type, attributes);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "CreateAgentTokenRequest{" + "type: " + type + ", attributes: " + attributes + "}";
    }

    public static TypeStage builder() {
        return new Builder();
    }

    public interface TypeStage {
        AttributesStage type(String type);

        Builder from(CreateAgentTokenRequest other);
    }

    public interface AttributesStage {
        _FinalStage attributes(CreateAgentTokenAttributes attributes);
    }

    public interface _FinalStage {
        CreateAgentTokenRequest build();
    }

    /**
     * Also serves Jackson: unknown properties are ignored, and missing ones stay null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements TypeStage, AttributesStage, _FinalStage {
        private String type;

        private CreateAgentTokenAttributes attributes;

        private Builder() {
        }

        /**
         * Calls type then attributes, matching the stage order. Because it returns Builder, either
         * field can be overwritten before build().
         */
        @Override
        public Builder from(CreateAgentTokenRequest other) {
            type(other.getType());
            attributes(other.getAttributes());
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
        public _FinalStage attributes(CreateAgentTokenAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        @Override
        public CreateAgentTokenRequest build() {
            return new CreateAgentTokenRequest(type, attributes);
        }
    }
}
