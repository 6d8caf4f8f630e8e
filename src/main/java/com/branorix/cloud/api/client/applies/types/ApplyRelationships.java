/*
 * Holds the state-versions relationship of an apply, mapped from the JSON key state-versions to an
 * ApplyRelationshipsStateVersions value that Jackson deserializes by that type's own rules.
 * Construction goes through a two-stage builder: stateVersions must be set, possibly to null,
 * before build() is reachable, or from() copies an existing instance. Equality, hashing and
 * toString all delegate to the nested value.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = ApplyRelationships.Builder.class)
public final class ApplyRelationships {
    private final ApplyRelationshipsStateVersions stateVersions;

    /**
     * Lazily computed from the nested value's hash; zero means unset, so a real zero is recomputed
     * on each call.
     */
    private int _cachedHashCode;

    ApplyRelationships(ApplyRelationshipsStateVersions stateVersions) {
        this.stateVersions = stateVersions;
    }

    /**
     * The hyphenated JSON name differs from the Java property name, so both this getter and the
     * builder setter name it explicitly, which keeps reading and writing on the same key.
     */
    @JsonProperty("state-versions")
    public ApplyRelationshipsStateVersions getStateVersions() {
        return stateVersions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ApplyRelationships && equalTo((ApplyRelationships) other);
    }

    private boolean equalTo(ApplyRelationships other) {
        return Objects.equals(stateVersions, other.stateVersions);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(stateVersions);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "ApplyRelationships{"
                + "stateVersions: " + stateVersions
                + "}";
    }

    public static StateVersionsStage builder() {
        return new Builder();
    }

    public interface StateVersionsStage {
        _FinalStage stateVersions(ApplyRelationshipsStateVersions stateVersions);

        Builder from(ApplyRelationships other);
    }

    public interface _FinalStage {
        ApplyRelationships build();
    }

    /**
     * ignoreUnknown stops other relationship keys in the JSON from failing deserialization; only
     * state-versions is kept.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements StateVersionsStage, _FinalStage {
        private ApplyRelationshipsStateVersions stateVersions;

        private Builder() {
        }

        @Override
        public Builder from(ApplyRelationships other) {
            stateVersions(other.getStateVersions());
            return this;
        }

        @Override
        @JsonSetter("state-versions")
        public _FinalStage stateVersions(ApplyRelationshipsStateVersions stateVersions) {
            this.stateVersions = stateVersions;
            return this;
        }

        /**
         * Passes the nested value through unchanged, null if the key was absent.
         */
        @Override
        public ApplyRelationships build() {
            return new ApplyRelationships(stateVersions);
        }
    }
}
