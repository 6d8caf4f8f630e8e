package com.branorix.cloud.api.client.audit.trails.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The id of the accessor of an audit trail event. It reads and writes as the plain JSON string, and toString gives the raw
 * value, so it expands into a path as it is.
 */
public final class AccessorId {
    private final String value;

    private AccessorId(String value) {
        this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AccessorId && value.equals(((AccessorId) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static AccessorId of(String value) {
        return new AccessorId(value);
    }
}
