/*
 * Holds the relationships sent when an agent pool is created, namely the one optional
 * allowed-workspaces entry mapped to the JSON key "allowed-workspaces". Values are assembled
 * through the nested Builder, which Jackson also uses for deserialization, and build() passes that
 * single Optional to the package-private constructor. Equality, hashing and toString depend only
 * on this Optional, so they also rely on how CreateAllowedWorkspace implements equals and
 * hashCode.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(builder = CreateRelationships.Builder.class)
public final class CreateRelationships {
    private final Optional<CreateAllowedWorkspace> allowedWorkspaces;

    /**
     * Zero means the hash has not been computed yet; hashCode fills it on first use.
     */
    private int _cachedHashCode;

    CreateRelationships(Optional<CreateAllowedWorkspace> allowedWorkspaces) {
        this.allowedWorkspaces = allowedWorkspaces;
    }

    @JsonProperty("allowed-workspaces")
    public Optional<CreateAllowedWorkspace> getAllowedWorkspaces() {
        return allowedWorkspaces;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types before the cast, so equals(null) is false.
        return other instanceof CreateRelationships && equalTo((CreateRelationships) other);
    }

    private boolean equalTo(CreateRelationships other) {
        return allowedWorkspaces.equals(other.allowedWorkspaces);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single value in an array, giving 31 plus the Optional's hash; for
        // an empty Optional, whose hash is 0, the result is 31, so the cache is set on the first
        // call.
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(allowedWorkspaces);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "CreateRelationships{" +
                "allowedWorkspaces: " + allowedWorkspaces +
                "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unknown JSON properties are skipped rather than causing an error.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private Optional<CreateAllowedWorkspace> allowedWorkspaces = Optional.empty();

        private Builder() {
        }

        /**
         * Copies the relationship so that a modified copy can be built from an existing instance.
         */
        public Builder from(CreateRelationships other) {
            allowedWorkspaces(other.getAllowedWorkspaces());
            return this;
        }

        /**
         * <p>Defines the new pool's allowed-workspaces relationship at creation, allowing workspaces to use the pool as their agent pool.</p>
         */
        @JsonSetter(value = "allowed-workspaces", nulls = Nulls.SKIP)
        public Builder allowedWorkspaces(Optional<CreateAllowedWorkspace> allowedWorkspaces) {
            // With Nulls.SKIP, a JSON null leaves the field at its empty default.
            this.allowedWorkspaces = allowedWorkspaces;
            return this;
        }

        public Builder allowedWorkspaces(CreateAllowedWorkspace allowedWorkspaces) {
            // Optional.of throws NullPointerException for null; use the Optional overload with
            // Optional.empty() to clear the relationship.
            this.allowedWorkspaces = Optional.of(allowedWorkspaces);
            return this;
        }

        public CreateRelationships build() {
            // If no setter ran, the relationship stays Optional.empty().
            return new CreateRelationships(allowedWorkspaces);
        }
    }
}
