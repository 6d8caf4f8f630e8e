/*
 * Wraps the single self link of an apply, read from and written to the JSON key self, as an
 * immutable value. Jackson deserializes through the nested Builder and ignores other keys. Code
 * either chains builder().self(...).build() or copies an instance with from().
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = ApplyLinks.Builder.class)
public final class ApplyLinks {
    private final String self;

    /**
     * Lazily computed hash; zero marks it as not yet set, so a true zero hash is recomputed on
     * each call.
     */
    private int _cachedHashCode;

    ApplyLinks(String self) {
        this.self = self;
    }

    @JsonProperty("self")
    public String getSelf() {
        return self;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ApplyLinks && equalTo((ApplyLinks) other);
    }

    private boolean equalTo(ApplyLinks other) {
        return Objects.equals(self, other.self);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(self);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "ApplyLinks{"
                + "self: " + self
                + "}";
    }

    public static SelfStage builder() {
        return new Builder();
    }

    public interface SelfStage {
        _FinalStage self(String self);

        /**
         * Offered at the first stage and returns the Builder, so build() can follow it without
         * calling self again.
         */
        Builder from(ApplyLinks other);
    }

    public interface _FinalStage {
        ApplyLinks build();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements SelfStage, _FinalStage {
        private String self;

        private Builder() {
        }

        @Override
        public Builder from(ApplyLinks other) {
            self(other.getSelf());
            return this;
        }

        @Override
        @JsonSetter("self")
        public _FinalStage self(String self) {
            this.self = self;
            return this;
        }

        /**
         * A JSON object without a self key reaches here with self still null, and the link is
         * built with null.
         */
        @Override
        public ApplyLinks build() {
            return new ApplyLinks(self);
        }
    }
}
