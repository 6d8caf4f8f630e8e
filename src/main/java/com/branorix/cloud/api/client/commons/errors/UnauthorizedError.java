/*
 * Stateless marker type; only of() can create instances, each one new.
 */
package com.branorix.cloud.api.client.commons.errors;

public final class UnauthorizedError {
  private UnauthorizedError() {}

  public static UnauthorizedError of() {
    return new UnauthorizedError();
  }
}
