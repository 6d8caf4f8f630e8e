/*
 * Holds the attributes of one authentication token: creation and last-use times and a description
 * as raw strings, plus an optional token value. It is read from JSON through the staged Builder.
 * The Builder requires created-at, last-used-at and description in that order, and leaves token as
 * an optional extra on the final stage. toString masks any token value, while equals and hashCode
 * include it.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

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
     * Empty when the JSON lacked the field or sent null. When present, its content is kept as an
     * untyped Object.
     */
    private final Optional<Object> token;

    private int _cachedHashCode;

    AuthenticationTokenDataAttributes(
            String createdAt,
            String lastUsedAt,
            String description,
            Optional<Object> token) {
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
        if (this == other) return true;
        return other instanceof AuthenticationTokenDataAttributes && equalTo((AuthenticationTokenDataAttributes) other);
    }

    private boolean equalTo(AuthenticationTokenDataAttributes other) {
        // token is compared with equals directly rather than Objects.equals, because the builder
        // defaults it to a non-null Optional.
        return Objects.equals(createdAt, other.createdAt) && Objects.equals(lastUsedAt, other.lastUsedAt) && Objects.equals(description, other.description) && token.equals(other.token);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(createdAt, lastUsedAt, description, token);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Shows only whether a token is present. Optional.map turns a present token into
        // Optional[[redacted]], and an empty one prints as Optional.empty, so the token value
        // itself never appears in this string.
        return "AuthenticationTokenDataAttributes{createdAt: " + createdAt + ", lastUsedAt: " + lastUsedAt + ", description: " + description + ", token: " + token.map(value -> "[redacted]") + "}";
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

    /**
     * token can be set only here, after the three required fields, and can be skipped entirely
     * before build().
     */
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
         * Defaults to empty, so a build() with no token call, or JSON without the field, still
         * yields a non-null Optional.
         */
        private Optional<Object> token = Optional.empty();

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokenDataAttributes other) {
            createdAt(other.getCreatedAt());
            lastUsedAt(other.getLastUsedAt());
            description(other.getDescription());
            // Copies the Optional itself, so an empty source token stays empty.
            token(other.getToken());
            return this;
        }

        /**
         * <p>Attribute 'created-at'</p>
         */
        @Override
        @JsonSetter("created-at")
        public LastUsedAtStage createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * <p>Attribute 'last-used-at'</p>
         */
        @Override
        @JsonSetter("last-used-at")
        public DescriptionStage lastUsedAt(String lastUsedAt) {
            this.lastUsedAt = lastUsedAt;
            return this;
        }

        /**
         * <p>Attribute 'description'</p>
         */
        @Override
        @JsonSetter("description")
        public _FinalStage description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public _FinalStage token(Object token) {
            // Optional.of throws NullPointerException for null, so this overload needs a non-null
            // value; the Optional overload is the one that can set empty.
            this.token = Optional.of(token);
            return this;
        }

        /**
         * <p>Attribute 'token'</p>
         */
        @Override
        @JsonSetter(
                value = "token",
                nulls = Nulls.SKIP
        )
        public _FinalStage token(Optional<Object> token) {
            // This is the overload Jackson uses, being the one annotated. With Nulls.SKIP, a JSON
            // null for token never reaches it, so the field keeps its empty default.
            this.token = token;
            return this;
        }

        @Override
        public AuthenticationTokenDataAttributes build() {
            return new AuthenticationTokenDataAttributes(createdAt, lastUsedAt, description, token);
        }
    }
}
