/*
 * Represents one workspace output, held immutably, as four required fields plus an optional
 * untyped value. The required fields are a string under the key "workspace-outputs", a name, a
 * sensitive flag and an output type. Java callers set them through stage interfaces in the order
 * workspaceOutputs, name, sensitive, outputType, and may then set value, which the builder holds
 * as Optional.empty() until set. Jackson fills the same Builder by JsonSetter names, ignoring
 * unknown keys and skipping a JSON null for "value". equals, hashCode and toString cover all five
 * fields.
 */
package com.branorix.cloud.api.client.workspace.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
        builder = WorkspaceOutputs.Builder.class
)
public final class WorkspaceOutputs {
    private final String workspaceOutputs;

    private final String name;

    /**
     * A primitive, so it defaults to false when the builder's sensitive setter is not reached,
     * such as for JSON lacking "sensitive".
     */
    private final boolean sensitive;

    private final String outputType;

    /**
     * Typed as Object, so equality and hashing of the whole record depend on the held object's own
     * equals and hashCode.
     */
    private final Optional<Object> value;

    private int _cachedHashCode;

    WorkspaceOutputs(String workspaceOutputs, String name, boolean sensitive, String outputType,
            Optional<Object> value) {
        this.workspaceOutputs = workspaceOutputs;
        this.name = name;
        this.sensitive = sensitive;
        this.outputType = outputType;
        this.value = value;
    }

    @JsonProperty("workspace-outputs")
    public String getWorkspaceOutputs() {
        return this.workspaceOutputs;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    @JsonProperty("sensitive")
    public boolean getSensitive() {
        return this.sensitive;
    }

    @JsonProperty("output-type")
    public String getOutputType() {
        return this.outputType;
    }

    @JsonProperty("value")
    public Optional<Object> getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof WorkspaceOutputs && this.equalTo((WorkspaceOutputs) other);
    }

    private boolean equalTo(WorkspaceOutputs other) {
        // The three String fields are compared null-safely. value is compared with
        // Optional.equals, so two empty values are equal.
        return Objects.equals(workspaceOutputs, other.workspaceOutputs) && Objects.equals(name, other.name) && sensitive == other.sensitive && Objects.equals(outputType, other.outputType) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            // sensitive is boxed to Boolean (1231 or 1237), and value contributes its Optional
            // hash, which is 0 when empty.
            this._cachedHashCode = Objects.hash(this.workspaceOutputs, this.name, this.sensitive, this.outputType, this.value);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // value prints as Optional.empty or as Optional[...] around the held object's own text.
        return "WorkspaceOutputs{" + "workspaceOutputs: " + workspaceOutputs + ", name: " + name + ", sensitive: " + sensitive + ", outputType: " + outputType + ", value: " + value + "}";
    }

    /**
     * The first stage exposes workspaceOutputs and from, and each remaining required setter
     * follows in its own stage.
     */
    public static WorkspaceOutputsStage builder() {
        return new Builder();
    }

    public interface WorkspaceOutputsStage {
        NameStage workspaceOutputs(String workspaceOutputs);

        Builder from(WorkspaceOutputs other);
    }

    public interface NameStage {
        SensitiveStage name(String name);
    }

    public interface SensitiveStage {
        OutputTypeStage sensitive(boolean sensitive);
    }

    public interface OutputTypeStage {
        _FinalStage outputType(String outputType);
    }

    /**
     * Only the final stage offers value, and it returns the same stage, so value can be set zero
     * or more times and the last call wins.
     */
    public interface _FinalStage {
        WorkspaceOutputs build();

        _FinalStage value(Optional<Object> value);

        _FinalStage value(Object value);
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements WorkspaceOutputsStage, NameStage, SensitiveStage, OutputTypeStage, _FinalStage {
        private String workspaceOutputs;

        private String name;

        private boolean sensitive;

        private String outputType;

        /**
         * Empty by default, so build() works without either value overload being called.
         */
        private Optional<Object> value = Optional.empty();

        private Builder() {
        }

        @Override
        public Builder from(WorkspaceOutputs other) {
            workspaceOutputs(other.getWorkspaceOutputs());
            name(other.getName());
            sensitive(other.getSensitive());
            outputType(other.getOutputType());
            // Uses the Optional overload, so an empty value in other stays empty rather than being
            // wrapped.
            value(other.getValue());
            return this;
        }

        /**
         * <p>Unique identifier for the output variable</p>
         */
        @Override
        @JsonSetter("workspace-outputs")
        public NameStage workspaceOutputs(String workspaceOutputs) {
            this.workspaceOutputs = workspaceOutputs;
            return this;
        }

        /**
         * <p>Output name</p>
         */
        @Override
        @JsonSetter("name")
        public SensitiveStage name(String name) {
            this.name = name;
            return this;
        }

        /**
         * <p>Indicates if the output is sensitive.</p>
         */
        @Override
        @JsonSetter("sensitive")
        public OutputTypeStage sensitive(boolean sensitive) {
            this.sensitive = sensitive;
            return this;
        }

        /**
         * <p>The type of data in the output.</p>
         */
        @Override
        @JsonSetter("output-type")
        public _FinalStage outputType(String outputType) {
            this.outputType = outputType;
            return this;
        }

        /**
         * <p>Output value, this may be either a primitive, array or object type.</p>
         */
        @Override
        public _FinalStage value(Object value) {
            // Optional.of throws NullPointerException on null, so a null output value has to go
            // through the Optional overload as Optional.empty().
            this.value = Optional.of(value);
            return this;
        }

        /**
         * <p>Output value, this may be either a primitive, array or object type.</p>
         */
        @Override
        @JsonSetter(
                value = "value",
                nulls = Nulls.SKIP
        )
        public _FinalStage value(Optional<Object> value) {
            // Nulls.SKIP means a JSON null for "value" never reaches this setter, so a null and an
            // absent key both leave value empty.
            this.value = value;
            return this;
        }

        @Override
        public WorkspaceOutputs build() {
            // The built object receives the builder's own Optional instance.
            return new WorkspaceOutputs(workspaceOutputs, name, sensitive, outputType, value);
        }
    }
}
