/*
 * Represents an apply's status as an open set: eight named constants for the known wire strings,
 * plus instances tagged UNKNOWN that keep any other string received. Jackson reads a JSON string
 * through valueOf and writes a status back as its stored string via toString, so unknown values
 * round-trip unchanged. getEnumValue exposes the tag for switches, and visit dispatches to one
 * Visitor method per tag, passing the raw string only for unknown ones. equals and hashCode depend
 * on the stored string, not the tag.
 */
package com.branorix.cloud.api.client.applies.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Locale;

public final class DataAttributesStatus {
    public static final DataAttributesStatus CANCELED = new DataAttributesStatus(Value.CANCELED, "canceled");

    public static final DataAttributesStatus MANAGED_QUEUED = new DataAttributesStatus(Value.MANAGED_QUEUED, "managed_queued");

    public static final DataAttributesStatus PENDING = new DataAttributesStatus(Value.PENDING, "pending");

    public static final DataAttributesStatus ERRORED = new DataAttributesStatus(Value.ERRORED, "errored");

    public static final DataAttributesStatus FINISHED = new DataAttributesStatus(Value.FINISHED, "finished");

    public static final DataAttributesStatus QUEUED = new DataAttributesStatus(Value.QUEUED, "queued");

    public static final DataAttributesStatus UNREACHABLE = new DataAttributesStatus(Value.UNREACHABLE, "unreachable");

    public static final DataAttributesStatus RUNNING = new DataAttributesStatus(Value.RUNNING, "running");

    /**
     * Tag read by visit and getEnumValue; string is what equals, hashCode and serialization use.
     */
    private final Value value;

    private final String string;

    DataAttributesStatus(Value value, String string) {
        this.value = value;
        this.string = string;
    }

    public Value getEnumValue() {
        return value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.string;
    }

    @Override
    public boolean equals(Object other) {
        // Compares strings case-sensitively, so an UNKNOWN built from "Paused" is not equal to one
        // built from "paused"; the eight constants carry lower-case strings.
        return (this == other)
                || (other instanceof DataAttributesStatus && this.string.equals(((DataAttributesStatus) other).string));
    }

    @Override
    public int hashCode() {
        return this.string.hashCode();
    }

    /**
     * UNKNOWN shares the default branch, so every tag reaches exactly one visitor method.
     */
    public <T> T visit(Visitor<T> visitor) {
        switch (value) {
            case CANCELED:
                return visitor.visitCanceled();
            case MANAGED_QUEUED:
                return visitor.visitManagedQueued();
            case PENDING:
                return visitor.visitPending();
            case ERRORED:
                return visitor.visitErrored();
            case FINISHED:
                return visitor.visitFinished();
            case QUEUED:
                return visitor.visitQueued();
            case UNREACHABLE:
                return visitor.visitUnreachable();
            case RUNNING:
                return visitor.visitRunning();
            case UNKNOWN:
            default:
                return visitor.visitUnknown(string);
        }
    }

    /**
     * DELEGATING mode makes Jackson pass the JSON string as the single argument. Lowering the case
     * only picks the branch, so "RUNNING" yields the shared RUNNING constant itself; a null
     * argument throws NullPointerException from toLowerCase.
     */
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static DataAttributesStatus valueOf(String value) {
        // Unrecognised input is kept as sent. For example, "paused" becomes an UNKNOWN whose
        // toString is "paused".
        // the known wire values are lower case
        switch (value.toLowerCase(Locale.ROOT)) {
            case "canceled":
                return CANCELED;
            case "managed_queued":
                return MANAGED_QUEUED;
            case "pending":
                return PENDING;
            case "errored":
                return ERRORED;
            case "finished":
                return FINISHED;
            case "queued":
                return QUEUED;
            case "unreachable":
                return UNREACHABLE;
            case "running":
                return RUNNING;
            default:
                return new DataAttributesStatus(Value.UNKNOWN, value);
        }
    }

    /**
     * A tag added to Value also needs a method here and a case in visit; otherwise it falls
     * through to visitUnknown.
     */
    public interface Visitor<T> {
        T visitPending();

        T visitManagedQueued();

        T visitQueued();

        T visitRunning();

        T visitErrored();

        T visitCanceled();

        T visitFinished();

        T visitUnreachable();

        T visitUnknown(String unknownType);
    }

    /**
     * UNKNOWN has no shared constant: each unrecognised string gets its own instance from valueOf.
     */
    public enum Value {
        PENDING,

        MANAGED_QUEUED,

        QUEUED,

        RUNNING,

        ERRORED,

        CANCELED,

        FINISHED,

        UNREACHABLE,

        UNKNOWN
    }
}
