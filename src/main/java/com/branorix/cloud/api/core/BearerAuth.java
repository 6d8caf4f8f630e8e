package com.branorix.cloud.api.core;

/**
 * Bearer token for the Authorization header. Feign writes the header value from toString, so it
 * gives "Bearer " followed by the token.
 */
public final class BearerAuth {
  private final String token;

  private BearerAuth(String token) {
    this.token = token;
  }

  public static BearerAuth of(String token) {
    return new BearerAuth(token);
  }

  @Override
  public String toString() {
    return "Bearer " + token;
  }

  @Override
  public boolean equals(Object other) {
    return this == other || (other instanceof BearerAuth && token.equals(((BearerAuth) other).token));
  }

  @Override
  public int hashCode() {
    return token.hashCode();
  }
}
