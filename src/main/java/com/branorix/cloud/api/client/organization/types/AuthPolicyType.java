/*
 * Represents an auth policy type as one of two shared constants, or as an UNKNOWN instance that
 * carries the raw string. It reads and writes JSON as that string.
 */
package com.branorix.cloud.api.client.organization.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Locale;

/**
 * An enum-like class instead of an enum, so an unrecognized string still deserializes, as
 * Value.UNKNOWN, rather than failing.
 */
public final class AuthPolicyType {
    public static final AuthPolicyType PASSWORD = new AuthPolicyType(Value.PASSWORD, "password");

    public static final AuthPolicyType TWO_FACTOR_MANDATORY = new AuthPolicyType(Value.TWO_FACTOR_MANDATORY, "two_factor_mandatory");

    private final Value value;

    private final String string;

    AuthPolicyType(Value value, String string) {
        this.value = value;
        this.string = string;
    }

    public Value getEnumValue() {
        return value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.string;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by string, so two UNKNOWN instances with the same text are equal, but "Custom"
        // and "custom" are not.
        return this == other || (other instanceof AuthPolicyType && this.string.equals(((AuthPolicyType) other).string));
    }

    @Override
    public int hashCode() {
        return this.string.hashCode();
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static AuthPolicyType valueOf(String value) {
        // Locale.ROOT keeps lowercasing independent of the default locale. For example, "PASSWORD"
        // returns the shared PASSWORD constant, while "Custom" returns a new UNKNOWN instance that
        // keeps "Custom". A null value throws NullPointerException.
        switch (value.toLowerCase(Locale.ROOT)) {
            case "password":
                return PASSWORD;
            case "two_factor_mandatory":
                return TWO_FACTOR_MANDATORY;
            default:
                return new AuthPolicyType(Value.UNKNOWN, value);
        }
    }

    public enum Value {
        PASSWORD,

        TWO_FACTOR_MANDATORY,

        UNKNOWN
    }
}
