/*
 * Immutable pair of optional creation attributes, a name and an organization-scoped flag,
 * serialized under the JSON keys name and organization-scoped. Unlike the staged builders nearby,
 * the public Builder has no required step, so builder().build() yields an object with both values
 * empty. Jackson fills the Builder through the Optional overloads, while callers may use either
 * those or the plain-value ones.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(builder = CreateAgentPoolAttributes.Builder.class)
public final class CreateAgentPoolAttributes {
    private final Optional<String> name;

    private final Optional<Boolean> organizationScoped;

    private int _cachedHashCode;

    CreateAgentPoolAttributes(Optional<String> name, Optional<Boolean> organizationScoped) {
        this.name = name;
        this.organizationScoped = organizationScoped;
    }

    @JsonProperty("name")
    public Optional<String> getName() {
        return name;
    }

    @JsonProperty("organization-scoped")
    public Optional<Boolean> getOrganizationScoped() {
        return organizationScoped;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CreateAgentPoolAttributes && equalTo((CreateAgentPoolAttributes) other);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    private boolean equalTo(CreateAgentPoolAttributes other) {
        // Both Optionals are non-null when they come from the Builder defaults or from JSON,
        // because JSON nulls are skipped rather than stored.
        return name.equals(other.name) && organizationScoped.equals(other.organizationScoped);
    }

    @java.lang.Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // With both values empty, each Optional hashes to 0, so Objects.hash gives (31 + 0) *
            // 31 + 0 = 961, which is non-zero and therefore cached.
            _cachedHashCode = Objects.hash(name, organizationScoped);
        }
        return _cachedHashCode;
    }

    @java.lang.Override
    public String toString() {
        // Optional's own toString shows in the output: name("pool") alone prints
        // CreateAgentPoolAttributes{name: Optional[pool], organizationScoped: Optional.empty}.
        return "CreateAgentPoolAttributes{" + "name: " + name + ", organizationScoped: " + organizationScoped + "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder {
        private Optional<String> name = Optional.empty();

        private Optional<Boolean> organizationScoped = Optional.empty();

        private Builder() {
        }

        public Builder from(CreateAgentPoolAttributes other) {
            name(other.getName());
            organizationScoped(other.getOrganizationScoped());
            return this;
        }

        /**
         * Nulls.SKIP makes a JSON null for name leave the Optional.empty default in place instead
         * of storing null.
         */
        @JsonSetter(
                value = "name",
                nulls = Nulls.SKIP
        )
        public Builder name(Optional<String> name) {
            this.name = name;
            return this;
        }

        public Builder name(String name) {
            // Optional.of throws NullPointerException on null, so clearing the value takes
            // name(Optional.empty()) instead.
            this.name = Optional.of(name);
            return this;
        }

        @JsonSetter(
                value = "organization-scoped",
                nulls = Nulls.SKIP
        )
        public Builder organizationScoped(Optional<Boolean> organizationScoped) {
            this.organizationScoped = organizationScoped;
            return this;
        }

        public Builder organizationScoped(Boolean organizationScoped) {
            // Same rule as the name overload: a null Boolean throws here, and Optional.empty()
            // goes through the other overload.
            this.organizationScoped = Optional.of(organizationScoped);
            return this;
        }

        public CreateAgentPoolAttributes build() {
            return new CreateAgentPoolAttributes(name, organizationScoped);
        }
    }
}
