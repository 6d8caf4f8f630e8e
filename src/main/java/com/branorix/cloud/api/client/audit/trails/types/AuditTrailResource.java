/*
 * Describes the resource an audit event acted on: its id, type, action and an optional metadata
 * map whose values may themselves be absent. It follows the same pattern as the other audit types.
 * A staged builder requires id, type and action in order and offers meta on the final stage.
 * Jackson fills the builder by JSON key and ignores unknown keys. Equality and hashing cover all
 * four fields, and the hash is cached after first use.
 */
package com.branorix.cloud.api.client.audit.trails.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
        builder = AuditTrailResource.Builder.class
)
public final class AuditTrailResource {
    private final AuditTrailId id;

    private final String type;

    private final String action;

    /**
     * Has two layers of Optional: the outer one records whether meta was sent at all, and the
     * inner ones wrap each map value. The outer one is never null when built through Builder.
     */
    private final Optional<Map<String, Optional<Object>>> meta;

    private int _cachedHashCode;

    AuditTrailResource(
            AuditTrailId id, String type, String action, Optional<Map<String, Optional<Object>>> meta) {
        this.id = id;
        this.type = type;
        this.action = action;
        this.meta = meta;
    }

    /**
     * @return The resource's ID
     */
    @JsonProperty("id")
    public AuditTrailId getId() {
        return id;
    }

    /**
     * @return The resource's type as recorded in an audit-safe manner
     */
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    /**
     * @return The action taken against the resource
     */
    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    /**
     * @return Key-value metadata about the resource
     */
    @JsonProperty("meta")
    public Optional<Map<String, Optional<Object>>> getMeta() {
        return meta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AuditTrailResource && equalTo((AuditTrailResource) other);
    }

    /**
     * Reference fields are compared null-safely. meta may hold no content, but it must still be a
     * non-null Optional.
     */
    private boolean equalTo(AuditTrailResource other) {
        return Objects.equals(id, other.id)
                && Objects.equals(type, other.type)
                && Objects.equals(action, other.action)
                && meta.equals(other.meta);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Computed once and cached, with 0 as the not-yet-computed marker. meta takes part in
            // the hash, matching equalTo.
            _cachedHashCode = Objects.hash(id, type, action, meta);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuditTrailResource{" + "id: " + id + ", type: " + type + ", action: " + action + ", meta: " + meta + "}";
    }

    /**
     * Starts at IdStage. from copies every field, including meta, and returns the concrete
     * Builder.
     */
    public static IdStage builder() {
        return new Builder();
    }

    public interface IdStage {
        TypeStage id(AuditTrailId id);

        Builder from(AuditTrailResource other);
    }

    public interface TypeStage {
        ActionStage type(String type);
    }

    public interface ActionStage {
        _FinalStage action(String action);
    }

    /**
     * meta lives on the final stage because it is optional. Either overload may be called
     * repeatedly, and the last call wins.
     */
    public interface _FinalStage {
        AuditTrailResource build();

        _FinalStage meta(Optional<Map<String, Optional<Object>>> meta);

        _FinalStage meta(Map<String, Optional<Object>> meta);
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements IdStage, TypeStage, ActionStage, _FinalStage {
        private AuditTrailId id;

        private String type;

        private String action;

        /**
         * Empty by default, so a response without meta, or with meta set to null, still gives
         * getMeta a non-null Optional.
         */
        private Optional<Map<String, Optional<Object>>> meta = Optional.empty();

        private Builder() {}

        @Override
        public Builder from(AuditTrailResource other) {
            id(other.getId());
            type(other.getType());
            action(other.getAction());
            // Passes the Optional along as it is, so an empty meta stays empty instead of being
            // wrapped again.
            meta(other.getMeta());
            return this;
        }

        /**
         * <p>The resource's ID</p>
         */
        @Override
        @JsonSetter("id")
        public TypeStage id(AuditTrailId id) {
            this.id = id;
            return this;
        }

        /**
         * <p>The resource's type as recorded in an audit-safe manner</p>
         */
        @Override
        @JsonSetter("type")
        public ActionStage type(String type) {
            this.type = type;
            return this;
        }

        /**
         * <p>The action taken against the resource</p>
         */
        @Override
        @JsonSetter("action")
        public _FinalStage action(String action) {
            this.action = action;
            return this;
        }

        /**
         * <p>Key-value metadata about the resource</p>
         */
        @Override
        public _FinalStage meta(Map<String, Optional<Object>> meta) {
            // Optional.of throws NullPointerException for a null map. To clear meta, call the
            // Optional overload with Optional.empty().
            this.meta = Optional.of(meta);
            return this;
        }

        /**
         * <p>Key-value metadata about the resource</p>
         */
        @Override
        @JsonSetter(
                value = "meta",
                nulls = Nulls.SKIP
        )
        public _FinalStage meta(Optional<Map<String, Optional<Object>>> meta) {
            // Nulls.SKIP stops a JSON null for meta from reaching this setter, which keeps the
            // empty default.
            this.meta = meta;
            return this;
        }

        @Override
        public AuditTrailResource build() {
            // Makes no checks, so an id, type or action missing from the JSON arrives here as
            // null.
            return new AuditTrailResource(id, type, action, meta);
        }
    }
}
