/*
 * Holds an apply's attributes as the API returns them: execution details, status and its
 * timestamps, a log URL and three resource counts, fixed after build. Jackson decodes it through
 * the nested Builder, mapping each hyphenated JSON key to one JsonSetter method. In code,
 * builder() starts a fixed chain of seven stages, each setter returning the next stage interface,
 * so build() is reachable only after every field has been set once, in that order. from() jumps
 * past the chain by copying all seven values from an existing instance.
 */
package com.branorix.terraform.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
    builder = ApplyAttributes.Builder.class
)
public final class ApplyAttributes {
  private final ApplyAttributesExecutionDetails executionDetails;

  private final DataAttributesStatus status;

  private final ApplyAttributesStatusTimestamps statusTimestamps;

  /**
   * Kept as a plain string; no URL parsing or validation happens here.
   */
  private final String logReadUrl;

  /**
   * The three counts are primitives, so they are never null, and an absent JSON key leaves the
   * builder's default of 0.
   */
  private final int resourceAdditions;

  private final int resourceChanges;

  private final int resourceDestructions;

  private int _cachedHashCode;

  /**
   * Package-private, so code outside the package must go through the builder; values are stored as
   * given, with no checks.
   */
  ApplyAttributes(ApplyAttributesExecutionDetails executionDetails,
      DataAttributesStatus status, ApplyAttributesStatusTimestamps statusTimestamps,
      String logReadUrl, int resourceAdditions, int resourceChanges, int resourceDestructions) {
    this.executionDetails = executionDetails;
    this.status = status;
    this.statusTimestamps = statusTimestamps;
    this.logReadUrl = logReadUrl;
    this.resourceAdditions = resourceAdditions;
    this.resourceChanges = resourceChanges;
    this.resourceDestructions = resourceDestructions;
  }

  @JsonProperty("execution-details")
  public ApplyAttributesExecutionDetails getExecutionDetails() {
    return executionDetails;
  }

  @JsonProperty("status")
  public DataAttributesStatus getStatus() {
    return status;
  }

  @JsonProperty("status-timestamps")
  public ApplyAttributesStatusTimestamps getStatusTimestamps() {
    return statusTimestamps;
  }

  @JsonProperty("log-read-url")
  public String getLogReadUrl() {
    return logReadUrl;
  }

  @JsonProperty("resource-additions")
  public int getResourceAdditions() {
    return resourceAdditions;
  }

  @JsonProperty("resource-changes")
  public int getResourceChanges() {
    return resourceChanges;
  }

  @JsonProperty("resource-destructions")
  public int getResourceDestructions() {
    return resourceDestructions;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof ApplyAttributes && equalTo((ApplyAttributes) other);
  }

  private boolean equalTo(ApplyAttributes other) {
    // Object fields are compared with Objects.equals so that nulls match nulls, while the int
    // counts use ==.
    return Objects.equals(executionDetails, other.executionDetails) && Objects.equals(status, other.status) && Objects.equals(statusTimestamps, other.statusTimestamps) && Objects.equals(logReadUrl, other.logReadUrl) && resourceAdditions == other.resourceAdditions && resourceChanges == other.resourceChanges && resourceDestructions == other.resourceDestructions;
  }

  @Override
  public int hashCode() {
    if (this._cachedHashCode == 0) {
      // Objects.hash boxes the three ints into its varargs array; the result is stored so later
      // calls skip the work, unless it comes out as 0, in which case it is recomputed each time.
      this._cachedHashCode = Objects.hash(executionDetails, status, statusTimestamps, logReadUrl, resourceAdditions, resourceChanges, resourceDestructions);
    }
    return this._cachedHashCode;
  }

  @Override
  public String toString() {
    return "ApplyAttributes{" + "executionDetails: " + executionDetails + ", status: " + status + ", statusTimestamps: " + statusTimestamps + ", logReadUrl: " + logReadUrl + ", resourceAdditions: " + resourceAdditions + ", resourceChanges: " + resourceChanges + ", resourceDestructions: " + resourceDestructions + "}";
  }

  /**
   * Returns the Builder typed as the first stage, so the next call must be executionDetails.
   */
  public static ExecutionDetailsStage builder() {
    return new Builder();
  }

  public interface ExecutionDetailsStage {
    StatusStage executionDetails(ApplyAttributesExecutionDetails executionDetails);

    Builder from(ApplyAttributes other);
  }

  public interface StatusStage {
    StatusTimestampsStage status(DataAttributesStatus status);
  }

  public interface StatusTimestampsStage {
    LogReadUrlStage statusTimestamps(ApplyAttributesStatusTimestamps statusTimestamps);
  }

  public interface LogReadUrlStage {
    ResourceAdditionsStage logReadUrl(String logReadUrl);
  }

  public interface ResourceAdditionsStage {
    ResourceChangesStage resourceAdditions(int resourceAdditions);
  }

  public interface ResourceChangesStage {
    ResourceDestructionsStage resourceChanges(int resourceChanges);
  }

  public interface ResourceDestructionsStage {
    _FinalStage resourceDestructions(int resourceDestructions);
  }

  public interface _FinalStage {
    ApplyAttributes build();
  }

  /**
   * Unknown keys are ignored, and because Jackson calls the setters directly on this class, fields
   * whose keys are absent stay null or 0 rather than being rejected.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements ExecutionDetailsStage, StatusStage, StatusTimestampsStage, LogReadUrlStage, ResourceAdditionsStage, ResourceChangesStage, ResourceDestructionsStage, _FinalStage {
    private ApplyAttributesExecutionDetails executionDetails;

    private DataAttributesStatus status;

    private ApplyAttributesStatusTimestamps statusTimestamps;

    private String logReadUrl;

    private int resourceAdditions;

    private int resourceChanges;

    private int resourceDestructions;

    private Builder() {
    }

    /**
     * Calls each stage setter in chain order, which compiles because this Builder implements every
     * stage; setters can still be called again before build() to change the result.
     */
    @Override
    public Builder from(ApplyAttributes other) {
      executionDetails(other.getExecutionDetails());
      status(other.getStatus());
      statusTimestamps(other.getStatusTimestamps());
      logReadUrl(other.getLogReadUrl());
      resourceAdditions(other.getResourceAdditions());
      resourceChanges(other.getResourceChanges());
      resourceDestructions(other.getResourceDestructions());
      return this;
    }

    @Override
    @JsonSetter("execution-details")
    public StatusStage executionDetails(ApplyAttributesExecutionDetails executionDetails) {
      this.executionDetails = executionDetails;
      return this;
    }

    @Override
    @JsonSetter("status")
    public StatusTimestampsStage status(DataAttributesStatus status) {
      this.status = status;
      return this;
    }

    @Override
    @JsonSetter("status-timestamps")
    public LogReadUrlStage statusTimestamps(ApplyAttributesStatusTimestamps statusTimestamps) {
      this.statusTimestamps = statusTimestamps;
      return this;
    }

    @Override
    @JsonSetter("log-read-url")
    public ResourceAdditionsStage logReadUrl(String logReadUrl) {
      this.logReadUrl = logReadUrl;
      return this;
    }

    /**
     * Example: a body with resource-additions 3, resource-changes 1 and resource-destructions 0
     * calls these three setters and builds counts 3, 1 and 0; dropping resource-changes would
     * build 3, 0, 0.
     */
    @Override
    @JsonSetter("resource-additions")
    public ResourceChangesStage resourceAdditions(int resourceAdditions) {
      this.resourceAdditions = resourceAdditions;
      return this;
    }

    @Override
    @JsonSetter("resource-changes")
    public ResourceDestructionsStage resourceChanges(int resourceChanges) {
      this.resourceChanges = resourceChanges;
      return this;
    }

    @Override
    @JsonSetter("resource-destructions")
    public _FinalStage resourceDestructions(int resourceDestructions) {
      this.resourceDestructions = resourceDestructions;
      return this;
    }

    @Override
    public ApplyAttributes build() {
      // Arguments must follow the constructor's positional order; swapping two of the int counts
      // here would still compile but store them in the wrong fields.
      return new ApplyAttributes(executionDetails, status, statusTimestamps, logReadUrl, resourceAdditions, resourceChanges, resourceDestructions);
    }
  }
}
