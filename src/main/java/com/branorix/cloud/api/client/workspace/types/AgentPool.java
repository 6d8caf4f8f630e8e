/*
 * Models an agent pool as an immutable value with a required id and name, plus an optional
 * organization and an optional list of workspaces, filled by a staged builder. Java callers must
 * call id and then name, and may then set the optional fields in any order, any number of times,
 * before build. Jackson deserializes through the same Builder using the JsonSetter names. The
 * builder starts the optional fields as Optional.empty(), so an unset or JSON-null field reaches
 * the built object as empty rather than null. equals and hashCode cover all four fields.
 */
package com.branorix.cloud.api.client.workspace.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.organization.types.Organization;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
        builder = AgentPool.Builder.class
)
public final class AgentPool {
    private final String id;

    private final String name;

    private final Optional<Organization> organization;

    private final Optional<List<Workspace>> workspaces;

    /**
     * Cache for hashCode, where 0 stands for not yet computed.
     */
    private int _cachedHashCode;

    AgentPool(String id, String name, Optional<Organization> organization,
            Optional<List<Workspace>> workspaces) {
        this.id = id;
        this.name = name;
        this.organization = organization;
        this.workspaces = workspaces;
    }

    @JsonProperty("id")
    public String getId() {
        return this.id;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    @JsonProperty("organization")
    public Optional<Organization> getOrganization() {
        return this.organization;
    }

    @JsonProperty("workspaces")
    public Optional<List<Workspace>> getWorkspaces() {
        return this.workspaces;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AgentPool && this.equalTo((AgentPool) other);
    }

    private boolean equalTo(AgentPool other) {
        // id and name are compared null-safely. The Optional fields are compared with
        // Optional.equals, so two empty values are equal.
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && organization.equals(other.organization) && workspaces.equals(other.workspaces);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            // Computed on first use from all four fields. An empty Optional hashes to 0 inside
            // Objects.hash, so a pool with neither optional field set still gets a hash from id
            // and name.
            this._cachedHashCode = Objects.hash(this.id, this.name, this.organization, this.workspaces);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Optional fields print through Optional.toString, for example "organization:
        // Optional.empty" when unset.
        return "AgentPool{" + "id: " + id + ", name: " + name + ", organization: " + organization + ", workspaces: " + workspaces + "}";
    }

    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        NameStage id(String id);

        Builder from(AgentPool other);
    }

    public interface NameStage {
        _FinalStage name(String name);
    }

    public interface _FinalStage {
        AgentPool build();

        _FinalStage organization(Optional<Organization> organization);

        _FinalStage organization(Organization organization);

        _FinalStage workspaces(Optional<List<Workspace>> workspaces);

        _FinalStage workspaces(List<Workspace> workspaces);
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements IdStage, NameStage, _FinalStage {
        private String id;

        private String name;

        /**
         * Starting empty lets build() run without either optional setter being called.
         */
        private Optional<List<Workspace>> workspaces = Optional.empty();

        private Optional<Organization> organization = Optional.empty();

        private Builder() {
        }

        @Override
        public Builder from(AgentPool other) {
            // Copies through the setters, each of which assigns directly, so the copy holds the
            // same Optional and list references as other rather than new ones.
            id(other.getId());
            name(other.getName());
            organization(other.getOrganization());
            workspaces(other.getWorkspaces());
            return this;
        }

        @Override
        @JsonSetter("id")
        public NameStage id(String id) {
            this.id = id;
            return this;
        }

        @Override
        @JsonSetter("name")
        public _FinalStage name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public _FinalStage workspaces(List<Workspace> workspaces) {
            // Optional.of throws NullPointerException for a null list, so this overload cannot
            // clear the field; pass Optional.empty() to the other overload instead.
            this.workspaces = Optional.of(workspaces);
            return this;
        }

        /**
         * With Nulls.SKIP, a JSON null for "workspaces" does not call this setter, so the field
         * keeps its empty default.
         */
        @Override
        @JsonSetter(
                value = "workspaces",
                nulls = Nulls.SKIP
        )
        public _FinalStage workspaces(Optional<List<Workspace>> workspaces) {
            this.workspaces = workspaces;
            return this;
        }

        @Override
        public _FinalStage organization(Organization organization) {
            this.organization = Optional.of(organization);
            return this;
        }

        /**
         * Handles null the same way as workspaces: a JSON null for "organization" leaves the empty
         * default in place.
         */
        @Override
        @JsonSetter(
                value = "organization",
                nulls = Nulls.SKIP
        )
        public _FinalStage organization(Optional<Organization> organization) {
            this.organization = organization;
            return this;
        }

        @Override
        public AgentPool build() {
            return new AgentPool(id, name, organization, workspaces);
        }
    }
}
