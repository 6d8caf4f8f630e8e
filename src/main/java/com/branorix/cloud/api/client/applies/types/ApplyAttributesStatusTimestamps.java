/*
 * Holds the three status timestamps of an apply as immutable strings, read from and written to
 * JSON under the keys queued-at, started-at and finished-at. Jackson deserializes through the
 * nested Builder: it calls the annotated setter for each key present, then build(), so a missing
 * key leaves its field null. Code gets a Builder from builder(), and the stage interfaces make it
 * set queuedAt, startedAt and finishedAt in that order before build() becomes reachable.
 * Alternatively, from() copies all three fields from an existing instance in one call.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = ApplyAttributesStatusTimestamps.Builder.class)
public final class ApplyAttributesStatusTimestamps {
    private final String queuedAt;

    private final String startedAt;

    private final String finishedAt;

    /**
     * Filled on the first hashCode call; zero means not yet computed, so a hash that really is
     * zero is recomputed on every call.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so outside the package instances come only from the builder or Jackson;
     * values are stored as given, with no format check and nulls allowed.
     */
    ApplyAttributesStatusTimestamps(String queuedAt, String startedAt, String finishedAt) {
        this.queuedAt = queuedAt;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
    }

    @JsonProperty("queued-at")
    public String getQueuedAt() {
        return queuedAt;
    }

    @JsonProperty("started-at")
    public String getStartedAt() {
        return startedAt;
    }

    @JsonProperty("finished-at")
    public String getFinishedAt() {
        return finishedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ApplyAttributesStatusTimestamps && equalTo((ApplyAttributesStatusTimestamps) other);
    }

    /**
     * Null-safe per field: two instances with null in the same field and equal other fields are
     * equal.
     */
    private boolean equalTo(ApplyAttributesStatusTimestamps other) {
        return Objects.equals(queuedAt, other.queuedAt)
                && Objects.equals(startedAt, other.startedAt)
                && Objects.equals(finishedAt, other.finishedAt);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(queuedAt, startedAt, finishedAt);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "ApplyAttributesStatusTimestamps{"
                + "queuedAt: " + queuedAt
                + ", startedAt: " + startedAt
                + ", finishedAt: " + finishedAt
                + "}";
    }

    public static QueuedAtStage builder() {
        return new Builder();
    }

    public interface QueuedAtStage {
        StartedAtStage queuedAt(String queuedAt);

        /**
         * Returns the full Builder rather than a stage, so after copying, any single field can be
         * overwritten and build() called directly.
         */
        Builder from(ApplyAttributesStatusTimestamps other);
    }

    public interface StartedAtStage {
        FinishedAtStage startedAt(String startedAt);
    }

    public interface FinishedAtStage {
        _FinalStage finishedAt(String finishedAt);
    }

    public interface _FinalStage {
        ApplyAttributesStatusTimestamps build();
    }

    /**
     * ignoreUnknown makes Jackson skip JSON keys other than the three setter names instead of
     * failing.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements QueuedAtStage, StartedAtStage, FinishedAtStage, _FinalStage {
        private String queuedAt;

        private String startedAt;

        private String finishedAt;

        private Builder() {
        }

        @Override
        public Builder from(ApplyAttributesStatusTimestamps other) {
            queuedAt(other.getQueuedAt());
            startedAt(other.getStartedAt());
            finishedAt(other.getFinishedAt());
            return this;
        }

        @Override
        @JsonSetter("queued-at")
        public StartedAtStage queuedAt(String queuedAt) {
            this.queuedAt = queuedAt;
            return this;
        }

        @Override
        @JsonSetter("started-at")
        public FinishedAtStage startedAt(String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        @Override
        @JsonSetter("finished-at")
        public _FinalStage finishedAt(String finishedAt) {
            this.finishedAt = finishedAt;
            return this;
        }

        @Override
        public ApplyAttributesStatusTimestamps build() {
            return new ApplyAttributesStatusTimestamps(queuedAt, startedAt, finishedAt);
        }
    }
}
