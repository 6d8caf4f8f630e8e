/*
 * Holds the attributes of an authentication token: creation and last-use timestamps as strings, a
 * description, and an optional token value. Jackson fills a staged Builder whose setters are keyed
 * to the hyphenated JSON names, and build() returns an immutable value with a lazily cached hash.
 * The token is the one optional field: it defaults to empty, and toString hides its content.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
    builder = AuthenticationTokenDataAttributes.Builder.class
)
public final class AuthenticationTokenDataAttributes {
    private final String createdAt;

    private final String lastUsedAt;

    private final String description;

    /**
     * Empty when the JSON has no token or a null token. The value is typed Object, so Jackson maps
     * it to its default Java form for the JSON value, such as a String for a JSON string.
     */
    private final Optional<Object> token;

    private int _cachedHashCode;

    AuthenticationTokenDataAttributes(String createdAt, String lastUsedAt,
                                      String description, Optional<Object> token) {
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.description = description;
        this.token = token;
    }

    @JsonProperty("created-at")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("last-used-at")
    public String getLastUsedAt() {
        return lastUsedAt;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("token")
    public Optional<Object> getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AuthenticationTokenDataAttributes && equalTo((AuthenticationTokenDataAttributes) other);
    }

    private boolean equalTo(AuthenticationTokenDataAttributes other) {
        // Two empty tokens compare equal. The three String fields are compared null-safely.
        return Objects.equals(createdAt, other.createdAt) && Objects.equals(lastUsedAt, other.lastUsedAt) && Objects.equals(description, other.description) && token.equals(other.token);
    }

    @java.lang.Override
    public int hashCode() {
        // Optional.empty hashes to 0 and is combined like any other field. Only a combined result
        // of zero is treated as not cached and recomputed.
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(this.createdAt, this.lastUsedAt, this.description, this.token);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Prints the token as Optional[[redacted]] when present or Optional.empty when absent, so
        // this output never shows its value.
        return "AuthenticationTokenDataAttributes{" + "createdAt: " + createdAt + ", lastUsedAt: " + lastUsedAt + ", description: " + description + ", token: " + token.map(value -> "[redacted]") + "}";
    }

    public static CreatedAtStage builder() {
        return new Builder();
    }

    public interface CreatedAtStage {
        LastUsedAtStage createdAt(String createdAt);

        Builder from(AuthenticationTokenDataAttributes other);
    }

    public interface LastUsedAtStage {
        DescriptionStage lastUsedAt(String lastUsedAt);
    }

    public interface DescriptionStage {
        _FinalStage description(String description);
    }

    public interface _FinalStage {
        AuthenticationTokenDataAttributes build();

        _FinalStage token(Optional<Object> token);

        _FinalStage token(Object token);
    }

    @JsonIgnoreProperties(
        ignoreUnknown = true
    )
    static final class Builder implements CreatedAtStage, LastUsedAtStage, DescriptionStage, _FinalStage {
        private String createdAt;

        private String lastUsedAt;

        private String description;

        /**
         * Defaults to empty so that build() works when neither token setter runs, since token is
         * optional on the final stage.
         */
        private Optional<Object> token = Optional.empty();

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokenDataAttributes other) {
            createdAt(other.getCreatedAt());
            lastUsedAt(other.getLastUsedAt());
            description(other.getDescription());
            // Copies the Optional itself, so an empty token stays empty.
            token(other.getToken());
            return this;
        }

        @java.lang.Override
        @JsonSetter("created-at")
        public LastUsedAtStage createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @java.lang.Override
        @JsonSetter("last-used-at")
        public DescriptionStage lastUsedAt(String lastUsedAt) {
            this.lastUsedAt = lastUsedAt;
            return this;
        }

        @java.lang.Override
        @JsonSetter("description")
        public _FinalStage description(String description) {
            this.description = description;
            return this;
        }

        @java.lang.Override
        public _FinalStage token(Object token) {
            this.token = Optional.of(token);
            return this;
        }

        /**
         * Nulls.SKIP makes Jackson skip this setter for a JSON null, which leaves the default
         * empty Optional in place. For example, "token": null and a missing token key build the
         * same value.
         */
        @java.lang.Override
        @JsonSetter(value = "token",
            nulls = Nulls.SKIP
        )
        public _FinalStage token(Optional<Object> token) {
            this.token = token;
            return this;
        }

        @java.lang.Override
        public AuthenticationTokenDataAttributes build() {
            return new AuthenticationTokenDataAttributes(createdAt, lastUsedAt, description, token);
        }
    }
}
