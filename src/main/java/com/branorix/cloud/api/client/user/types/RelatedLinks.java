/*
 * Wraps a single "related" string from JSON as an immutable value. The builder has one required
 * stage, related(...), before build(). Jackson uses the same Builder through the "related" setter,
 * and equals and hashCode depend only on that string.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = RelatedLinks.Builder.class
)
public final class RelatedLinks {
    private final String related;

    /**
     * Cached by hashCode. For a null related, Objects.hash(null) gives 31*1 + 0 = 31, so even that
     * case is cached.
     */
    private int _cachedHashCode;

    RelatedLinks(String related) {
        this.related = related;
    }

    @JsonProperty("related")
    public String getRelated() {
        return related;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RelatedLinks && equalTo((RelatedLinks) other);
    }

    private boolean equalTo(RelatedLinks other) {
        // Objects.equals treats two null values as equal.
        return Objects.equals(related, other.related);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(related);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "RelatedLinks{"
                + "related: " + related
                + "}";
    }

    public static RelatedStage builder() {
        return new Builder();
    }

    public interface RelatedStage {
        _FinalStage related(String related);

        Builder from(RelatedLinks other);
    }

    public interface _FinalStage {
        RelatedLinks build();
    }

    /**
     * Unknown keys are ignored. A JSON object without "related" builds an instance whose related
     * is null.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements RelatedStage, _FinalStage {
        private String related;

        private Builder() {
        }

        /**
         * Copies related from another instance and returns the concrete Builder.
         */
        @Override
        public Builder from(RelatedLinks other) {
            related(other.getRelated());
            return this;
        }

        @Override
        @JsonSetter("related")
        public _FinalStage related(String related) {
            this.related = related;
            return this;
        }

        @Override
        public RelatedLinks build() {
            return new RelatedLinks(related);
        }
    }
}
