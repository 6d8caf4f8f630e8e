package com.branorix.cloud.api.client.agent.tokens.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The id of an agent token. It reads and writes as the plain JSON string, and toString gives the raw
 * value, so it expands into a path as it is.
 */
public final class AgentTokenId {
    private final String value;

    private AgentTokenId(String value) {
        this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AgentTokenId && value.equals(((AgentTokenId) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static AgentTokenId of(String value) {
        return new AgentTokenId(value);
    }
}
