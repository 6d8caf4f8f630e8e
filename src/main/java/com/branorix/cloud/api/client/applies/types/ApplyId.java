package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The id of an apply. It reads and writes as the plain JSON string, and toString gives the raw
 * value, so it expands into a path as it is.
 */
public final class ApplyId {
    private final String value;

    private ApplyId(String value) {
        this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ApplyId && value.equals(((ApplyId) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApplyId of(String value) {
        return new ApplyId(value);
    }
}
