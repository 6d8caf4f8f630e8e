/*
 * Immutable set of optional username and email changes, made by Jackson or by code through a plain
 * builder whose fields start as Optional.empty(). Each field has two setters: the Optional one
 * stores what it is given, and the String one wraps its argument. Both Optionals feed equals,
 * hashCode and toString, so an unset field prints as Optional.empty and matches only another unset
 * field.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

/**
 * The user attributes an update may change. Both are optional.
 */
@JsonDeserialize(builder = UserUpdateAttributes.Builder.class)
public final class UserUpdateAttributes {
    private final Optional<String> username;

    private final Optional<String> email;

    private int _cachedHashCode;

    UserUpdateAttributes(Optional<String> username, Optional<String> email) {
        this.username = username;
        this.email = email;
    }

    @JsonProperty("username")
    public Optional<String> getUsername() {
        return username;
    }

    @JsonProperty("email")
    public Optional<String> getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UserUpdateAttributes && equalTo((UserUpdateAttributes) other);
    }

    private boolean equalTo(UserUpdateAttributes other) {
        // Optional.equals compares the wrapped strings, so Optional.of("a") equals
        // Optional.of("a"), and an empty Optional equals only another empty one.
        return username.equals(other.username) && email.equals(other.email);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(username, email);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "UserUpdateAttributes{" + "username: " + username + ", email: " + email + "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private Optional<String> username = Optional.empty();

        private Optional<String> email = Optional.empty();

        private Builder() {
        }

        /**
         * Nulls.SKIP makes a JSON null leave the field as it was, empty by default, instead of
         * storing null.
         */
        @JsonSetter(value = "username", nulls = Nulls.SKIP)
        public Builder username(Optional<String> username) {
            this.username = username;
            return this;
        }

        public Builder username(String username) {
            // Optional.of throws NullPointerException on null; to clear the field, use the
            // Optional setter with Optional.empty().
            this.username = Optional.of(username);
            return this;
        }

        @JsonSetter(value = "email", nulls = Nulls.SKIP)
        public Builder email(Optional<String> email) {
            this.email = email;
            return this;
        }

        public Builder email(String email) {
            this.email = Optional.of(email);
            return this;
        }

        public UserUpdateAttributes build() {
            return new UserUpdateAttributes(username, email);
        }
    }
}
