/*
 * Immutable value for one run id, made by Jackson from JSON or by code through the staged
 * builder(). Builder.id stores the id and returns the final stage, whose build passes it to the
 * package-private constructor. Equality, hashing and toString use only that id.
 */
package com.branorix.cloud.api.client.run.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * A run, referenced by its id.
 */
@JsonDeserialize(builder = Run.Builder.class)
public final class Run {
    private final String id;

    /**
     * Filled lazily by hashCode; a stored 0 reads as not yet computed, so an id whose hash works
     * out to 0 is hashed again on each call.
     */
    private int _cachedHashCode;

    Run(String id) {
        this.id = id;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Run && equalTo((Run) other);
    }

    private boolean equalTo(Run other) {
        return Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Objects.hash with one value gives 31 + id.hashCode(), so a null id hashes to 31.
            _cachedHashCode = Objects.hash(id);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "Run{" + "id: " + id + "}";
    }

    /**
     * Returns only the id stage, so through these interfaces build is reachable only after id has
     * been called.
     */
    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        _FinalStage id(String id);
    }

    public interface _FinalStage {
        Run build();
    }

    /**
     * Jackson calls id for the "id" key and then build; other keys are skipped, and a missing "id"
     * leaves the field null, so the Run holds a null id.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements IdStage, _FinalStage {
        private String id;

        private Builder() {
        }

        @Override
        @JsonSetter("id")
        public _FinalStage id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Run build() {
            return new Run(id);
        }
    }
}
