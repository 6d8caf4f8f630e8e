/*
 * Identifies one state version linked from an apply by its id and type, under the JSON keys id and
 * type, as an immutable value. Jackson reads it through the nested Builder, ignoring other keys.
 * Code builds it in the fixed order id then type, or copies one with from(). Two instances are
 * equal only when both id and type match, so the same id paired with a different type string
 * counts as a different value.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = ApplyRelationshipsStateVersionsData.Builder.class)
public final class ApplyRelationshipsStateVersionsData {
    private final StateVersionId id;

    private final String type;

    /**
     * Hash cache filled on first use; zero doubles as unset, so a zero hash is recomputed on each
     * call.
     */
    private int _cachedHashCode;

    /**
     * Package-private; both values are stored as given, with no null or format check.
     */
    ApplyRelationshipsStateVersionsData(StateVersionId id, String type) {
        this.id = id;
        this.type = type;
    }

    @JsonProperty("id")
    public StateVersionId getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ApplyRelationshipsStateVersionsData && equalTo((ApplyRelationshipsStateVersionsData) other);
    }

    /**
     * Objects.equals makes nulls compare equal to nulls, and StateVersionId's own equals decides
     * whether two ids match.
     */
    private boolean equalTo(ApplyRelationshipsStateVersionsData other) {
        return Objects.equals(id, other.id)
                && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(id, type);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "ApplyRelationshipsStateVersionsData{"
                + "id: " + id
                + ", type: " + type
                + "}";
    }

    public static IdStage builder() {
        return new Builder();
    }

    /**
     * Entry stage: only id, or a full copy via from(), is available until id is set, and type
     * comes next.
     */
    public interface IdStage {
        TypeStage id(StateVersionId id);

        Builder from(ApplyRelationshipsStateVersionsData other);
    }

    public interface TypeStage {
        _FinalStage type(String type);
    }

    public interface _FinalStage {
        ApplyRelationshipsStateVersionsData build();
    }

    /**
     * ignoreUnknown lets Jackson skip any key besides id and type.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements IdStage, TypeStage, _FinalStage {
        private StateVersionId id;

        private String type;

        private Builder() {
        }

        @Override
        public Builder from(ApplyRelationshipsStateVersionsData other) {
            id(other.getId());
            type(other.getType());
            return this;
        }

        @Override
        @JsonSetter("id")
        public TypeStage id(StateVersionId id) {
            this.id = id;
            return this;
        }

        @Override
        @JsonSetter("type")
        public _FinalStage type(String type) {
            this.type = type;
            return this;
        }

        /**
         * A document missing id or type reaches here with that field null.
         */
        @Override
        public ApplyRelationshipsStateVersionsData build() {
            return new ApplyRelationshipsStateVersionsData(id, type);
        }
    }
}
