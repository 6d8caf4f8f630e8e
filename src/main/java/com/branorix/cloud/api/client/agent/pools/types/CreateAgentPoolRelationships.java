/*
 * Immutable holder for an optional allowed-workspaces relationship of type CreateAllowedWorkspace,
 * read and written under the JSON key allowed-workspaces. Its public Builder has no required step:
 * the value defaults to Optional.empty, and the Optional overload is the one Jackson calls.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(builder = CreateAgentPoolRelationships.Builder.class)
public final class CreateAgentPoolRelationships {
    private final Optional<CreateAllowedWorkspace> allowedWorkspaces;

    private int _cachedHashCode;

    CreateAgentPoolRelationships(Optional<CreateAllowedWorkspace> allowedWorkspaces) {
        this.allowedWorkspaces = allowedWorkspaces;
    }

    @JsonProperty("allowed-workspaces")
    public Optional<CreateAllowedWorkspace> getAllowedWorkspaces() {
        return allowedWorkspaces;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CreateAgentPoolRelationships && equalTo((CreateAgentPoolRelationships) other);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    private boolean equalTo(CreateAgentPoolRelationships other) {
        // allowedWorkspaces is non-null when it comes from the Builder default or from JSON,
        // because a JSON null is skipped instead of stored.
        return allowedWorkspaces.equals(other.allowedWorkspaces);
    }

    @java.lang.Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Objects.hash on one value is 31 + that value's hash; Optional.empty hashes to 0, so
            // an empty relationship hashes to 31, which is non-zero and stays cached.
            _cachedHashCode = Objects.hash(allowedWorkspaces);
        }
        return _cachedHashCode;
    }

    @java.lang.Override
    public String toString() {
        return "CreateAgentPoolRelationships{" + "allowedWorkspaces: " + allowedWorkspaces + "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder {
        private Optional<CreateAllowedWorkspace> allowedWorkspaces = Optional.empty();

        private Builder() {
        }

        public Builder from(CreateAgentPoolRelationships other) {
            // Copies the Optional itself, so an empty source leaves this builder's value empty
            // too.
            allowedWorkspaces(other.getAllowedWorkspaces());
            return this;
        }

        /**
         * Nulls.SKIP makes allowed-workspaces: null in JSON leave the Optional.empty default in
         * place instead of storing null.
         */
        @JsonSetter(
                value = "allowed-workspaces",
                nulls = Nulls.SKIP
        )
        public Builder allowedWorkspaces(Optional<CreateAllowedWorkspace> allowedWorkspaces) {
            this.allowedWorkspaces = allowedWorkspaces;
            return this;
        }

        public Builder allowedWorkspaces(CreateAllowedWorkspace allowedWorkspaces) {
            // Optional.of rejects null with NullPointerException; pass Optional.empty() to the
            // other overload to clear the value.
            this.allowedWorkspaces = Optional.of(allowedWorkspaces);
            return this;
        }

        public CreateAgentPoolRelationships build() {
            return new CreateAgentPoolRelationships(allowedWorkspaces);
        }
    }
}
