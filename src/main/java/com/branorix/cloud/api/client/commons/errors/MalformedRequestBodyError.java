/*
 * Stateless marker type; instances come only from of(), each a new object.
 */
package com.branorix.cloud.api.client.commons.errors;

public final class MalformedRequestBodyError {
  private MalformedRequestBodyError() {}

  public static MalformedRequestBodyError of() {
    return new MalformedRequestBodyError();
  }
}
