/*
 * Holds the enabled and verified flags of a user's two-factor setup as an immutable value. Java
 * callers must call enabled(...) then verified(...) before build(). Jackson fills the same Builder
 * from the "enabled" and "verified" keys. equals, hashCode and toString cover both flags.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = TwoFactor.Builder.class
)
public final class TwoFactor {
    private final boolean enabled;

    private final boolean verified;

    private int _cachedHashCode;

    TwoFactor(boolean enabled, boolean verified) {
        this.enabled = enabled;
        this.verified = verified;
    }

    @JsonProperty("enabled")
    public boolean getEnabled() {
        return enabled;
    }

    @JsonProperty("verified")
    public boolean getVerified() {
        return verified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof TwoFactor && equalTo((TwoFactor) other);
    }

    private boolean equalTo(TwoFactor other) {
        return enabled == other.enabled
                && verified == other.verified;
    }

    @Override
    public int hashCode() {
        // Objects.hash computes 31*(31*1 + h(enabled)) + h(verified) with Boolean hashes of 1231
        // for true and 1237 for false. For enabled=true, verified=false that is 31*1262 + 1237 =
        // 40359. None of the four combinations is 0, so the value is computed only once.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(enabled, verified);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "TwoFactor{"
                + "enabled: " + enabled
                + ", verified: " + verified
                + "}";
    }

    public static EnabledStage builder() {
        return new Builder();
    }

    public interface EnabledStage {
        VerifiedStage enabled(boolean enabled);

        Builder from(TwoFactor other);
    }

    public interface VerifiedStage {
        _FinalStage verified(boolean verified);
    }

    public interface _FinalStage {
        TwoFactor build();
    }

    /**
     * Unknown JSON keys are ignored, and a missing flag stays false.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements EnabledStage, VerifiedStage, _FinalStage {
        /**
         * Both flags default to false until their setters run.
         */
        private boolean enabled;

        private boolean verified;

        private Builder() {
        }

        /**
         * Copies both flags and returns the concrete Builder, bypassing the stage order.
         */
        @Override
        public Builder from(TwoFactor other) {
            enabled(other.getEnabled());
            verified(other.getVerified());
            return this;
        }

        @Override
        @JsonSetter("enabled")
        public VerifiedStage enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        @JsonSetter("verified")
        public _FinalStage verified(boolean verified) {
            this.verified = verified;
            return this;
        }

        @Override
        public TwoFactor build() {
            return new TwoFactor(enabled, verified);
        }
    }
}
