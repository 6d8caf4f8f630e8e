/*
 * Holds the description for a new agent token and maps it to and from the JSON key "description".
 * Jackson deserializes it through the staged Builder, while code calls
 * builder().description(...).build(). getDescription, marked @JsonProperty, writes the value back
 * out.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * Attributes of a new agent token. Only the description is sent.
 */
@JsonDeserialize(builder = CreateAgentTokenAttributes.Builder.class)
public final class CreateAgentTokenAttributes {
    private final String description;

    /**
     * Zero means the hash is not yet computed. description is final, so the cached value stays
     * valid once set.
     */
    private int _cachedHashCode;

    CreateAgentTokenAttributes(String description) {
        this.description = description;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CreateAgentTokenAttributes && equalTo((CreateAgentTokenAttributes) other);
    }

    private boolean equalTo(CreateAgentTokenAttributes other) {
        // Objects.equals makes two instances with null descriptions equal, which matches hashCode.
        return Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(description);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "CreateAgentTokenAttributes{" + "description: " + description + "}";
    }

    public static DescriptionStage builder() {
        return new Builder();
    }

    public interface DescriptionStage {
        _FinalStage description(String description);
    }

    public interface _FinalStage {
        CreateAgentTokenAttributes build();
    }

    /**
     * Unknown JSON keys are ignored instead of failing deserialization.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements DescriptionStage, _FinalStage {
        private String description;

        private Builder() {
        }

        @Override
        @JsonSetter("description")
        public _FinalStage description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public CreateAgentTokenAttributes build() {
            // Builds from whatever was set, so a missing description key leaves the description
            // null.
            return new CreateAgentTokenAttributes(description);
        }
    }
}
