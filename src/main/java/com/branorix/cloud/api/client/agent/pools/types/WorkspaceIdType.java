/*
 * Immutable pairing of a WorkspaceId with a type string, mapped to the JSON keys id and type.
 * builder() returns the Builder as IdStage, so a typed chain runs id, then type, then build(),
 * while Jackson calls the @JsonSetter methods on the same Builder in whatever order the keys
 * arrive.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = WorkspaceIdType.Builder.class)
public final class WorkspaceIdType {
    private final WorkspaceId id;

    private final String type;

    private int _cachedHashCode;

    WorkspaceIdType(WorkspaceId id, String type) {
        this.id = id;
        this.type = type;
    }

    @JsonProperty("id")
    public WorkspaceId getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof WorkspaceIdType && equalTo((WorkspaceIdType) other);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    private boolean equalTo(WorkspaceIdType other) {
        // The staged builder requires both calls, but it accepts null arguments, so id and type
        // may be null.
        return Objects.equals(id, other.id) && Objects.equals(type, other.type);
    }

    @java.lang.Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Objects.hash(id, type) works out to (31 + hash of id) * 31 + hash of type, with 0
            // for a null field.
            _cachedHashCode = Objects.hash(id, type);
        }
        return _cachedHashCode;
    }

    @java.lang.Override
    public String toString() {
        return "WorkspaceIdType{" + "id: " + id + ", type: " + type + "}";
    }

    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        TypeStage id(WorkspaceId id);

        /**
         * Because from() returns the whole Builder, a copy can be built at once or have either
         * field overwritten afterwards.
         */
        Builder from(WorkspaceIdType other);
    }

    public interface TypeStage {
        _FinalStage type(String type);
    }

    public interface _FinalStage {
        WorkspaceIdType build();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements IdStage, TypeStage, _FinalStage {
        private WorkspaceId id;

        private String type;

        private Builder() {
        }

        @java.lang.Override
        public Builder from(WorkspaceIdType other) {
            id(other.getId());
            type(other.getType());
            return this;
        }

        @java.lang.Override
        @JsonSetter("id")
        public TypeStage id(WorkspaceId id) {
            this.id = id;
            return this;
        }

        @java.lang.Override
        @JsonSetter("type")
        public _FinalStage type(String type) {
            this.type = type;
            return this;
        }

        @java.lang.Override
        public WorkspaceIdType build() {
            // Fields never set, such as a key missing from JSON, reach the constructor as null.
            return new WorkspaceIdType(id, type);
        }
    }
}
