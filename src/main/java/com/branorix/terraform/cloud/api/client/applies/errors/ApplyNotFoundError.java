/*
 * Field-less marker for a missing apply; of() returns a new instance.
 */
package com.branorix.terraform.cloud.api.client.applies.errors;

public final class ApplyNotFoundError {
  private ApplyNotFoundError() {
  }

  public static ApplyNotFoundError of() {
    return new ApplyNotFoundError();
  }
}
