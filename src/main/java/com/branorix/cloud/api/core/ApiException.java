package com.branorix.cloud.api.core;

import feign.Response;
import feign.Util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * What every endpoint's exception shares: the HTTP status of the error response and the error
 * object that status matched, empty when none did. The message holds the status and the body.
 */
public abstract class ApiException extends Exception {
  private final int statusCode;

  private final transient Optional<Object> error;

  protected ApiException(Response response, Optional<Object> error) {
    super("Status " + response.status() + ": " + bodyOf(response));
    this.statusCode = response.status();
    this.error = error;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public Optional<Object> getError() {
    return error;
  }

  private static String bodyOf(Response response) {
    if (response.body() == null) {
      return "";
    }
    try {
      return Util.toString(response.body().asReader(StandardCharsets.UTF_8));
    } catch (IOException e) {
      return "";
    }
  }
}
