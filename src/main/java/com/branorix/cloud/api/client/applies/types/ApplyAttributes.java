/*
 * Holds the attributes of one apply: execution details, status, status timestamps, the log read
 * URL and three resource counts, each bound to a hyphenated JSON key. Instances are immutable.
 * Code builds one via builder(), whose stage interfaces take the seven values in a fixed order,
 * from execution details to resource destructions, before build() is reachable. Jackson instead
 * calls the @JsonSetter methods on the same Builder in whatever order the JSON has. equals,
 * hashCode and toString cover all seven fields.
 */
package com.branorix.cloud.api.client.applies.types;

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

    /**
     * Stored as given; no status transition is checked here.
     */
    private final DataAttributesStatus status;

    private final ApplyAttributesStatusTimestamps statusTimestamps;

    /**
     * Kept as a plain String; nothing here parses or checks it as a URL.
     */
    private final String logReadUrl;

    /**
     * The three counts are primitives, so an absent JSON key reads as 0, the same as an explicit
     * 0.
     */
    private final int resourceAdditions;

    private final int resourceChanges;

    private final int resourceDestructions;

    /**
     * Cache for hashCode, where 0 marks it as not computed.
     */
    private int _cachedHashCode;

    ApplyAttributes(ApplyAttributesExecutionDetails executionDetails,
                    DataAttributesStatus status,
                    ApplyAttributesStatusTimestamps statusTimestamps, String logReadUrl,
                    int resourceAdditions, int resourceChanges, int resourceDestructions) {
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
        // Reference fields use Objects.equals, so nulls compare equal, and the counts compare with
        // ==. For example, additions 2, changes 1, destructions 0 differs from 2, 0, 1, even
        // though both total 3.
        return Objects.equals(executionDetails, other.executionDetails)
                && Objects.equals(status, other.status)
                && Objects.equals(statusTimestamps, other.statusTimestamps)
                && Objects.equals(logReadUrl, other.logReadUrl)
                && resourceAdditions == other.resourceAdditions
                && resourceChanges == other.resourceChanges
                && resourceDestructions == other.resourceDestructions;
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            // Objects.hash boxes the three ints into its varargs array, and the result is cached
            // unless it is 0.
            this._cachedHashCode = Objects.hash(executionDetails, status, statusTimestamps,
                    logReadUrl, resourceAdditions, resourceChanges, resourceDestructions);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        return "ApplyAttributes{" + "executionDetails: " + executionDetails + ", status: " + status
                + ", statusTimestamps: " + statusTimestamps + ", logReadUrl: " + logReadUrl
                + ", resourceAdditions: " + resourceAdditions + ", resourceChanges: " + resourceChanges
                + ", resourceDestructions: " + resourceDestructions + "}";
    }

    /**
     * The returned stage exposes only executionDetails or from, so a builder can't reach build()
     * until all seven values are given in order.
     */
    public static ExecutionDetailsStage builder() {
        return new Builder();
    }

    public interface ExecutionDetailsStage {
        StatusStage executionDetails(ApplyAttributesExecutionDetails executionDetails);

        /**
         * Copies all seven values in stage order and returns the full Builder, so single fields
         * can then be changed before build().
         */
        Builder from(ApplyAttributes other);
    }

    public interface StatusStage {
        StatusTimestampsStage status(DataAttributesStatus status);
    }

    public interface StatusTimestampsStage {
        LogReadUrlStage statusTimestamps(
                ApplyAttributesStatusTimestamps statusTimestamps);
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
     * Unknown JSON fields are skipped; missing reference fields stay null and missing counts stay
     * 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements ExecutionDetailsStage, StatusStage,
            StatusTimestampsStage, LogReadUrlStage, ResourceAdditionsStage,
            ResourceChangesStage, ResourceDestructionsStage, _FinalStage {
        private ApplyAttributesExecutionDetails executionDetails;

        private DataAttributesStatus status;

        private ApplyAttributesStatusTimestamps statusTimestamps;

        private String logReadUrl;

        private int resourceAdditions;

        private int resourceChanges;

        private int resourceDestructions;

        private Builder() {
        }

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
        public LogReadUrlStage statusTimestamps(
                ApplyAttributesStatusTimestamps statusTimestamps) {
            this.statusTimestamps = statusTimestamps;
            return this;
        }

        @Override
        @JsonSetter("log-read-url")
        public ResourceAdditionsStage logReadUrl(String logReadUrl) {
            this.logReadUrl = logReadUrl;
            return this;
        }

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
            // Argument order must match the constructor's parameter order. The three ints are
            // adjacent, so swapping two of them would still compile.
            return new ApplyAttributes(executionDetails, status, statusTimestamps, logReadUrl,
                    resourceAdditions, resourceChanges, resourceDestructions);
        }
    }
}
