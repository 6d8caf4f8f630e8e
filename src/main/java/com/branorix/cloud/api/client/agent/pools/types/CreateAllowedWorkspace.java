/*
 * Holds the workspace id/type entries allowed to use a new agent pool and maps them to and from
 * JSON under "data". The plain Builder collects entries in two ways: as a whole list, which
 * replaces what was there, or one at a time, which appends. build hands its list to the instance.
 * Equality and the cached hash depend only on that list.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The workspaces allowed to use a new agent pool, as id/type pairs under "data".
 */
@JsonDeserialize(builder = CreateAllowedWorkspace.Builder.class)
public final class CreateAllowedWorkspace {
    private final List<WorkspaceIdType> data;

    private int _cachedHashCode;

    CreateAllowedWorkspace(List<WorkspaceIdType> data) {
        this.data = data;
    }

    @JsonProperty("data")
    public List<WorkspaceIdType> getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CreateAllowedWorkspace && equalTo((CreateAllowedWorkspace) other);
    }

    /**
     * data is never null when built through Builder, since the builder's list starts as an empty
     * ArrayList.
     */
    private boolean equalTo(CreateAllowedWorkspace other) {
        return data.equals(other.data);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(data);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "CreateAllowedWorkspace{" + "data: " + data + "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * data starts empty, so an absent or null "data" key gives an empty list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private List<WorkspaceIdType> data = new ArrayList<>();

        private Builder() {
        }

        @JsonSetter(value = "data", nulls = Nulls.SKIP)
        public Builder data(List<WorkspaceIdType> data) {
            // Clearing first makes this a replace, not an append: data(listA) then data(listB)
            // leaves only listB's entries. A null list throws NullPointerException from addAll.
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        public Builder data(WorkspaceIdType data) {
            // Appends, so calls made after a list setter add to that list.
            this.data.add(data);
            return this;
        }

        public CreateAllowedWorkspace build() {
            return new CreateAllowedWorkspace(data);
        }
    }
}
