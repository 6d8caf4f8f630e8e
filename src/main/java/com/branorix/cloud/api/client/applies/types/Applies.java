/*
 * Wraps a single ApplyData as the JSON "data" member, and is the body type AppliesService decodes
 * for a shown apply. Code creates it via builder().data(...).build() or from, and Jackson via the
 * same Builder.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = Applies.Builder.class
)
public final class Applies {
    private final ApplyData data;

    /**
     * Lazily set by hashCode. With null data Objects.hash yields 31, so only a genuine 0 hash is
     * recomputed each call.
     */
    private int _cachedHashCode;

    Applies(ApplyData data) {
        this.data = data;
    }

    @JsonProperty("data")
    public ApplyData getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Applies && equalTo((Applies) other);
    }

    private boolean equalTo(Applies other) {
        // Objects.equals lets two instances with null data compare equal.
        return Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(data);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "Applies{" + "data: " + data + "}";
    }

    public static DataStage builder() {
        return new Builder();
    }

    public interface DataStage {
        _FinalStage data(ApplyData data);

        Builder from(Applies other);
    }

    public interface _FinalStage {
        Applies build();
    }

    /**
     * Unknown JSON fields are ignored, and a body without "data" builds an instance whose data is
     * null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements DataStage, _FinalStage {
        private ApplyData data;

        private Builder() {
        }

        @Override
        public Builder from(Applies other) {
            data(other.getData());
            return this;
        }

        @Override
        @JsonSetter("data")
        public _FinalStage data(ApplyData data) {
            this.data = data;
            return this;
        }

        @Override
        public Applies build() {
            return new Applies(data);
        }
    }
}
