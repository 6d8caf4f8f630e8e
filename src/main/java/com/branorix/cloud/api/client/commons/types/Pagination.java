/*
 * Immutable value holding five integer paging counters, mapped to snake_case JSON names. builder()
 * hands out a staged builder whose interfaces force the order currentPage, prevPage, nextPage,
 * totalPages, totalCount before build() becomes reachable. Jackson ignores that order and calls
 * the same setters by JSON name on the package-private Builder. Equality compares all five ints,
 * and the hash is cached after first use.
 */
package com.branorix.cloud.api.client.commons.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
    builder = Pagination.Builder.class
)
public final class Pagination {
  /**
   * JSON properties absent from the payload are never set on the builder, so they arrive here as
   * 0.
   */
  private final int currentPage;

  private final int prevPage;

  private final int nextPage;

  private final int totalPages;

  private final int totalCount;

  /**
   * Zero means not yet computed, as in Links; a hash that really is zero is recomputed on each
   * call.
   */
  private int _cachedHashCode;

  Pagination(int currentPage, int prevPage, int nextPage,
      int totalPages, int totalCount) {
    this.currentPage = currentPage;
    this.prevPage = prevPage;
    this.nextPage = nextPage;
    this.totalPages = totalPages;
    this.totalCount = totalCount;
  }

  @JsonProperty("current_page")
  public int getCurrentPage() {
    return currentPage;
  }

  @JsonProperty("prev_page")
  public int getPrevPage() {
    return prevPage;
  }

  @JsonProperty("next_page")
  public int getNextPage() {
    return nextPage;
  }

  @JsonProperty("total_pages")
  public int getTotalPages() {
    return totalPages;
  }

  @JsonProperty("total_count")
  public int getTotalCount() {
    return totalCount;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof Pagination && equalTo((Pagination) other);
  }

  private boolean equalTo(Pagination other) {
    // Compared with == since every field is primitive; pages 2/1/3/5 with count 42 equal any other
    // Pagination built from those same five numbers.
    return currentPage == other.currentPage && prevPage == other.prevPage && nextPage == other.nextPage && totalPages == other.totalPages && totalCount == other.totalCount;
  }

  @Override
  public int hashCode() {
    if (_cachedHashCode == 0) {
      _cachedHashCode = Objects.hash(currentPage, prevPage, nextPage, totalPages, totalCount);
    }
    return _cachedHashCode;
  }

  @Override
  public String toString() {
    return "Pagination{" + "currentPage: " + currentPage + ", prevPage: " + prevPage + ", nextPage: " + nextPage + ", totalPages: " + totalPages + ", totalCount: " + totalCount + "}";
  }

  /**
   * Returns only the first stage, as in
   * builder().currentPage(2).prevPage(1).nextPage(3).totalPages(5).totalCount(42).build();
   * skipping a step does not compile.
   */
  public static CurrentPageStage builder() {
    return new Builder();
  }

  public interface CurrentPageStage {
    PrevPageStage currentPage(int currentPage);

    /**
     * Offered only at the first stage and returns the full Builder, so after it every setter and
     * build() can be called in any order.
     */
    Builder from(Pagination other);
  }

  public interface PrevPageStage {
    NextPageStage prevPage(int prevPage);
  }

  public interface NextPageStage {
    TotalPagesStage nextPage(int nextPage);
  }

  public interface TotalPagesStage {
    TotalCountStage totalPages(int totalPages);
  }

  public interface TotalCountStage {
    _FinalStage totalCount(int totalCount);
  }

  public interface _FinalStage {
    Pagination build();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements CurrentPageStage, PrevPageStage, NextPageStage, TotalPagesStage, TotalCountStage, _FinalStage {
    private int currentPage;

    private int prevPage;

    private int nextPage;

    private int totalPages;

    private int totalCount;

    private Builder() {
    }

    @Override
    public Builder from(Pagination other) {
      // Goes through the stage setters, so each copied value lands in the same field a normal
      // build would set.
      currentPage(other.getCurrentPage());
      prevPage(other.getPrevPage());
      nextPage(other.getNextPage());
      totalPages(other.getTotalPages());
      totalCount(other.getTotalCount());
      return this;
    }

    /**
     * <p>the current page number</p>
     */
    @java.lang.Override
    @JsonSetter("current_page")
    public PrevPageStage currentPage(int currentPage) {
      this.currentPage = currentPage;
      // Returns this, typed as the next stage; every stage is the same Builder object, so each
      // call changes shared state.
      return this;
    }

    /**
     * <p>the previous page number</p>
     */
    @java.lang.Override
    @JsonSetter("prev_page")
    public NextPageStage prevPage(int prevPage) {
      this.prevPage = prevPage;
      return this;
    }

    /**
     * <p>the next page number</p>
     */
    @java.lang.Override
    @JsonSetter("next_page")
    public TotalPagesStage nextPage(int nextPage) {
      this.nextPage = nextPage;
      return this;
    }

    /**
     * <p>the total page count</p>
     */
    @java.lang.Override
    @JsonSetter("total_pages")
    public TotalCountStage totalPages(int totalPages) {
      this.totalPages = totalPages;
      return this;
    }

    /**
     * <p>the total item count</p>
     */
    @java.lang.Override
    @JsonSetter("total_count")
    public _FinalStage totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }

    @java.lang.Override
    public Pagination build() {
      // No range checks are made: negative or inconsistent numbers, such as currentPage above
      // totalPages, pass through unchanged.
      return new Pagination(currentPage, prevPage, nextPage, totalPages, totalCount);
    }
  }
}
