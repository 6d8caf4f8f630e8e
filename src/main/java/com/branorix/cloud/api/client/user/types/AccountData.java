/*
 * Pairs an account's type string with its AccountDataAttributes as an immutable value. Instances
 * come from the two-step staged builder (type, then attributes, then build()) or from Jackson,
 * which reads the "type" and "attributes" keys into the same Builder. Equality and hashing cover
 * both fields.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = AccountData.Builder.class
)
public final class AccountData {
    private final String type;

    /**
     * Equality and hashing of the enclosing object delegate to AccountDataAttributes' own equals
     * and hashCode.
     */
    private final AccountDataAttributes attributes;

    /**
     * Filled on the first hashCode call and left at 0 until then.
     */
    private int _cachedHashCode;

    AccountData(String type, AccountDataAttributes attributes) {
        this.type = type;
        this.attributes = attributes;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("attributes")
    public AccountDataAttributes getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AccountData && equalTo((AccountData) other);
    }

    private boolean equalTo(AccountData other) {
        return Objects.equals(type, other.type)
                && Objects.equals(attributes, other.attributes);
    }

    @Override
    public int hashCode() {
        // Both fields are final, so the hash is computed once and reused. A result of exactly 0 is
        // recomputed on each call.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(type, attributes);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "AccountData{"
                + "type: " + type
                + ", attributes: " + attributes
                + "}";
    }

    public static TypeStage builder() {
        return new Builder();
    }

    public interface TypeStage {
        AttributesStage type(String type);

        Builder from(AccountData other);
    }

    public interface AttributesStage {
        _FinalStage attributes(AccountDataAttributes attributes);
    }

    public interface _FinalStage {
        AccountData build();
    }

    /**
     * Unknown JSON keys are skipped. A missing "type" or "attributes" key leaves that field null
     * in the built object.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements TypeStage, AttributesStage, _FinalStage {
        private String type;

        private AccountDataAttributes attributes;

        private Builder() {
        }

        /**
         * Copies both fields and returns the concrete Builder, so either can be replaced before
         * build().
         */
        @Override
        public Builder from(AccountData other) {
            type(other.getType());
            attributes(other.getAttributes());
            return this;
        }

        @Override
        @JsonSetter("type")
        public AttributesStage type(String type) {
            this.type = type;
            return this;
        }

        @Override
        @JsonSetter("attributes")
        public _FinalStage attributes(AccountDataAttributes attributes) {
            this.attributes = attributes;
            return this;
        }

        @Override
        public AccountData build() {
            return new AccountData(type, attributes);
        }
    }
}
