/*
 * Immutable value for one tag name, filled by Jackson through its builder or by code through the
 * staged builder(). The name stage's setter returns the final stage, and its build passes the
 * stored name to the package-private constructor. equals, hashCode and toString read only the
 * name.
 */
package com.branorix.cloud.api.client.tag.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * A workspace tag, given by its name.
 */
@JsonDeserialize(builder = Tag.Builder.class)
public final class Tag {
    private final String name;

    /**
     * Cache for hashCode; 0 counts as empty and triggers a recompute, which always gives the same
     * value because name is final.
     */
    private int _cachedHashCode;

    Tag(String name) {
        this.name = name;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Tag && equalTo((Tag) other);
    }

    private boolean equalTo(Tag other) {
        // Objects.equals treats two null names as equal, so two Tags built without a name compare
        // equal.
        return Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(name);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "Tag{" + "name: " + name + "}";
    }

    public static NameStage builder() {
        return new Builder();
    }

    public interface NameStage {
        _FinalStage name(String name);
    }

    public interface _FinalStage {
        Tag build();
    }

    /**
     * Jackson sets the name from the "name" key and then calls build; unknown keys are ignored
     * rather than failing the read.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements NameStage, _FinalStage {
        private String name;

        private Builder() {
        }

        @Override
        @JsonSetter("name")
        public _FinalStage name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Tag build() {
            return new Tag(name);
        }
    }
}
