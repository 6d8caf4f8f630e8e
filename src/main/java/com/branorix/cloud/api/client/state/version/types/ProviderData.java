/*
 * Holds two immutable integers that Jackson reads from the JSON keys "null-resource" and
 * "terraform-remote-state", and compares instances by those two values. Construction goes through
 * the staged Builder. builder() exposes only nullResource (or from), which leads to
 * terraformRemoteState, which leads to build, so the fluent chain cannot skip a value. Jackson
 * uses the same Builder through @JsonDeserialize and calls its @JsonSetter methods by key rather
 * than in stage order.
 */
package com.branorix.cloud.api.client.state.version.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = ProviderData.Builder.class
)
public final class ProviderData {
    private final int nullResource;

    private final int terraformRemoteState;

    /**
     * Filled lazily by hashCode, where 0 means not yet computed. If Objects.hash ever returns 0,
     * the hash is simply recomputed on each call, giving the same value because both fields are
     * final.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so outside code gets instances only through builder() or Jackson
     * deserialization.
     */
    ProviderData(
            int nullResource,
            int terraformRemoteState) {
        this.nullResource = nullResource;
        this.terraformRemoteState = terraformRemoteState;
    }

    @JsonProperty("null-resource")
    public int getNullResource() {
        return nullResource;
    }

    @JsonProperty("terraform-remote-state")
    public int getTerraformRemoteState() {
        return terraformRemoteState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ProviderData && equalTo((ProviderData) other);
    }

    private boolean equalTo(ProviderData other) {
        return nullResource == other.nullResource && terraformRemoteState == other.terraformRemoteState;
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(nullResource, terraformRemoteState);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "ProviderData{" + "nullResource: " + nullResource + ", terraformRemoteState: " + terraformRemoteState + "}";
    }

    public static NullResourceStage builder() {
        return new Builder();
    }

    public interface NullResourceStage {
        TerraformRemoteStateStage nullResource(int nullResource);

        Builder from(ProviderData other);
    }

    public interface TerraformRemoteStateStage {
        _FinalStage terraformRemoteState(int terraformRemoteState);
    }

    public interface _FinalStage {
        ProviderData build();
    }

    /**
     * Unknown JSON keys are ignored instead of failing deserialization. A missing key leaves its
     * int at the default 0, because build performs no check.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements NullResourceStage, TerraformRemoteStateStage, _FinalStage {
        private int nullResource;

        private int terraformRemoteState;

        private Builder() {
        }

        /**
         * Returns the full Builder rather than a stage, so after copying both values the caller
         * may overwrite either one before build.
         */
        @Override
        public Builder from(ProviderData other) {
            nullResource(other.getNullResource());
            terraformRemoteState(other.getTerraformRemoteState());
            return this;
        }

        @Override
        @JsonSetter("null-resource")
        public TerraformRemoteStateStage nullResource(int nullResource) {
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
        public ProviderData build() {
            return new ProviderData(nullResource, terraformRemoteState);
        }
    }
}
