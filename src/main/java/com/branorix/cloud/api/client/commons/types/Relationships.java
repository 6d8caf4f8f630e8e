/*
 * Immutable value pairing two optional Links objects, one under the JSON key agents and one under
 * the hyphenated key authentication-tokens. Jackson builds it through the nested Builder,
 * deserializing each nested object with the Links builder. build() then hands both Optionals to
 * the package-private constructor. Equality, hash and string form cover both fields, with the hash
 * cached.
 */
package com.branorix.cloud.api.client.commons.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
    builder = Relationships.Builder.class
)
public final class Relationships {
  private final Optional<Links> agents;

  private final Optional<Links> authenticationTokens;

  private int _cachedHashCode;

  Relationships(Optional<Links> agents,
      Optional<Links> authenticationTokens) {
    this.agents = agents;
    this.authenticationTokens = authenticationTokens;
  }

  @JsonProperty("agents")
  public Optional<Links> getAgents() {
    return agents;
  }

  @JsonProperty("authentication-tokens")
  public Optional<Links> getAuthenticationTokens() {
    return authenticationTokens;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof Relationships && equalTo((Relationships) other);
  }

  private boolean equalTo(Relationships other) {
    // Delegates to Links.equals through Optional, so nested links are compared field by field.
    return agents.equals(other.agents) && authenticationTokens.equals(other.authenticationTokens);
  }

  @Override
  public int hashCode() {
    // Same cache check as Links: a computed hash of 0 is recomputed on every call.
    if (_cachedHashCode == 0) {
      _cachedHashCode = Objects.hash(agents, authenticationTokens);
    }
    return _cachedHashCode;
  }

  @Override
  public String toString() {
    return "Relationships{" + "agents: " + agents + ", authenticationTokens: " + authenticationTokens + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder {
    /**
     * Both start empty, so a missing or null JSON entry yields Optional.empty().
     */
    private Optional<Links> agents = Optional.empty();

    private Optional<Links> authenticationTokens = Optional.empty();

    private Builder() {
    }

    /**
     * Copies the nested Links references as they are, so the copy and its source share the same
     * nested objects.
     */
    public Builder from(Relationships other) {
      agents(other.getAgents());
      authenticationTokens(other.getAuthenticationTokens());
      return this;
    }

    @JsonSetter(
        value = "agents",
        nulls = Nulls.SKIP
    )
    public Builder agents(Optional<Links> agents) {
      this.agents = agents;
      return this;
    }

    public Builder agents(Links agents) {
      // Optional.of rejects null with NullPointerException; pass Optional.empty() to the other
      // overload to clear the entry.
      this.agents = Optional.of(agents);
      return this;
    }

    @JsonSetter(
        value = "authentication-tokens",
        nulls = Nulls.SKIP
    )
    public Builder authenticationTokens(
        Optional<Links> authenticationTokens) {
      this.authenticationTokens = authenticationTokens;
      return this;
    }

    public Builder authenticationTokens(Links authenticationTokens) {
      this.authenticationTokens = Optional.of(authenticationTokens);
      return this;
    }

    public Relationships build() {
      return new Relationships(agents, authenticationTokens);
    }
  }
}
