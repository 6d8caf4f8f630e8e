/*
 * Wraps a single apply record under the data key of a response, fixed once built and decoded by
 * Jackson through its nested Builder. builder() allows only data and then build(), while from()
 * copies the data of an existing instance.
 */
package com.branorix.terraform.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
    builder = Applies.Builder.class
)
public final class Applies {
  private final ApplyData data;

  /**
   * 0 marks an unset cache; a null data still hashes to 31, so the value sticks after the first
   * call.
   */
  private int _cachedHashCode;

  Applies(ApplyData data) {
    this.data = data;
  }

  @JsonProperty("data")
  public ApplyData getData() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof Applies && equalTo((Applies) other);
  }

  /**
   * Equal when both data values are equal or both are null.
   */
  private boolean equalTo(Applies other) {
    return Objects.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    if (this._cachedHashCode == 0) {
      this._cachedHashCode = Objects.hash(data);
    }
    return this._cachedHashCode;
  }

  @Override
  public String toString() {
    return "Applies{" + "data: " + data + "}";
  }

  public static DataStage builder() {
    return new Builder();
  }

  public interface DataStage {
    _FinalStage data(ApplyData data);

    Builder from(Applies other);
  }

  public interface _FinalStage {
    Applies build();
  }

  /**
   * Extra top-level keys are ignored during decoding, and a missing data key yields null data.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements DataStage, _FinalStage {
    private ApplyData data;

    private Builder() {
    }

    @Override
    public Builder from(Applies other) {
      data(other.getData());
      return this;
    }

    @Override
    @JsonSetter("data")
    public _FinalStage data(ApplyData data) {
      this.data = data;
      return this;
    }

    @Override
    public Applies build() {
      return new Applies(data);
    }
  }
}
