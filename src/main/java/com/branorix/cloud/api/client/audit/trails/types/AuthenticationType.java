package com.branorix.cloud.api.client.audit.trails.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Locale;

/**
 * An enum-like class instead of an enum, so an unrecognized string still deserializes, as
 * Value.UNKNOWN, rather than failing.
 */
public final class AuthenticationType {
  public static final AuthenticationType IMPERSONATED = new AuthenticationType(Value.IMPERSONATED, "Impersonated");

  public static final AuthenticationType CLIENT = new AuthenticationType(Value.CLIENT, "Client");

  public static final AuthenticationType SYSTEM = new AuthenticationType(Value.SYSTEM, "System");

  private final Value value;

  private final String string;

  AuthenticationType(Value value, String string) {
    this.value = value;
    this.string = string;
  }

  public Value getEnumValue() {
    return value;
  }

  @java.lang.Override
  @JsonValue
  public String toString() {
    return this.string;
  }

  @java.lang.Override
  public boolean equals(java.lang.Object other) {
    // Equality uses only the string, so any two UNKNOWN instances with the same raw text are
    // equal.
    return this == other || (other instanceof AuthenticationType && this.string.equals(((AuthenticationType) other).string));
  }

  @java.lang.Override
  public int hashCode() {
    return this.string.hashCode();
  }

  /**
   * Callers must handle visitUnknown, which receives the raw string.
   */
  public <T> T visit(Visitor<T> visitor) {
    switch (value) {
      case IMPERSONATED:
        return visitor.visitImpersonated();
      case CLIENT:
        return visitor.visitClient();
      case SYSTEM:
        return visitor.visitSystem();
      case UNKNOWN:
      default:
        return visitor.visitUnknown(string);
    }
  }

  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  public static AuthenticationType valueOf(String value) {
    // Matching ignores case. An unknown value is kept as sent, e.g. "custom" stays "custom" and
    // is serialized back that way. A null value throws NullPointerException.
    switch (value.toUpperCase(Locale.ROOT)) {
      case "IMPERSONATED":
        return IMPERSONATED;
      case "CLIENT":
        return CLIENT;
      case "SYSTEM":
        return SYSTEM;
      default:
        return new AuthenticationType(Value.UNKNOWN, value);
    }
  }

  public enum Value {
    CLIENT,

    IMPERSONATED,

    SYSTEM,

    UNKNOWN
  }

  public interface Visitor<T> {
    T visitClient();

    T visitImpersonated();

    T visitSystem();

    T visitUnknown(String unknownType);
  }
}
