/*
 * Immutable value holding two integer counts, read from and written to JSON under the keys
 * "null-resource" and "terraform-remote-state". StateVersion keeps one of these as its modules
 * field. Jackson creates instances through the nested Builder, and Java callers go through
 * builder(), setting nullResource, then terraformRemoteState, then calling build(). Equality and
 * hashing use only the two counts.
 */
package com.branorix.cloud.api.client.state.version.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * JSON input always goes through Builder, never through the package-private constructor.
 */
@JsonDeserialize(
        builder = StateVersionModules.Builder.class
)
public final class StateVersionModules implements IStateVersionModuleRoot {
    private final int nullResource;

    private final int terraformRemoteState;

    /**
     * Zero means "not computed yet". The fields are final, so a stored value stays valid. Counts
     * (-31, 0) hash to 0 and are recomputed on every call.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so code outside this package gets instances only from builder(), from() or
     * Jackson.
     */
    StateVersionModules(
            int nullResource,
            int terraformRemoteState) {
        this.nullResource = nullResource;
        this.terraformRemoteState = terraformRemoteState;
    }

    @Override
    @JsonProperty("null-resource")
    public int getNullResource() {
        return nullResource;
    }

    @Override
    @JsonProperty("terraform-remote-state")
    public int getTerraformRemoteState() {
        return terraformRemoteState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof on a final class: only another StateVersionModules can match.
        return other instanceof StateVersionModules && equalTo((StateVersionModules) other);
    }

    private boolean equalTo(StateVersionModules other) {
        return nullResource == other.nullResource && terraformRemoteState == other.terraformRemoteState;
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Objects.hash(2, 3) = 31 * (31 * 1 + 2) + 3 = 1026.
            _cachedHashCode = Objects.hash(nullResource, terraformRemoteState);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        // For counts 2 and 3 this prints "StateVersionModules{nullResource: 2,
        // terraformRemoteState: 3}".
        return "StateVersionModules{" + "nullResource: " + nullResource + ", terraformRemoteState: " + terraformRemoteState + "}";
    }

    public static NullResourceStage builder() {
        return new Builder();
    }

    /**
     * Staged builder: nullResource first, then terraformRemoteState, then build().
     */
    public interface NullResourceStage {
        TerraformRemoteStateStage nullResource(int nullResource);

        /**
         * Returns the concrete Builder, which implements every stage, so build() or another setter
         * can follow directly.
         */
        Builder from(StateVersionModules other);
    }

    public interface TerraformRemoteStateStage {
        _FinalStage terraformRemoteState(int terraformRemoteState);
    }

    public interface _FinalStage {
        StateVersionModules build();
    }

    /**
     * Unknown JSON keys are ignored. A missing key leaves its count at 0.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements NullResourceStage, TerraformRemoteStateStage, _FinalStage {
        private int nullResource;

        private int terraformRemoteState;

        /**
         * Private, so builder() is the only way to start a Builder from code, and it always begins
         * at NullResourceStage.
         */
        private Builder() {
        }

        /**
         * Copies both counts through the stage setters and returns the builder at its final stage.
         */
        @Override
        public Builder from(StateVersionModules other) {
            nullResource(other.getNullResource());
            terraformRemoteState(other.getTerraformRemoteState());
            return this;
        }

        @Override
        @JsonSetter("null-resource")
        public TerraformRemoteStateStage nullResource(int nullResource) {
            // Jackson calls this by key name in whatever order the JSON has it. If the key
            // repeats, the last value wins.
            this.nullResource = nullResource;
            return this;
        }

        @Override
        @JsonSetter("terraform-remote-state")
        public _FinalStage terraformRemoteState(int terraformRemoteState) {
            this.terraformRemoteState = terraformRemoteState;
            return this;
        }

        @Override
        public StateVersionModules build() {
            // Each call creates a new instance from the current counts, so one builder can produce
            // several equal objects.
            return new StateVersionModules(nullResource, terraformRemoteState);
        }
    }
}
