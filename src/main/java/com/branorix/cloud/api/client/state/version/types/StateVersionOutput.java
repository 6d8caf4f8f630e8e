/*
 * Holds one named output of a state version as an immutable value: a state-version-outputs string,
 * a name, a sensitive flag, a type string and an optional value. Instances are made only through
 * the nested Builder. Java callers walk the stage interfaces from builder() to build(), while
 * Jackson, pointed at the same Builder, fills it through the @JsonSetter keys before calling
 * build(). The getters carry the same JSON keys for serialization, and equals, hashCode and
 * toString all cover the same five fields.
 */
package com.branorix.cloud.api.client.state.version.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
        builder = StateVersionOutput.Builder.class
)
public final class StateVersionOutput {
    private final String stateVersionOutputs;

    private final String name;

    private final boolean sensitive;

    private final String type;

    /**
     * Starts as Optional.empty() in Builder, and a JSON null for "value" is skipped, so
     * deserialized instances hold an empty Optional rather than null.
     */
    private final Optional<Object> value;

    /**
     * Filled lazily by hashCode. 0 means not yet computed, so a hash that truly works out to 0 is
     * recomputed on every call.
     */
    private int _cachedHashCode;

    StateVersionOutput(
            String stateVersionOutputs,
            String name,
            boolean sensitive,
            String type,
            Optional<Object> value) {
        this.stateVersionOutputs = stateVersionOutputs;
        this.name = name;
        this.sensitive = sensitive;
        this.type = type;
        this.value = value;
    }

    @JsonProperty("state-version-outputs")
    public String getStateVersionOutputs() {
        return stateVersionOutputs;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("sensitive")
    public boolean getSensitive() {
        return sensitive;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("value")
    public Optional<Object> getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof StateVersionOutput && equalTo((StateVersionOutput) other);
    }

    private boolean equalTo(StateVersionOutput other) {
        // value is compared with its own equals instead of Objects.equals, which relies on it
        // being non-null as Builder arranges. Two empty Optionals compare equal.
        return Objects.equals(stateVersionOutputs, other.stateVersionOutputs)
                && Objects.equals(name, other.name)
                && sensitive == other.sensitive
                && Objects.equals(type, other.type)
                && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(stateVersionOutputs, name, sensitive, type, value);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "StateVersionOutput{"
                + "stateVersionOutputs: " + stateVersionOutputs
                + ", name: " + name
                + ", sensitive: " + sensitive
                + ", type: " + type
                + ", value: " + value
                + "}";
    }

    /**
     * Returns the builder typed as its first stage. Callers must set stateVersionOutputs, name,
     * sensitive and type in that order before build() or value(...) become reachable.
     */
    public static StateVersionOutputsStage builder() {
        return new Builder();
    }

    public interface StateVersionOutputsStage {
        NameStage stateVersionOutputs(String stateVersionOutputs);

        /**
         * from copies all five fields from an existing instance and returns the concrete Builder,
         * skipping the staged order so any field can then be overwritten.
         */
        Builder from(StateVersionOutput other);
    }

    public interface NameStage {
        SensitiveStage name(String name);
    }

    public interface SensitiveStage {
        TypeStage sensitive(boolean sensitive);
    }

    public interface TypeStage {
        _FinalStage type(String type);
    }

    public interface _FinalStage {
        StateVersionOutput build();

        _FinalStage value(Optional<Object> value);

        _FinalStage value(Object value);
    }

    /**
     * Unknown JSON keys are dropped instead of failing. Jackson calls the setters on the concrete
     * Builder in whatever order the keys arrive, so the stage order binds only Java callers. Keys
     * missing from the JSON leave null, false or Optional.empty().
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements StateVersionOutputsStage, NameStage, SensitiveStage, TypeStage, _FinalStage {
        private String stateVersionOutputs;

        private String name;

        private boolean sensitive;

        private String type;

        private Optional<Object> value = Optional.empty();

        private Builder() {
        }

        @Override
        public Builder from(StateVersionOutput other) {
            stateVersionOutputs(other.getStateVersionOutputs());
            name(other.getName());
            sensitive(other.getSensitive());
            type(other.getType());
            value(other.getValue());
            return this;
        }

        @Override
        @JsonSetter("state-version-outputs")
        public NameStage stateVersionOutputs(String stateVersionOutputs) {
            this.stateVersionOutputs = stateVersionOutputs;
            return this;
        }

        @Override
        @JsonSetter("name")
        public SensitiveStage name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonSetter("sensitive")
        public TypeStage sensitive(boolean sensitive) {
            this.sensitive = sensitive;
            return this;
        }

        @Override
        @JsonSetter("type")
        public _FinalStage type(String type) {
            this.type = type;
            return this;
        }

        @Override
        public _FinalStage value(Object value) {
            this.value = Optional.of(value);
            return this;
        }

        /**
         * With Nulls.SKIP, a JSON null never reaches this setter, leaving the previous value,
         * normally Optional.empty().
         */
        @Override
        @JsonSetter(
                value = "value",
                nulls = Nulls.SKIP
        )
        public _FinalStage value(Optional<Object> value) {
            this.value = value;
            return this;
        }

        @Override
        public StateVersionOutput build() {
            return new StateVersionOutput(stateVersionOutputs, name, sensitive, type, value);
        }
    }
}
