/*
 * Immutable value holding six optional link strings, read from JSON through its nested builder and
 * written back through the annotated getters. Jackson routes each JSON property to the builder
 * setter with the same name, then calls build(), which passes the builder's current values to the
 * package-private constructor. Equality, hash and string form cover all six fields, and the hash
 * is computed on first use and then cached.
 */
package com.branorix.cloud.api.client.commons.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.Optional;

@JsonDeserialize(
    builder = Links.Builder.class
)
public final class Links {
  private final Optional<String> self;

  private final Optional<String> related;

  private final Optional<String> first;

  private final Optional<String> prev;

  private final Optional<String> next;

  private final Optional<String> last;

  /**
   * Zero means not yet computed, so a set of fields whose hash really is zero is recomputed on
   * every call, with the same result.
   */
  private int _cachedHashCode;

  Links(Optional<String> self,
      Optional<String> related, Optional<String> first, Optional<String> prev,
      Optional<String> next, Optional<String> last) {
    this.self = self;
    this.related = related;
    this.first = first;
    this.prev = prev;
    this.next = next;
    this.last = last;
  }

  @JsonProperty("self")
  public Optional<String> getSelf() {
    return self;
  }

  @JsonProperty("related")
  public Optional<String> getRelated() {
    return related;
  }

  @JsonProperty("first")
  public Optional<String> getFirst() {
    return first;
  }

  @JsonProperty("prev")
  public Optional<String> getPrev() {
    return prev;
  }

  @JsonProperty("next")
  public Optional<String> getNext() {
    return next;
  }

  @JsonProperty("last")
  public Optional<String> getLast() {
    return last;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // instanceof is false for null, so equals(null) returns false without reaching equalTo.
    return other instanceof Links && equalTo((Links) other);
  }

  private boolean equalTo(Links other) {
    // Optional.equals compares the wrapped strings, so two empty links are equal and an empty link
    // never equals a present one.
    return self.equals(other.self) && related.equals(other.related) && first.equals(other.first) && prev.equals(other.prev) && next.equals(other.next) && last.equals(other.last);
  }

  @Override
  public int hashCode() {
    if (_cachedHashCode == 0) {
      _cachedHashCode = Objects.hash(self, related, first, prev, next, last);
    }
    return _cachedHashCode;
  }

  @Override
  public String toString() {
    return "Links{" + "self: " + self + ", related: " + related + ", first: " + first + ", prev: " + prev + ", next: " + next + ", last: " + last + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unknown JSON properties are dropped instead of failing deserialization, so payloads carrying
   * extra link names still parse.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder {
    /**
     * Every field starts empty, so a link that is never set, is absent from the JSON, or is null
     * in the JSON stays Optional.empty().
     */
    private Optional<String> self = Optional.empty();

    private Optional<String> related = Optional.empty();

    private Optional<String> first = Optional.empty();

    private Optional<String> prev = Optional.empty();

    private Optional<String> next = Optional.empty();

    private Optional<String> last = Optional.empty();

    private Builder() {
    }

    /**
     * Copies all six values from an existing Links; later setter calls override single fields, so
     * builder().from(links).next(x).build() changes only next.
     */
    public Builder from(Links other) {
      self(other.getSelf());
      related(other.getRelated());
      first(other.getFirst());
      prev(other.getPrev());
      next(other.getNext());
      last(other.getLast());
      return this;
    }

    /**
     * Nulls.SKIP makes Jackson leave the field untouched when the JSON value is null, instead of
     * storing a null Optional.
     */
    @JsonSetter(
        value = "self",
        nulls = Nulls.SKIP
    )
    public Builder self(Optional<String> self) {
      // Expects a non-null Optional, since equalTo on the built Links calls equals on this field.
      this.self = self;
      return this;
    }

    public Builder self(String self) {
      // Optional.of throws NullPointerException for null, so use the Optional overload with
      // Optional.empty() to clear a value.
      this.self = Optional.of(self);
      return this;
    }

    @JsonSetter(
        value = "related",
        nulls = Nulls.SKIP
    )
    public Builder related(Optional<String> related) {
      this.related = related;
      return this;
    }

    public Builder related(String related) {
      this.related = Optional.of(related);
      return this;
    }

    @JsonSetter(
        value = "first",
        nulls = Nulls.SKIP
    )
    public Builder first(Optional<String> first) {
      this.first = first;
      return this;
    }

    public Builder first(String first) {
      this.first = Optional.of(first);
      return this;
    }

    @JsonSetter(
        value = "prev",
        nulls = Nulls.SKIP
    )
    public Builder prev(Optional<String> prev) {
      this.prev = prev;
      return this;
    }

    public Builder prev(String prev) {
      this.prev = Optional.of(prev);
      return this;
    }

    @JsonSetter(
        value = "next",
        nulls = Nulls.SKIP
    )
    public Builder next(Optional<String> next) {
      this.next = next;
      return this;
    }

    public Builder next(String next) {
      this.next = Optional.of(next);
      return this;
    }

    @JsonSetter(
        value = "last",
        nulls = Nulls.SKIP
    )
    public Builder last(Optional<String> last) {
      this.last = last;
      return this;
    }

    public Builder last(String last) {
      this.last = Optional.of(last);
      return this;
    }

    /**
     * Builder state is not reset, so calling build() again gives a separate but equal Links.
     */
    public Links build() {
      return new Links(self, related, first, prev, next, last);
    }
  }
}
