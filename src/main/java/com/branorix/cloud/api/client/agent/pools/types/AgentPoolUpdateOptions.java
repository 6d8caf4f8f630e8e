package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.workspace.types.Workspace;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Jackson builds instances through Builder. Unknown JSON properties are ignored.
 */
@JsonDeserialize(builder = AgentPoolUpdateOptions.Builder.class)
public final class AgentPoolUpdateOptions {
    private final String type;

    private final Optional<String> name;

    private final Optional<Boolean> organizationScoped;

    private final Optional<List<Workspace>> allowedWorkspaces;

    private int _cachedHashCode;

    AgentPoolUpdateOptions(
            String type,
            Optional<String> name,
            Optional<Boolean> organizationScoped,
            Optional<List<Workspace>> allowedWorkspaces) {
        this.type = type;
        this.name = name;
        this.organizationScoped = organizationScoped;
        this.allowedWorkspaces = allowedWorkspaces;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("name")
    public Optional<String> getName() {
        return name;
    }

    @JsonProperty("OrganizationScoped")
    public Optional<Boolean> getOrganizationScoped() {
        return organizationScoped;
    }

    @JsonProperty("AllowedWorkspaces")
    public Optional<List<Workspace>> getAllowedWorkspaces() {
        return allowedWorkspaces;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AgentPoolUpdateOptions && equalTo((AgentPoolUpdateOptions) other);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    private boolean equalTo(AgentPoolUpdateOptions other) {
        // Every Optional must be non-null, and passing a null Optional to a setter stores null.
        // build() does not check type, which may be null.
        return Objects.equals(type, other.type)
                && name.equals(other.name)
                && organizationScoped.equals(other.organizationScoped)
                && allowedWorkspaces.equals(other.allowedWorkspaces);
    }

    @java.lang.Override
    public int hashCode() {
        // Zero means "not computed yet". A real hash of 0 is recomputed on each call, with the
        // same result.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(type, name, organizationScoped, allowedWorkspaces);
        }
        return _cachedHashCode;
    }

    @java.lang.Override
    public String toString() {
        return "AgentPoolUpdateOptions{"
                + "type: "
                + type
                + ", name: "
                + name
                + ", organizationScoped: "
                + organizationScoped
                + ", allowedWorkspaces: "
                + allowedWorkspaces
                + "}";
    }

    /**
     * type is the only required stage. The name, scope and workspaces setters become available
     * after it, and all may be skipped.
     */
    public static TypeStage builder() {
        return new Builder();
    }

    public interface TypeStage {
        _FinalStage type(String type);

        Builder from(AgentPoolUpdateOptions other);
    }

    public interface _FinalStage {
        AgentPoolUpdateOptions build();

        _FinalStage name(Optional<String> name);

        _FinalStage name(String name);

        _FinalStage organizationScoped(Optional<Boolean> organizationScoped);

        _FinalStage organizationScoped(Boolean organizationScoped);

        _FinalStage allowedWorkspaces(Optional<List<Workspace>> allowedWorkspaces);

        _FinalStage allowedWorkspaces(List<Workspace> allowedWorkspaces);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements TypeStage, _FinalStage {
        private String type;

        /**
         * Defaults are Optional.empty(), so unset fields serialise as absent Optionals rather than
         * null.
         */
        private Optional<List<Workspace>> allowedWorkspaces = Optional.empty();

        private Optional<Boolean> organizationScoped = Optional.empty();

        private Optional<String> name = Optional.empty();

        private Builder() {
        }

        @java.lang.Override
        public Builder from(AgentPoolUpdateOptions other) {
            // Copies through the Optional overloads, so empty values stay empty instead of
            // throwing in Optional.of.
            type(other.getType());
            name(other.getName());
            organizationScoped(other.getOrganizationScoped());
            allowedWorkspaces(other.getAllowedWorkspaces());
            return this;
        }

        /**
         * <p>(Required) The type of the API action to perform on the agent pool.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("type")
        public _FinalStage type(String type) {
            this.type = type;
            return this;
        }

        /**
         * <p>The scoped list of workspaces for this agent pool</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage allowedWorkspaces(List<Workspace> allowedWorkspaces) {
            // Optional.of throws on null. To leave the field unset, pass Optional.empty() to the
            // other overload.
            this.allowedWorkspaces = Optional.of(allowedWorkspaces);
            return this;
        }

        /**
         * <p>The scoped list of workspaces for this agent pool</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(value = "AllowedWorkspaces", nulls = Nulls.SKIP)
        public _FinalStage allowedWorkspaces(Optional<List<Workspace>> allowedWorkspaces) {
            this.allowedWorkspaces = allowedWorkspaces;
            return this;
        }

        /**
         * <p>Scope of the Agent Pool within an organization.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage organizationScoped(Boolean organizationScoped) {
            // Optional.of throws on null. Use the Optional overload to clear the value.
            this.organizationScoped = Optional.of(organizationScoped);
            return this;
        }

        /**
         * <p>Scope of the Agent Pool within an organization.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(value = "OrganizationScoped", nulls = Nulls.SKIP)
        public _FinalStage organizationScoped(Optional<Boolean> organizationScoped) {
            this.organizationScoped = organizationScoped;
            return this;
        }

        /**
         * <p>The name of the agent pool</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage name(String name) {
            // Optional.of throws on null. Use the Optional overload to clear the name.
            this.name = Optional.of(name);
            return this;
        }

        /**
         * <p>The name of the agent pool</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(value = "name", nulls = Nulls.SKIP)
        public _FinalStage name(Optional<String> name) {
            this.name = name;
            return this;
        }

        @java.lang.Override
        public AgentPoolUpdateOptions build() {
            return new AgentPoolUpdateOptions(type, name, organizationScoped, allowedWorkspaces);
        }
    }
}
