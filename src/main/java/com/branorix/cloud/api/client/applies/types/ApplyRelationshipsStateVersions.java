/*
 * Wraps a list of state version entries under the JSON key "data". It is read through its Builder
 * and written through getData.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The state versions an apply produced, as id/type pairs under "data".
 */
@JsonDeserialize(builder = ApplyRelationshipsStateVersions.Builder.class)
public final class ApplyRelationshipsStateVersions {
    private final List<ApplyRelationshipsStateVersionsData> data;

    /**
     * Zero means the hash is not computed yet. The hash comes from the list's contents at the
     * first hashCode call.
     */
    private int _cachedHashCode;

    ApplyRelationshipsStateVersions(List<ApplyRelationshipsStateVersionsData> data) {
        this.data = data;
    }

    @JsonProperty("data")
    public List<ApplyRelationshipsStateVersionsData> getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ApplyRelationshipsStateVersions && equalTo((ApplyRelationshipsStateVersions) other);
    }

    private boolean equalTo(ApplyRelationshipsStateVersions other) {
        return data.equals(other.data);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(data);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "ApplyRelationshipsStateVersions{" + "data: " + data + "}";
    }

    /**
     * The builder is public and not staged because no field is required. build() with nothing set
     * gives an empty list.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * data starts empty, so an absent or null "data" key gives an empty list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        /**
         * Starts as an empty list, which build() hands to the new object as it is, without
         * copying.
         */
        private List<ApplyRelationshipsStateVersionsData> data = new ArrayList<>();

        private Builder() {
        }

        /**
         * Replaces the contents rather than appending: after data(a), data(List.of(b, c)) leaves
         * [b, c]. Nulls.SKIP keeps Jackson from passing a JSON null here, so the list stays as it
         * was.
         */
        @JsonSetter(value = "data", nulls = Nulls.SKIP)
        public Builder data(List<ApplyRelationshipsStateVersionsData> data) {
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        /**
         * Appends one entry. Continuing the example, data(d) gives [b, c, d].
         */
        public Builder data(ApplyRelationshipsStateVersionsData data) {
            this.data.add(data);
            return this;
        }

        public ApplyRelationshipsStateVersions build() {
            return new ApplyRelationshipsStateVersions(data);
        }
    }
}
