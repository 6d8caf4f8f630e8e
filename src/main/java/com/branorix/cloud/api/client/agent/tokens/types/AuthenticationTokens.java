/*
 * Holds one JSON page of authentication tokens: a list of AuthenticationTokenData under "data",
 * plus "links" and "meta". Jackson builds it through the nested Builder. Code goes through
 * builder(), whose stage interfaces require links, then meta, before the data list can be set and
 * build() called. Instances have no setters, and equals, hashCode and toString cover all three
 * fields.
 */
package com.branorix.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.commons.types.Links;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonDeserialize(
        builder = AuthenticationTokens.Builder.class
)
public final class AuthenticationTokens {
    /**
     * Never null when built by Builder, which starts from an empty list and skips a JSON null. It
     * is the builder's own list, not a copy, so later calls on that builder change it.
     */
    private final List<AuthenticationTokenData> data;

    private final Links links;

    private final AuthenticationTokensMeta meta;

    /**
     * Lazily filled by hashCode, with 0 meaning not yet computed, so a hash that really is 0 is
     * recomputed on every call.
     */
    private int _cachedHashCode;

    AuthenticationTokens(List<AuthenticationTokenData> data, Links links,
                         AuthenticationTokensMeta meta) {
        this.data = data;
        this.links = links;
        this.meta = meta;
    }

    @JsonProperty("data")
    public List<AuthenticationTokenData> getData() {
        return data;
    }

    @JsonProperty("links")
    public Links getLinks() {
        return links;
    }

    @JsonProperty("meta")
    public AuthenticationTokensMeta getMeta() {
        return meta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AuthenticationTokens && equalTo((AuthenticationTokens) other);
    }

    private boolean equalTo(AuthenticationTokens other) {
        // data is compared with equals directly, which relies on the non-null list from Builder;
        // links and meta may be null and go through Objects.equals.
        return data.equals(other.data) && Objects.equals(links, other.links) && Objects.equals(meta, other.meta);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(data, links, meta);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationTokens{" + "data: " + data + ", links: " + links + ", meta: " + meta + "}";
    }

    public static LinksStage builder() {
        return new Builder();
    }

    public interface LinksStage {
        MetaStage links(Links links);

        Builder from(AuthenticationTokens other);
    }

    public interface MetaStage {
        _FinalStage meta(AuthenticationTokensMeta meta);
    }

    public interface _FinalStage {
        AuthenticationTokens build();

        _FinalStage data(List<AuthenticationTokenData> data);

        _FinalStage data(AuthenticationTokenData data);

        _FinalStage addAllData(List<AuthenticationTokenData> data);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements LinksStage, MetaStage, _FinalStage {
        private Links links;

        private AuthenticationTokensMeta meta;

        /**
         * Starts empty so that data(AuthenticationTokenData) and addAllData can append before any
         * list is set, and so that a JSON body without "data" yields an empty list.
         */
        private List<AuthenticationTokenData> data = new ArrayList<>();

        private Builder() {
        }

        @Override
        public Builder from(AuthenticationTokens other) {
            // Copies the other instance's items into this builder's list. from returns the full
            // Builder, so the stage order no longer applies afterwards.
            data(other.getData());
            links(other.getLinks());
            meta(other.getMeta());
            return this;
        }

        @Override
        @JsonSetter("links")
        public MetaStage links(Links links) {
            this.links = links;
            return this;
        }

        @Override
        @JsonSetter("meta")
        public _FinalStage meta(AuthenticationTokensMeta meta) {
            this.meta = meta;
            return this;
        }

        @Override
        public _FinalStage addAllData(List<AuthenticationTokenData> data) {
            this.data.addAll(data);
            return this;
        }

        @Override
        public _FinalStage data(AuthenticationTokenData data) {
            this.data.add(data);
            return this;
        }

        @Override
        @JsonSetter(value = "data", nulls = Nulls.SKIP)
        public _FinalStage data(List<AuthenticationTokenData> data) {
            // Replaces rather than appends: data(b) followed by data([a]) leaves [a]. A JSON null
            // is skipped by Nulls.SKIP and keeps the existing list, while a null argument from
            // code fails in addAll.
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        @Override
        public AuthenticationTokens build() {
            return new AuthenticationTokens(data, links, meta);
        }
    }
}
