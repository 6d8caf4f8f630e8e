/*
 * Carries the body for creating an agent token: a type string and an attributes object, fixed once
 * built and decoded by Jackson through its nested Builder. In code, builder() returns a chain that
 * takes type first, then attributes, and only then exposes build(), so neither step can be skipped
 * at compile time. Jackson bypasses that order by calling the JsonSetter methods as keys appear,
 * so a missing key simply stays null.
 */
package com.branorix.terraform.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
    builder = CreateAgentTokenRequest.Builder.class
)
public final class CreateAgentTokenRequest {
  private final String type;

  private final CreateAgentTokenAttributes attributes;

  /**
   * Cache for hashCode() where 0 means not yet computed; with both fields null the hash is
   * (31*1+0)*31+0 = 961.
   */
  private int _cachedHashCode;

  CreateAgentTokenRequest(String type,
      CreateAgentTokenAttributes attributes) {
    this.type = type;
    this.attributes = attributes;
  }

  @JsonProperty("type")
  public String getType() {
    return type;
  }

  @JsonProperty("attributes")
  public CreateAgentTokenAttributes getAttributes() {
    return attributes;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof CreateAgentTokenRequest && equalTo((CreateAgentTokenRequest) other);
  }

  private boolean equalTo(CreateAgentTokenRequest other) {
    return Objects.equals(type, other.type) && Objects.equals(attributes, other.attributes);
  }

  @Override
  public int hashCode() {
    if (this._cachedHashCode == 0) {
      this._cachedHashCode = Objects.hash(type, attributes);
    }
    return this._cachedHashCode;
  }

  @Override
  public String toString() {
    return "CreateAgentTokenRequest{" + "type: " + type + ", " + "attributes: " + attributes + "}";
  }

  public static TypeStage builder() {
    return new Builder();
  }

  public interface TypeStage {
    AttributesStage type(String type);

    /**
     * Skips the stages by copying both fields from an existing request; the returned Builder
     * implements every stage, so either setter can still overwrite a value before build().
     */
    Builder from(CreateAgentTokenRequest other);
  }

  public interface AttributesStage {
    _FinalStage attributes(CreateAgentTokenAttributes attributes);
  }

  public interface _FinalStage {
    CreateAgentTokenRequest build();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements TypeStage, AttributesStage, _FinalStage {
    private String type;

    private CreateAgentTokenAttributes attributes;

    private Builder() {
    }

    @Override
    public Builder from(CreateAgentTokenRequest other) {
      type(other.getType());
      attributes(other.getAttributes());
      return this;
    }

    @Override
    @JsonSetter("type")
    public AttributesStage type(String type) {
      this.type = type;
      return this;
    }

    @Override
    @JsonSetter("attributes")
    public _FinalStage attributes(CreateAgentTokenAttributes attributes) {
      this.attributes = attributes;
      return this;
    }

    @Override
    public CreateAgentTokenRequest build() {
      // Passes the builder's current fields straight through; nothing here rejects null values.
      return new CreateAgentTokenRequest(type, attributes);
    }
  }
}
