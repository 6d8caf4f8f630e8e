/*
 * Holds the relationships block of a user as an immutable value; here it contains only the
 * authentication-tokens entry. Jackson reads that key through Builder, which receives a
 * UserAuthenticationTokens produced by that type's own builder, and writes it back under the same
 * key from the getter. Java callers set authenticationTokens and then build, or copy with from.
 * Equality and hashing depend on that single nested value.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = UserRelationships.Builder.class)
public final class UserRelationships {

    private final UserAuthenticationTokens authenticationTokens;

    /**
     * Zero means not computed yet. The first computation uses the nested value's hashCode, which
     * caches its own result.
     */
    private int _cachedHashCode;

    UserRelationships(UserAuthenticationTokens authenticationTokens) {
        this.authenticationTokens = authenticationTokens;
    }

    /**
     * The hyphenated key must match the one on the builder's setter; otherwise the value is lost
     * on a round trip, because the builder ignores unknown keys.
     */
    @JsonProperty("authentication-tokens")
    public UserAuthenticationTokens getAuthenticationTokens() {
        return authenticationTokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UserRelationships && equalTo((UserRelationships) other);
    }

    /**
     * Delegates to UserAuthenticationTokens.equals, which compares its links. A null
     * authenticationTokens equals only another null.
     */
    private boolean equalTo(UserRelationships other) {
        return Objects.equals(authenticationTokens, other.authenticationTokens);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(authenticationTokens);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "UserRelationships{" + "authenticationTokens: " + authenticationTokens + "}";
    }

    public static AuthenticationTokensStage builder() {
        return new Builder();
    }

    public interface AuthenticationTokensStage {
        _FinalStage authenticationTokens(UserAuthenticationTokens authenticationTokens);

        Builder from(UserRelationships other);
    }

    public interface _FinalStage {
        UserRelationships build();
    }

    /**
     * An input without authentication-tokens builds an instance that holds null, and toString then
     * prints authenticationTokens: null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements AuthenticationTokensStage, _FinalStage {
        private UserAuthenticationTokens authenticationTokens;

        private Builder() {}

        @Override
        public Builder from(UserRelationships other) {
            authenticationTokens(other.getAuthenticationTokens());
            return this;
        }

        @Override
        @JsonSetter("authentication-tokens")
        public _FinalStage authenticationTokens(UserAuthenticationTokens authenticationTokens) {
            this.authenticationTokens = authenticationTokens;
            return this;
        }

        @Override
        public UserRelationships build() {
            return new UserRelationships(authenticationTokens);
        }
    }
}
