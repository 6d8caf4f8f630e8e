/*
 * Holds the self link of a user as one immutable string. Jackson reads it through Builder and
 * writes it through getSelf under the key self. Java callers set self and then build, or copy with
 * from, and equality and hashing depend on self alone.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = UserLinks.Builder.class)
public final class UserLinks {

    private final String self;

    /**
     * Zero means not computed yet; self is final, so a recomputation gives the same value.
     */
    private int _cachedHashCode;

    UserLinks(String self) {
        this.self = self;
    }

    @JsonProperty("self")
    public String getSelf() {
        return self;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UserLinks && equalTo((UserLinks) other);
    }

    /**
     * self is compared null-safely. The strings are compared exactly, character for character.
     */
    private boolean equalTo(UserLinks other) {
        return Objects.equals(self, other.self);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(self);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "UserLinks{" + "self: " + self + "}";
    }

    public static SelfStage builder() {
        return new Builder();
    }

    public interface SelfStage {
        _FinalStage self(String self);

        Builder from(UserLinks other);
    }

    public interface _FinalStage {
        UserLinks build();
    }

    /**
     * Unknown keys are skipped. Without a self key, build() returns an instance with a null self,
     * and two such instances are equal and share one hash.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements SelfStage, _FinalStage {
        private String self;

        private Builder() {}

        @Override
        public Builder from(UserLinks other) {
            self(other.getSelf());
            return this;
        }

        @Override
        @JsonSetter("self")
        public _FinalStage self(String self) {
            this.self = self;
            return this;
        }

        @Override
        public UserLinks build() {
            return new UserLinks(self);
        }
    }
}
