/*
 * Holds one resource entry of a state version as an immutable value with name, count, type, module
 * and provider. Every field is a required stage: builder() returns the first stage and each setter
 * returns the next. Java callers therefore set name, count, type, module and provider in order and
 * only then reach build(). Jackson builds instances through the same Builder via the @JsonSetter
 * keys, and equals, hashCode and toString cover all five fields.
 */
package com.branorix.cloud.api.client.state.version.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = StateVersionResources.Builder.class
)
public final class StateVersionResources {
    private final String name;

    /**
     * count is held as a String while type is an int, so the JSON "type" value has to be readable
     * as a number.
     */
    private final String count;

    private final int type;

    private final String module;

    private final String provider;

    /**
     * Cached by hashCode. Zero doubles as the not-yet-computed marker.
     */
    private int _cachedHashCode;

    StateVersionResources(
            String name,
            String count,
            int type,
            String module,
            String provider) {
        this.name = name;
        this.count = count;
        this.type = type;
        this.module = module;
        this.provider = provider;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("count")
    public String getCount() {
        return count;
    }

    @JsonProperty("type")
    public int getType() {
        return type;
    }

    @JsonProperty("module")
    public String getModule() {
        return module;
    }

    @JsonProperty("provider")
    public String getProvider() {
        return provider;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof StateVersionResources && equalTo((StateVersionResources) other);
    }

    private boolean equalTo(StateVersionResources other) {
        return Objects.equals(name, other.name)
                && Objects.equals(count, other.count)
                && type == other.type
                && Objects.equals(module, other.module)
                && Objects.equals(provider, other.provider);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes type to Integer. Because all five fields are final, the result is
        // computed once and reused.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(name, count, type, module, provider);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "StateVersionResources{"
                + "name: " + name
                + ", count: " + count
                + ", type: " + type
                + ", module: " + module
                + ", provider: " + provider
                + "}";
    }

    public static NameStage builder() {
        return new Builder();
    }

    public interface NameStage {
        CountStage name(String name);

        /**
         * from copies every field from another instance and returns the concrete Builder, which
         * allows any setter afterwards regardless of stage.
         */
        Builder from(StateVersionResources other);
    }

    public interface CountStage {
        TypeStage count(String count);
    }

    public interface TypeStage {
        ModuleStage type(int type);
    }

    public interface ModuleStage {
        ProviderStage module(String module);
    }

    public interface ProviderStage {
        _FinalStage provider(String provider);
    }

    public interface _FinalStage {
        StateVersionResources build();
    }

    /**
     * Unknown JSON keys are ignored, and absent keys leave null strings and a type of 0. Jackson
     * calls setters in JSON key order, not stage order.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements NameStage, CountStage, TypeStage, ModuleStage, ProviderStage, _FinalStage {
        private String name;

        private String count;

        /**
         * Stays 0 until type(...) is called.
         */
        private int type;

        private String module;

        private String provider;

        private Builder() {
        }

        @Override
        public Builder from(StateVersionResources other) {
            name(other.getName());
            count(other.getCount());
            type(other.getType());
            module(other.getModule());
            provider(other.getProvider());
            return this;
        }

        @Override
        @JsonSetter("name")
        public CountStage name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonSetter("count")
        public TypeStage count(String count) {
            this.count = count;
            return this;
        }

        @Override
        @JsonSetter("type")
        public ModuleStage type(int type) {
            this.type = type;
            return this;
        }

        @Override
        @JsonSetter("module")
        public ProviderStage module(String module) {
            this.module = module;
            return this;
        }

        @Override
        @JsonSetter("provider")
        public _FinalStage provider(String provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Performs no checks. Any field left unset, which is possible through Jackson or
         * from-then-build, is passed on as null or 0.
         */
        @Override
        public StateVersionResources build() {
            return new StateVersionResources(name, count, type, module, provider);
        }
    }
}
