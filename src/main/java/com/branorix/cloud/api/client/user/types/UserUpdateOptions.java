/*
 * Holds an immutable pair of a type string and a UserUpdateAttributes value. Java callers build it
 * through a staged builder, and Jackson reads the JSON keys "type" and "attributes" into the same
 * Builder and then calls build(). The stage interfaces let a caller reach build() only after
 * setting type and then attributes, while from copies an existing instance. equals, hashCode and
 * toString all cover both fields, and hashCode keeps its result in a mutable cache.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = UserUpdateOptions.Builder.class
)
public final class UserUpdateOptions {
    private final String type;

    private final UserUpdateAttributes attributes;

    /**
     * Filled lazily by hashCode, where 0 means not yet computed, so a real hash of 0 would be
     * recomputed on each call.
     */
    private int _cachedHashCode;

    UserUpdateOptions(String type, UserUpdateAttributes attributes) {
        this.type = type;
        this.attributes = attributes;
    }

    @JsonProperty("type")
    public String getType() {
        return this.type;
    }

    @JsonProperty("attributes")
    public UserUpdateAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without calling equalTo.
        return other instanceof UserUpdateOptions && this.equalTo((UserUpdateOptions) other);
    }

    private boolean equalTo(UserUpdateOptions other) {
        // Both fields are compared null-safely.
        return Objects.equals(type, other.type) && Objects.equals(attributes, other.attributes);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(this.type, this.attributes);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "UserUpdateOptions{" + "type: " + type + ", attributes: " + attributes + "}";
    }

    public static TypeStage builder() {
        return new Builder();
    }

    public interface TypeStage {
        AttributesStage type(String type);

        Builder from(UserUpdateOptions other);
    }

    public interface AttributesStage {
        _FinalStage attributes(UserUpdateAttributes attributes);
    }

    public interface _FinalStage {
        UserUpdateOptions build();
    }

    /**
     * Unknown JSON keys are ignored rather than failing deserialization.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements TypeStage, AttributesStage, _FinalStage {
        private String type;

        private UserUpdateAttributes attributes;

        private Builder() {
        }

        /**
         * Returns the full Builder rather than a stage, so after copying, any setter can be called
         * again to replace one field before build.
         */
        @Override
        public Builder from(UserUpdateOptions other) {
            type(other.getType());
            attributes(other.getAttributes());
            return this;
        }

        @Override
        @JsonSetter("type")
        public AttributesStage type(String type) {
            this.type = type;
            return this;
        }

        @Override
        @JsonSetter("attributes")
        public _FinalStage attributes(UserUpdateAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        @Override
        public UserUpdateOptions build() {
            return new UserUpdateOptions(type, attributes);
        }
    }
}
