/*
 * Holds the execution details of an apply, a single "mode" string. Code builds it with
 * builder().mode(...).build() or copies one via from. Jackson deserializes through the same
 * Builder and ignores unknown fields. Equality and hashing depend on mode alone.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = ApplyAttributesExecutionDetails.Builder.class
)
public final class ApplyAttributesExecutionDetails {
    /**
     * Free text as received; no set of allowed modes is checked here, and it is null when the JSON
     * omits it.
     */
    private final String mode;

    /**
     * Filled on the first hashCode call. A null mode hashes to 31 via Objects.hash, so the cache
     * holds in that case too.
     */
    private int _cachedHashCode;

    ApplyAttributesExecutionDetails(String mode) {
        this.mode = mode;
    }

    @JsonProperty("mode")
    public String getMode() {
        return mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        return other instanceof ApplyAttributesExecutionDetails && equalTo(
                (ApplyAttributesExecutionDetails) other);
    }

    private boolean equalTo(ApplyAttributesExecutionDetails other) {
        return Objects.equals(mode, other.mode);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(mode);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "ApplyAttributesExecutionDetails{" + "mode: " + mode + "}";
    }

    public static ModeStage builder() {
        return new Builder();
    }

    public interface ModeStage {
        _FinalStage mode(String mode);

        Builder from(ApplyAttributesExecutionDetails other);
    }

    public interface _FinalStage {
        ApplyAttributesExecutionDetails build();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements ModeStage, _FinalStage {
        private String mode;

        private Builder() {
        }

        /**
         * Returns Builder rather than _FinalStage, so mode can be set again after copying.
         */
        @Override
        public Builder from(ApplyAttributesExecutionDetails other) {
            mode(other.getMode());
            return this;
        }

        @Override
        @JsonSetter("mode")
        public _FinalStage mode(String mode) {
            this.mode = mode;
            return this;
        }

        @Override
        public ApplyAttributesExecutionDetails build() {
            return new ApplyAttributesExecutionDetails(mode);
        }
    }
}
