/*
 * Holds one audit event decoded from JSON: its id, version, type and timestamp, plus the nested
 * auth, request and resource objects. Jackson builds it through the nested Builder, matching JSON
 * keys to the @JsonSetter names. Code builds it through staged interfaces that force each field to
 * be set in order, from id to resource, before build becomes reachable. Instances do not change
 * after construction except for a lazily computed hash, and equality compares every field.
 */
package com.branorix.cloud.api.client.audit.trails.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = AuditTrail.Builder.class
)
public final class AuditTrail {
    private final AuditTrailId id;

    private final int version;

    private final String type;

    private final String timestamp;

    private final AuditTrailAuth auth;

    private final AuditTrailRequest request;

    private final AuditTrailResource resource;

    /**
     * Filled lazily by hashCode, with 0 meaning not yet computed, so a hash that really is 0 is
     * recomputed on each call. Caching works because every other field is final.
     */
    private int _cachedHashCode;

    AuditTrail(
            AuditTrailId id,
            int version,
            String type,
            String timestamp,
            AuditTrailAuth auth,
            AuditTrailRequest request,
            AuditTrailResource resource) {
        this.id = id;
        this.version = version;
        this.type = type;
        this.timestamp = timestamp;
        this.auth = auth;
        this.request = request;
        this.resource = resource;
    }

    @JsonProperty("id")
    public AuditTrailId getId() {
        return id;
    }

    @JsonProperty("version")
    public int getVersion() {
        return version;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    @JsonProperty("auth")
    public AuditTrailAuth getAuth() {
        return auth;
    }

    @JsonProperty("request")
    public AuditTrailRequest getRequest() {
        return request;
    }

    @JsonProperty("resource")
    public AuditTrailResource getResource() {
        return resource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof acts as an exact type check here.
        return other instanceof AuditTrail && equalTo((AuditTrail) other);
    }

    /**
     * Every reference field is compared null-safely, since build() does not check for nulls.
     */
    private boolean equalTo(AuditTrail other) {
        return Objects.equals(id, other.id)
                && version == other.version
                && Objects.equals(type, other.type)
                && Objects.equals(timestamp, other.timestamp)
                && Objects.equals(auth, other.auth)
                && Objects.equals(request, other.request)
                && Objects.equals(resource, other.resource);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Objects.hash boxes version and accepts null fields, which matches the null-safe
            // comparisons in equalTo.
            _cachedHashCode = Objects.hash(id, version, type, timestamp, auth, request, resource);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "AuditTrail{" + "id: " + id + ", version: " + version + ", type: " + type + ", timestamp: " + timestamp
                + ", auth: " + auth + ", request: " + request + ", resource: " + resource + "}";
    }

    /**
     * Returns the builder typed as IdStage, so callers must begin with id or copy an existing
     * event with from.
     */
    public static IdStage builder() {
        return new Builder();
    }

    /**
     * Each stage interface exposes only the next required setter, so the compiler rejects a chain
     * that skips or reorders a field. For example, builder().id(i).version(1) yields TypeStage, on
     * which only type can be called.
     */
    public interface IdStage {
        VersionStage id(AuditTrailId id);

        Builder from(AuditTrail other);
    }

    public interface VersionStage {
        TypeStage version(int version);
    }

    public interface TypeStage {
        TimestampStage type(String type);
    }

    public interface TimestampStage {
        AuthStage timestamp(String timestamp);
    }

    public interface AuthStage {
        RequestStage auth(AuditTrailAuth auth);
    }

    public interface RequestStage {
        ResourceStage request(AuditTrailRequest request);
    }

    public interface ResourceStage {
        _FinalStage resource(AuditTrailResource resource);
    }

    public interface _FinalStage {
        AuditTrail build();
    }

    /**
     * A single Builder object implements every stage, so Jackson can call setters in whatever
     * order keys appear in the JSON. Unknown JSON keys are ignored. Keys missing from the JSON
     * leave reference fields null and version 0, because build makes no checks.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder
            implements IdStage, VersionStage, TypeStage, TimestampStage, AuthStage, RequestStage, ResourceStage, _FinalStage {
        private AuditTrailId id;

        private int version;

        private String type;

        private String timestamp;

        private AuditTrailAuth auth;

        private AuditTrailRequest request;

        private AuditTrailResource resource;

        private Builder() {}

        @Override
        public Builder from(AuditTrail other) {
            id(other.getId());
            version(other.getVersion());
            type(other.getType());
            timestamp(other.getTimestamp());
            auth(other.getAuth());
            request(other.getRequest());
            resource(other.getResource());
            return this;
        }

        /**
         * <p>The unique identifier for the audit event</p>
         */
        @Override
        @JsonSetter("id")
        public VersionStage id(AuditTrailId id) {
            this.id = id;
            return this;
        }

        @Override
        @JsonSetter("version")
        public TypeStage version(int version) {
            this.version = version;
            return this;
        }

        @Override
        @JsonSetter("type")
        public TimestampStage type(String type) {
            this.type = type;
            return this;
        }

        @Override
        @JsonSetter("timestamp")
        public AuthStage timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        @JsonSetter("auth")
        public RequestStage auth(AuditTrailAuth auth) {
            this.auth = auth;
            return this;
        }

        @Override
        @JsonSetter("request")
        public ResourceStage request(AuditTrailRequest request) {
            this.request = request;
            return this;
        }

        /**
         * <p>The resource affected by the audit event</p>
         */
        @Override
        @JsonSetter("resource")
        public _FinalStage resource(AuditTrailResource resource) {
            this.resource = resource;
            return this;
        }

        @Override
        public AuditTrail build() {
            return new AuditTrail(id, version, type, timestamp, auth, request, resource);
        }
    }
}
