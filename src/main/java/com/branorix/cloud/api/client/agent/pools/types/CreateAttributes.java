/*
 * Holds the optional name and organization-scoped flag sent as attributes when an agent pool is
 * created, and maps them to the JSON keys "name" and "organization-scoped". Instances are
 * assembled through the nested Builder, which Jackson also uses for deserialization, so code and
 * JSON input both go through the same setters before build() calls the package-private
 * constructor. Equality, hashing and toString depend only on the two Optional fields, where an
 * absent value is an empty Optional.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(builder = CreateAttributes.Builder.class)
public final class CreateAttributes {
    private final Optional<String> name;

    private final Optional<Boolean> organizationScoped;

    /**
     * Filled lazily by hashCode; zero means not yet computed, so a hash that really is zero gets
     * recomputed on every call.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so code outside the package creates instances through the Builder; the
     * Optionals are stored as given, without a null check.
     */
    CreateAttributes(Optional<String> name, Optional<Boolean> organizationScoped) {
        this.name = name;
        this.organizationScoped = organizationScoped;
    }

    /**
     * @return A name to identify the agent pool.
     */
    @JsonProperty("name")
    public Optional<String> getName() {
        return name;
    }

    /**
     * @return Whether the pool should be organization-scoped.
     */
    @JsonProperty("organization-scoped")
    public Optional<Boolean> getOrganizationScoped() {
        return organizationScoped;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching equalTo.
        return other instanceof CreateAttributes && equalTo((CreateAttributes) other);
    }

    private boolean equalTo(CreateAttributes other) {
        // Compares the Optionals themselves, so an empty name never equals a present one.
        return name.equals(other.name) && organizationScoped.equals(other.organizationScoped);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(name, organizationScoped);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Prints the Optionals as they are, for example "name: Optional[pool-1],
        // organizationScoped: Optional.empty".
        return "CreateAttributes{" +
                "name: " + name +
                ", organizationScoped: " + organizationScoped +
                "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unknown JSON keys are ignored instead of making deserialization fail.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private Optional<String> name = Optional.empty();

        private Optional<Boolean> organizationScoped = Optional.empty();

        private Builder() {
        }

        /**
         * Copies both fields from an existing instance so a caller can change one of them and
         * rebuild.
         */
        public Builder from(CreateAttributes other) {
            name(other.getName());
            organizationScoped(other.getOrganizationScoped());
            return this;
        }

        /**
         * <p>A name to identify the agent pool.</p>
         */
        @JsonSetter(value = "name", nulls = Nulls.SKIP)
        public Builder name(Optional<String> name) {
            // With Nulls.SKIP, a JSON null never calls this setter, so the field keeps its empty
            // default instead of holding null.
            this.name = name;
            return this;
        }

        public Builder name(String name) {
            // Optional.of throws NullPointerException for a null argument; to clear the name, pass
            // Optional.empty() to the other overload.
            this.name = Optional.of(name);
            return this;
        }

        /**
         * <p>Whether the pool should be organization-scoped.</p>
         */
        @JsonSetter(value = "organization-scoped", nulls = Nulls.SKIP)
        public Builder organizationScoped(Optional<Boolean> organizationScoped) {
            this.organizationScoped = organizationScoped;
            return this;
        }

        public Builder organizationScoped(Boolean organizationScoped) {
            // A null Boolean throws NullPointerException here, as with the name setter.
            this.organizationScoped = Optional.of(organizationScoped);
            return this;
        }

        public CreateAttributes build() {
            // Fields that were never set reach the constructor as empty Optionals.
            return new CreateAttributes(name, organizationScoped);
        }
    }
}
