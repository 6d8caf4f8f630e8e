package com.branorix.terraform.cloud.api.client.client.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(builder = Client2.Builder.class)
public final class Client2 {
  private final String baseUrl;

  private final String registryBaseUrl;

  private final String token;

  private int _cachedHashCode;

  Client2(String baseUrl, String registryBaseUrl, String token) {
    this.baseUrl = baseUrl;
    this.registryBaseUrl = registryBaseUrl;
    this.token = token;
  }

  @JsonProperty("base-url")
  public String getBaseUrl() {
    return baseUrl;
  }

  @JsonProperty("registry-base-url")
  public String getRegistryBaseUrl() {
    return registryBaseUrl;
  }

  @JsonProperty("token")
  public String getToken() {
    return token;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof Client2 && equalTo((Client2) other);
  }

  /**
   * Every field is compared null-safely, so a key missing from the JSON equals only null.
   */
  private boolean equalTo(Client2 other) {
    return Objects.equals(baseUrl, other.baseUrl) &&
        Objects.equals(registryBaseUrl, other.registryBaseUrl) &&
        Objects.equals(token, other.token);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed"; a hash that really is 0 is recomputed on each call, with the
    // same result. Caching holds because all three fields are final.
    if (this._cachedHashCode == 0) {
      this._cachedHashCode = Objects.hash(this.baseUrl, this.registryBaseUrl, this.token);
    }

    return this._cachedHashCode;
  }

  @Override
  public String toString() {
    return "Client2{"
        + "baseUrl: " + baseUrl
        + ", registryBaseUrl: " + registryBaseUrl
        + ", token: " + (token == null ? null : "[redacted]")
        + "}";
  }

  public static BaseUrlStage builder() {
    return new Builder();
  }

  /**
   * The stage interfaces force the order baseUrl, registryBaseUrl, token, then build, so build()
   * is reachable only after all three setters.
   */
  public interface BaseUrlStage {
    RegistryBaseUrlStage baseUrl(String baseUrl);

    /**
     * Copies all three values and returns the full Builder, so any field can then be overridden
     * before build().
     */
    Builder from(Client2 other);
  }

  public interface RegistryBaseUrlStage {
    TokenStage registryBaseUrl(String registryBaseUrl);
  }

  public interface TokenStage {
    _FinalStage token(String token);
  }

  public interface _FinalStage {
    Client2 build();
  }

  /**
   * JSON keys other than the three mapped ones are dropped rather than failing deserialization.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements BaseUrlStage, RegistryBaseUrlStage, TokenStage, _FinalStage {
    private String baseUrl;

    private String registryBaseUrl;

    private String token;

    private Builder() {
    }

    @Override
    public Builder from(Client2 other) {
      baseUrl(other.getBaseUrl());
      registryBaseUrl(other.getRegistryBaseUrl());
      token(other.getToken());
      return this;
    }

    /**
     * <p>base-url string</p>
     * <p>The fully qualified URL of TFE server to be used as base URL for all requests to the TFE api.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("base-url")
    public RegistryBaseUrlStage baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * <p>registry-base-url string</p>
     * <p>The base URL for the TFE Registry.<br></br>
     * <pre>{@code
     * e.g. "https://registry.terraform.io",
     * }</pre></p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("registry-base-url")
    public TokenStage registryBaseUrl(String registryBaseUrl) {
      this.registryBaseUrl = registryBaseUrl;
      return this;
    }

    /**
     * <p>token string</p>
     * <p>The TF_TOKEN_{xxx} value used to authenticate API calls against TFE.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("token")
    public _FinalStage token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Client2 build() {
      return new Client2(baseUrl, registryBaseUrl, token);
    }
  }
}
