/*
 * Wraps the pagination details of a token listing under the JSON key "pagination". Jackson reads
 * it through Builder; code calls builder(), sets pagination and then calls build(), or copies an
 * existing instance with from. Equality and hashing depend only on pagination, which may be null.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.commons.types.Pagination;

import java.util.Objects;

@JsonDeserialize(
        builder = AuthenticationTokensMeta.Builder.class
)
public final class AuthenticationTokensMeta {
    private final Pagination pagination;

    /**
     * Cached by hashCode, with 0 as the not-yet-computed marker. For a null pagination
     * Objects.hash gives 31, so the cache holds in that case too.
     */
    private int _cachedHashCode;

    AuthenticationTokensMeta(Pagination pagination) {
        this.pagination = pagination;
    }

    @JsonProperty("pagination")
    public Pagination getPagination() {
        return pagination;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AuthenticationTokensMeta && equalTo((AuthenticationTokensMeta) other);
    }

    private boolean equalTo(AuthenticationTokensMeta other) {
        return Objects.equals(pagination, other.pagination);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(pagination);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationTokensMeta{" + "pagination: " + pagination + "}";
    }

    public static PaginationStage builder() {
        return new Builder();
    }

    public interface PaginationStage {
        _FinalStage pagination(Pagination pagination);

        /**
         * Returns the full Builder, so build() can be called right after from without setting
         * pagination again.
         */
        Builder from(AuthenticationTokensMeta other);
    }

    public interface _FinalStage {
        AuthenticationTokensMeta build();
    }

    /**
     * ignoreUnknown lets extra JSON fields pass, and a missing "pagination" leaves the field null
     * at build time.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements PaginationStage, _FinalStage {
        private Pagination pagination;

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokensMeta other) {
            pagination(other.getPagination());
            return this;
        }

        @Override
        @JsonSetter("pagination")
        public _FinalStage pagination(Pagination pagination) {
            this.pagination = pagination;
            return this;
        }

        @Override
        public AuthenticationTokensMeta build() {
            return new AuthenticationTokensMeta(pagination);
        }
    }
}
