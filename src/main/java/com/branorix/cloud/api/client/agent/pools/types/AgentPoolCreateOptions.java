/*
 * Immutable wrapper for the create-pool body. Jackson writes it as {"data": ...} through getData
 * and reads it back through the staged Builder. The builder needs data before build, and unknown
 * JSON keys are ignored on reading. equals and hashCode depend on data alone, and the hash is
 * computed once and then cached.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * Body of the create agent pool request: the pool's data object under "data".
 */
@JsonDeserialize(builder = AgentPoolCreateOptions.Builder.class)
public final class AgentPoolCreateOptions {
    private final CreateAgentPoolData data;

    /**
     * Zero means not yet computed, so a hash that works out to zero is recomputed on each call.
     */
    private int _cachedHashCode;

    AgentPoolCreateOptions(CreateAgentPoolData data) {
        this.data = data;
    }

    @JsonProperty("data")
    public CreateAgentPoolData getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AgentPoolCreateOptions && equalTo((AgentPoolCreateOptions) other);
    }

    private boolean equalTo(AgentPoolCreateOptions other) {
        // Objects.equals lets two instances with null data compare equal.
        return Objects.equals(data, other.data);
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
        // With no data set, this prints "AgentPoolCreateOptions{data: null}".
        return "AgentPoolCreateOptions{" + "data: " + data + "}";
    }

    public static DataStage builder() {
        return new Builder();
    }

    public interface DataStage {
        _FinalStage data(CreateAgentPoolData data);
    }

    public interface _FinalStage {
        AgentPoolCreateOptions build();
    }

    /**
     * Jackson constructs this builder, calls data for the "data" key, then calls build. Any other
     * key is skipped instead of failing the read.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements DataStage, _FinalStage {
        private CreateAgentPoolData data;

        private Builder() {
        }

        @Override
        @JsonSetter("data")
        public _FinalStage data(CreateAgentPoolData data) {
            this.data = data;
            return this;
        }

        @Override
        public AgentPoolCreateOptions build() {
            return new AgentPoolCreateOptions(data);
        }
    }
}
