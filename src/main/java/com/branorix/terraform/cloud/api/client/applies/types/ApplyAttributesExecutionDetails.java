/*
 * Wraps the execution mode string of an apply as a fixed value decoded by Jackson through its
 * nested Builder.
 */
package com.branorix.terraform.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
    builder = ApplyAttributesExecutionDetails.Builder.class
)
public final class ApplyAttributesExecutionDetails {
  private final String mode;

  /**
   * Lazy hash cache with 0 meaning unset; a null mode hashes to 31, so the cache fills on first
   * use.
   */
  private int _cachedHashCode;

  ApplyAttributesExecutionDetails(String mode) {
    this.mode = mode;
  }

  @JsonProperty("mode")
  public String getMode() {
    return mode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof ApplyAttributesExecutionDetails && equalTo((ApplyAttributesExecutionDetails) other);
  }

  private boolean equalTo(ApplyAttributesExecutionDetails other) {
    // Equal when both modes are equal strings or both are null; the comparison is case-sensitive.
    return Objects.equals(mode, other.mode);
  }

  @Override
  public int hashCode() {
    if (this._cachedHashCode == 0) {
      this._cachedHashCode = Objects.hash(mode);
    }
    return this._cachedHashCode;
  }

  @Override
  public String toString() {
    return "ApplyAttributesExecutionDetails{" + "mode: " + mode + "}";
  }

  /**
   * The chain has a single step, mode() followed by build(); from() instead copies the mode of an
   * existing instance.
   */
  public static ModeStage builder() {
    return new Builder();
  }

  public interface ModeStage {
    _FinalStage mode(String mode);

    Builder from(ApplyAttributesExecutionDetails other);
  }

  public interface _FinalStage {
    ApplyAttributesExecutionDetails build();
  }

  /**
   * Extra keys next to mode are ignored, and a missing mode key leaves it null.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements ModeStage, _FinalStage {
    private String mode;

    private Builder() {
    }

    @Override
    public Builder from(ApplyAttributesExecutionDetails other) {
      mode(other.getMode());
      return this;
    }

    @Override
    @JsonSetter("mode")
    public _FinalStage mode(String mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public ApplyAttributesExecutionDetails build() {
      // No default or validation applies: whatever mode holds, including null, goes into the
      // instance.
      return new ApplyAttributesExecutionDetails(mode);
    }
  }
}
