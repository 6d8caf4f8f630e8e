/*
 * Wraps a single RelatedLinks value as the authentication-tokens relationship of a user and makes
 * it immutable once built. Jackson reads it through Builder, which maps the links key and skips
 * any other key. Java callers write builder().links(...).build() or copy with from. equals and
 * hashCode depend on links alone, and the hash is cached after first use.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = UserAuthenticationTokens.Builder.class)
public final class UserAuthenticationTokens {

    private final RelatedLinks links;

    /**
     * Zero means not computed yet; links is final, so a recomputation gives the same value.
     */
    private int _cachedHashCode;

    UserAuthenticationTokens(RelatedLinks links) {
        this.links = links;
    }

    @JsonProperty("links")
    public RelatedLinks getLinks() {
        return links;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UserAuthenticationTokens && equalTo((UserAuthenticationTokens) other);
    }

    /**
     * links is compared null-safely.
     */
    private boolean equalTo(UserAuthenticationTokens other) {
        return Objects.equals(links, other.links);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(links);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "UserAuthenticationTokens{" + "links: " + links + "}";
    }

    public static LinksStage builder() {
        return new Builder();
    }

    public interface LinksStage {
        _FinalStage links(RelatedLinks links);

        Builder from(UserAuthenticationTokens other);
    }

    public interface _FinalStage {
        UserAuthenticationTokens build();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements LinksStage, _FinalStage {
        private RelatedLinks links;

        private Builder() {}

        @Override
        public Builder from(UserAuthenticationTokens other) {
            links(other.getLinks());
            return this;
        }

        @Override
        @JsonSetter("links")
        public _FinalStage links(RelatedLinks links) {
            this.links = links;
            return this;
        }

        @Override
        public UserAuthenticationTokens build() {
            return new UserAuthenticationTokens(links);
        }
    }
}
