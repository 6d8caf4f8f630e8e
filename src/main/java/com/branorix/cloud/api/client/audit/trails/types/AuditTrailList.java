/*
 * Carries one page of audit events together with its pagination details, as returned by the list
 * endpoint. The builder requires pagination first. It then accepts events one at a time, in bulk,
 * or as a list that replaces the current one; Jackson uses the replacing setter for the data key.
 */
package com.branorix.cloud.api.client.audit.trails.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.commons.types.Pagination;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonDeserialize(
        builder = AuditTrailList.Builder.class
)
public final class AuditTrailList {
    private final List<AuditTrail> data;

    private final Pagination pagination;

    private int _cachedHashCode;

    AuditTrailList(List<AuditTrail> data, Pagination pagination) {
        this.data = data;
        this.pagination = pagination;
    }

    @JsonProperty("data")
    public List<AuditTrail> getData() {
        return data;
    }

    @JsonProperty("pagination")
    public Pagination getPagination() {
        return pagination;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AuditTrailList && equalTo((AuditTrailList) other);
    }

    private boolean equalTo(AuditTrailList other) {
        // data is compared with equals directly, which relies on the builder's non-null default
        // list. pagination is compared null-safely.
        return data.equals(other.data) && Objects.equals(pagination, other.pagination);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(data, pagination);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuditTrailList{" + "data: " + data + ", pagination: " + pagination + "}";
    }

    /**
     * Starts at PaginationStage, so pagination must be given before any events can be added.
     */
    public static PaginationStage builder() {
        return new Builder();
    }

    public interface PaginationStage {
        _FinalStage pagination(Pagination pagination);

        Builder from(AuditTrailList other);
    }

    public interface _FinalStage {
        AuditTrailList build();

        _FinalStage data(List<AuditTrail> data);

        _FinalStage data(AuditTrail data);

        _FinalStage addAllData(List<AuditTrail> data);
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements PaginationStage, _FinalStage {
        private Pagination pagination;

        /**
         * Starts as an empty ArrayList, so a missing or null data key yields an empty list rather
         * than null.
         */
        private List<AuditTrail> data = new ArrayList<>();

        private Builder() {}

        @Override
        public Builder from(AuditTrailList other) {
            // Goes through the replacing setter, so the other object's elements are copied into
            // this builder's own list.
            data(other.getData());
            pagination(other.getPagination());
            return this;
        }

        /**
         * <p>Pagination information of an API response</p>
         */
        @Override
        @JsonSetter("pagination")
        public _FinalStage pagination(Pagination pagination) {
            this.pagination = pagination;
            return this;
        }

        @Override
        public _FinalStage addAllData(List<AuditTrail> data) {
            // Appends without clearing. For example, data(a) followed by addAllData([b, c]) leaves
            // [a, b, c].
            this.data.addAll(data);
            return this;
        }

        @Override
        public _FinalStage data(AuditTrail data) {
            this.data.add(data);
            return this;
        }

        @Override
        @JsonSetter(
                value = "data",
                nulls = Nulls.SKIP
        )
        public _FinalStage data(List<AuditTrail> data) {
            // Clearing first makes this a replacement, so data([x]) after data(a) leaves just [x].
            // A null list argument throws from addAll.
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        @Override
        public AuditTrailList build() {
            // The builder's own list is handed to the new object, so adding to the builder after
            // build also changes the built object's list.
            return new AuditTrailList(data, pagination);
        }
    }
}
