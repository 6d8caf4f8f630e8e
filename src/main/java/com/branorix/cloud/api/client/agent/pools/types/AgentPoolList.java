/*
 * Immutable holder for a page of AgentPool entries plus its Pagination, built either by Jackson
 * through the nested Builder or by callers through a staged chain. builder() hands out the Builder
 * typed as PaginationStage, so a typed chain must set pagination before any data call or build()
 * is reachable. The Builder gathers entries in its own list, and build() copies that list, so
 * later builder calls do not change an object already built.
 */
package com.branorix.cloud.api.client.agent.pools.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.commons.types.Pagination;
import com.branorix.cloud.api.client.workspace.types.AgentPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonDeserialize(builder = AgentPoolList.Builder.class)
public final class AgentPoolList {
    private final List<AgentPool> data;

    private final Pagination pagination;

    /**
     * Filled lazily by hashCode(), where 0 means not yet computed, so a hash that really is 0 is
     * recomputed on every call, with the same result each time.
     */
    private int _cachedHashCode;

    AgentPoolList(
            List<AgentPool> data,
            Pagination pagination) {
        this.data = data;
        this.pagination = pagination;
    }

    @JsonProperty("data")
    public List<AgentPool> getData() {
        return data;
    }

    @JsonProperty("pagination")
    public Pagination getPagination() {
        return pagination;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AgentPoolList && equalTo((AgentPoolList) other);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    private boolean equalTo(AgentPoolList other) {
        // build() does not check pagination, and Jackson may leave it null; two null values are
        // equal.
        return data.equals(other.data) && Objects.equals(pagination, other.pagination);
    }

    @java.lang.Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(data, pagination);
        }
        return _cachedHashCode;
    }

    @java.lang.Override
    public String toString() {
        return "AgentPoolList{" + "data: " + data + ", pagination: " + pagination + "}";
    }

    public static PaginationStage builder() {
        return new Builder();
    }

    public interface PaginationStage {
        _FinalStage pagination(Pagination pagination);

        Builder from(AgentPoolList other);
    }

    public interface _FinalStage {
        AgentPoolList build();

        _FinalStage data(List<AgentPool> data);

        _FinalStage data(AgentPool data);

        _FinalStage addAllData(List<AgentPool> data);
    }

    /**
     * Unknown JSON keys are dropped rather than failing deserialization.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements PaginationStage, _FinalStage {
        private Pagination pagination;

        /**
         * Starts empty, so JSON with no data key, or with data: null (skipped by the setter),
         * builds an empty list rather than null.
         */
        private List<AgentPool> data = new ArrayList<>();

        private Builder() {
        }

        @java.lang.Override
        public Builder from(AgentPoolList other) {
            // data(List) clears first, so from() replaces any entries already added instead of
            // appending to them.
            data(other.getData());
            pagination(other.getPagination());
            return this;
        }

        /**
         * <p>(Required) The paging content.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("pagination")
        public _FinalStage pagination(Pagination pagination) {
            this.pagination = pagination;
            return this;
        }

        @java.lang.Override
        public _FinalStage addAllData(List<AgentPool> data) {
            // Appends to the current entries; ArrayList.addAll throws NullPointerException when
            // given a null list.
            this.data.addAll(data);
            return this;
        }

        @java.lang.Override
        public _FinalStage data(AgentPool data) {
            this.data.add(data);
            return this;
        }

        /**
         * <p>The optional list of agent pools. Each entity within this list representing the agent pool</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(value = "data", nulls = Nulls.SKIP)
        public _FinalStage data(List<AgentPool> data) {
            // Clearing first makes this a replace: data(a) then data(List.of(b, c)) leaves [b, c],
            // and a following addAllData(List.of(d)) gives [b, c, d].
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        @java.lang.Override
        public AgentPoolList build() {
            // The copy keeps the built object's list apart from the builder's, so reusing the
            // builder afterwards leaves earlier results unchanged.
            return new AgentPoolList(new ArrayList<>(data), pagination);
        }
    }
}
