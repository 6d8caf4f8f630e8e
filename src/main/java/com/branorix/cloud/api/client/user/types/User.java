/*
 * Immutable wrapper that holds the user's UserData under the JSON key "data". Jackson reads it
 * through Builder, and code builds it through the staged builder(). Equality, hash and text all
 * delegate to the wrapped UserData. Two User objects therefore match exactly when their data
 * objects are equal by UserData.equals.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * The current user as the account endpoints return it, under "data".
 */
@JsonDeserialize(builder = User.Builder.class)
public final class User {
    private final UserData data;

    private int _cachedHashCode;

    User(UserData data) {
        this.data = data;
    }

    @JsonProperty("data")
    public UserData getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof User && equalTo((User) other);
    }

    private boolean equalTo(User other) {
        // Relies on UserData.equals; two null data values also count as equal.
        return Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // With one value Objects.hash gives 31 + data.hashCode(), and 31 for null data.
            _cachedHashCode = Objects.hash(data);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "User{" + "data: " + data + "}";
    }

    public static DataStage builder() {
        return new Builder();
    }

    public interface DataStage {
        _FinalStage data(UserData data);
    }

    public interface _FinalStage {
        User build();
    }

    /**
     * A response without "data" still builds, with data left null; extra top-level keys are
     * ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements DataStage, _FinalStage {
        private UserData data;

        private Builder() {
        }

        @Override
        @JsonSetter("data")
        public _FinalStage data(UserData data) {
            this.data = data;
            return this;
        }

        @Override
        public User build() {
            return new User(data);
        }
    }
}
