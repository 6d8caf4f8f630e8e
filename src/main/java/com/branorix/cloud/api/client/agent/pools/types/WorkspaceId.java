package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The id of a workspace. It reads and writes as the plain JSON string, and toString gives the raw
 * value, so it expands into a path as it is.
 */
public final class WorkspaceId {
    private final String value;

    private WorkspaceId(String value) {
        this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof WorkspaceId && value.equals(((WorkspaceId) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static WorkspaceId of(String value) {
        return new WorkspaceId(value);
    }
}
