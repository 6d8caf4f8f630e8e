/*
 * Wraps a single boolean, read from the JSON key "is-destroyable", in an immutable value with a
 * two-stage builder in which isDestroyable must be set before build is reachable. Jackson
 * deserializes through the same Builder and ignores unknown keys.
 */
package com.branorix.cloud.api.client.workspace.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = WorkspaceActions.Builder.class
)
public final class WorkspaceActions {
    /**
     * <p>Indicates whether this workspace may be destroyed.</p>
     */
    private final boolean isDestroyable;

    private int _cachedHashCode;

    WorkspaceActions(boolean isDestroyable) {
        this.isDestroyable = isDestroyable;
    }

    @JsonProperty("is-destroyable")
    public boolean getIsDestroyable() {
        return this.isDestroyable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof WorkspaceActions && this.equalTo((WorkspaceActions) other);
    }

    private boolean equalTo(WorkspaceActions other) {
        // A primitive comparison, since this field has no null case.
        return isDestroyable == other.isDestroyable;
    }

    @Override
    public int hashCode() {
        if (this._cachedHashCode == 0) {
            // Objects.hash of one Boolean is 31 plus its hash: 31 + 1231 = 1262 for true and 31 +
            // 1237 = 1268 for false, so the cache is filled on the first call and never
            // recomputed.
            this._cachedHashCode = Objects.hash(this.isDestroyable);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Prints, for example, "WorkspaceActions{isDestroyable: true}".
        return "WorkspaceActions{" + "isDestroyable: " + isDestroyable + "}";
    }

    public static IsDestroyableStage builder() {
        return new Builder();
    }

    public interface IsDestroyableStage {
        _FinalStage isDestroyable(boolean isDestroyable);

        Builder from(WorkspaceActions other);
    }

    public interface _FinalStage {
        WorkspaceActions build();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements IsDestroyableStage, _FinalStage {
        /**
         * Starts false, so a JSON object without "is-destroyable" builds a WorkspaceActions that
         * reports false.
         */
        private boolean isDestroyable;

        private Builder() {
        }

        /**
         * Copies the flag and returns the full Builder, on which build can be called directly.
         */
        @Override
        public Builder from(WorkspaceActions other) {
            isDestroyable(other.getIsDestroyable());
            return this;
        }

        /**
         * <p>Indicates whether this workspace may be destroyed.</p>
         */
        @Override
        @JsonSetter("is-destroyable")
        public _FinalStage isDestroyable(boolean isDestroyable) {
            this.isDestroyable = isDestroyable;
            return this;
        }

        @Override
        public WorkspaceActions build() {
            return new WorkspaceActions(isDestroyable);
        }
    }
}
