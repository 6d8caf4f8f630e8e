/*
 * Holds eleven yes/no permission flags for a workspace as an immutable value and maps them to
 * hyphenated JSON keys such as "can-destroy". Serialization reads the annotated getters.
 * Deserialization goes through the nested Builder, whose @JsonSetter methods Jackson calls in
 * whatever order the keys arrive before calling build. Code callers instead start at builder() and
 * walk a chain of stage interfaces, each exposing one setter, so the compiler only offers build()
 * after all eleven flags are set in declaration order. Equality, hashing and toString all cover
 * the same eleven fields.
 */
package com.branorix.cloud.api.client.workspace.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * Jackson constructs instances by filling a Builder and calling its build method, so the
 * package-private constructor needs no JSON annotations.
 */
@JsonDeserialize(builder = WorkspacePermissions.Builder.class)
public final class WorkspacePermissions {
  /**
   * All flags are final, so an instance never changes after construction; this is what lets
   * hashCode cache its result.
   */
  private final boolean canDestroy;

  private final boolean canForceUnlock;

  private final boolean canLock;

  private final boolean canManageRunTasks;

  private final boolean canQueueApply;

  private final boolean canQueueDestroy;

  private final boolean canQueueRun;

  private final boolean canReadSettings;

  private final boolean canUnlock;

  private final boolean canUpdate;

  private final boolean canUpdateVariable;

  /**
   * Zero means not yet computed; a set of flags whose real hash is zero is recomputed on every
   * call, which still yields the same value each time.
   */
  private int _cachedHashCode;

  /**
   * Outside this package, instances come only from the Builder. The arguments are positional and
   * all boolean, so swapping two of them in a call still compiles.
   */
  WorkspacePermissions(
      boolean canDestroy,
      boolean canForceUnlock,
      boolean canLock,
      boolean canManageRunTasks,
      boolean canQueueApply,
      boolean canQueueDestroy,
      boolean canQueueRun,
      boolean canReadSettings,
      boolean canUnlock,
      boolean canUpdate,
      boolean canUpdateVariable) {
    this.canDestroy = canDestroy;
    this.canForceUnlock = canForceUnlock;
    this.canLock = canLock;
    this.canManageRunTasks = canManageRunTasks;
    this.canQueueApply = canQueueApply;
    this.canQueueDestroy = canQueueDestroy;
    this.canQueueRun = canQueueRun;
    this.canReadSettings = canReadSettings;
    this.canUnlock = canUnlock;
    this.canUpdate = canUpdate;
    this.canUpdateVariable = canUpdateVariable;
  }

  @JsonProperty("can-destroy")
  public boolean getCanDestroy() {
    return canDestroy;
  }

  @JsonProperty("can-force-unlock")
  public boolean getCanForceUnlock() {
    return canForceUnlock;
  }

  @JsonProperty("can-lock")
  public boolean getCanLock() {
    return canLock;
  }

  @JsonProperty("can-manage-run-tasks")
  public boolean getCanManageRunTasks() {
    return canManageRunTasks;
  }

  @JsonProperty("can-queue-apply")
  public boolean getCanQueueApply() {
    return canQueueApply;
  }

  @JsonProperty("can-queue-destroy")
  public boolean getCanQueueDestroy() {
    return canQueueDestroy;
  }

  @JsonProperty("can-queue-run")
  public boolean getCanQueueRun() {
    return canQueueRun;
  }

  @JsonProperty("can-read-settings")
  public boolean getCanReadSettings() {
    return canReadSettings;
  }

  @JsonProperty("can-unlock")
  public boolean getCanUnlock() {
    return canUnlock;
  }

  @JsonProperty("can-update")
  public boolean getCanUpdate() {
    return canUpdate;
  }

  @JsonProperty("can-update-variable")
  public boolean getCanUpdateVariable() {
    return canUpdateVariable;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is false for null and for other types, so the cast in equalTo only runs on a
    // WorkspacePermissions.
    return other instanceof WorkspacePermissions
        && equalTo((WorkspacePermissions) other);
  }

  private boolean equalTo(WorkspacePermissions other) {
    // Compares every flag; adding a field means updating this, hashCode, toString, the constructor
    // and the Builder together.
    return canDestroy == other.canDestroy
        && canForceUnlock == other.canForceUnlock
        && canLock == other.canLock
        && canManageRunTasks == other.canManageRunTasks
        && canQueueApply == other.canQueueApply
        && canQueueDestroy == other.canQueueDestroy
        && canQueueRun == other.canQueueRun
        && canReadSettings == other.canReadSettings
        && canUnlock == other.canUnlock
        && canUpdate == other.canUpdate
        && canUpdateVariable == other.canUpdateVariable;
  }

  @java.lang.Override
  public int hashCode() {
    // Objects.hash boxes the eleven booleans into a new array on each call, so caching avoids that
    // work after the first nonzero result.
    if (_cachedHashCode == 0) {
      _cachedHashCode = Objects.hash(canDestroy, canForceUnlock, canLock, canManageRunTasks, canQueueApply, canQueueDestroy, canQueueRun, canReadSettings, canUnlock, canUpdate, canUpdateVariable);
    }
    return _cachedHashCode;
  }

  @java.lang.Override
  public String toString() {
    // Produces, for example, WorkspacePermissions{canDestroy: true, canForceUnlock: false, ...}
    // with all eleven flags in declaration order.
    return "WorkspacePermissions{"
        + "canDestroy: " + canDestroy
        + ", canForceUnlock: " + canForceUnlock
        + ", canLock: " + canLock
        + ", canManageRunTasks: " + canManageRunTasks
        + ", canQueueApply: " + canQueueApply
        + ", canQueueDestroy: " + canQueueDestroy
        + ", canQueueRun: " + canQueueRun
        + ", canReadSettings: " + canReadSettings
        + ", canUnlock: " + canUnlock
        + ", canUpdate: " + canUpdate
        + ", canUpdateVariable: " + canUpdateVariable
        + "}";
  }

  /**
   * Returns the Builder typed as its first stage, so only canDestroy or from can be called first.
   */
  public static CanDestroyStage builder() {
    return new Builder();
  }

  /**
   * Each stage interface exposes a single setter that returns the next stage, fixing the order
   * canDestroy, canForceUnlock, and so on through canUpdateVariable, then build.
   */
  public interface CanDestroyStage {
    CanForceUnlockStage canDestroy(boolean canDestroy);

    /**
     * Copies every flag from an existing instance and returns the full Builder, so build or any
     * setter can follow; builder().from(p).build() equals p.
     */
    Builder from(WorkspacePermissions other);
  }

  public interface CanForceUnlockStage {
    CanLockStage canForceUnlock(boolean canForceUnlock);
  }

  public interface CanLockStage {
    CanManageRunTasksStage canLock(boolean canLock);
  }

  public interface CanManageRunTasksStage {
    CanQueueApplyStage canManageRunTasks(boolean canManageRunTasks);
  }

  public interface CanQueueApplyStage {
    CanQueueDestroyStage canQueueApply(boolean canQueueApply);
  }

  public interface CanQueueDestroyStage {
    CanQueueRunStage canQueueDestroy(boolean canQueueDestroy);
  }

  public interface CanQueueRunStage {
    CanReadSettingsStage canQueueRun(boolean canQueueRun);
  }

  public interface CanReadSettingsStage {
    CanUnlockStage canReadSettings(boolean canReadSettings);
  }

  public interface CanUnlockStage {
    CanUpdateStage canUnlock(boolean canUnlock);
  }

  public interface CanUpdateStage {
    CanUpdateVariableStage canUpdate(boolean canUpdate);
  }

  public interface CanUpdateVariableStage {
    _FinalStage canUpdateVariable(boolean canUpdateVariable);
  }

  public interface _FinalStage {
    WorkspacePermissions build();
  }

  /**
   * Unknown JSON keys are skipped rather than failing. Any of the eleven keys absent from the
   * input leaves its flag at the field default of false.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  static final class Builder implements CanDestroyStage, CanForceUnlockStage, CanLockStage, CanManageRunTasksStage, CanQueueApplyStage, CanQueueDestroyStage, CanQueueRunStage, CanReadSettingsStage, CanUnlockStage, CanUpdateStage, CanUpdateVariableStage, _FinalStage {
    private boolean canDestroy;

    private boolean canForceUnlock;

    private boolean canLock;

    private boolean canManageRunTasks;

    private boolean canQueueApply;

    private boolean canQueueDestroy;

    private boolean canQueueRun;

    private boolean canReadSettings;

    private boolean canUnlock;

    private boolean canUpdate;

    private boolean canUpdateVariable;

    /**
     * In code the Builder is reached only through builder(); Jackson instantiates it reflectively
     * when deserializing.
     */
    private Builder() {
    }

    @java.lang.Override
    public Builder from(WorkspacePermissions other) {
      // Calls the setters in stage order, but the returned stage values are ignored because every
      // setter returns this same object.
      canDestroy(other.getCanDestroy());
      canForceUnlock(other.getCanForceUnlock());
      canLock(other.getCanLock());
      canManageRunTasks(other.getCanManageRunTasks());
      canQueueApply(other.getCanQueueApply());
      canQueueDestroy(other.getCanQueueDestroy());
      canQueueRun(other.getCanQueueRun());
      canReadSettings(other.getCanReadSettings());
      canUnlock(other.getCanUnlock());
      canUpdate(other.getCanUpdate());
      canUpdateVariable(other.getCanUpdateVariable());
      return this;
    }

    /**
     * Each setter stores its value and returns this as the next stage. All stages are the one
     * Builder, so a later call to the same setter overwrites an earlier one.
     */
    @java.lang.Override
    @JsonSetter("can-destroy")
    public CanForceUnlockStage canDestroy(boolean canDestroy) {
      this.canDestroy = canDestroy;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-force-unlock")
    public CanLockStage canForceUnlock(boolean canForceUnlock) {
      this.canForceUnlock = canForceUnlock;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-lock")
    public CanManageRunTasksStage canLock(boolean canLock) {
      this.canLock = canLock;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-manage-run-tasks")
    public CanQueueApplyStage canManageRunTasks(boolean canManageRunTasks) {
      this.canManageRunTasks = canManageRunTasks;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-queue-apply")
    public CanQueueDestroyStage canQueueApply(boolean canQueueApply) {
      this.canQueueApply = canQueueApply;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-queue-destroy")
    public CanQueueRunStage canQueueDestroy(boolean canQueueDestroy) {
      this.canQueueDestroy = canQueueDestroy;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-queue-run")
    public CanReadSettingsStage canQueueRun(boolean canQueueRun) {
      this.canQueueRun = canQueueRun;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-read-settings")
    public CanUnlockStage canReadSettings(boolean canReadSettings) {
      this.canReadSettings = canReadSettings;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-unlock")
    public CanUpdateStage canUnlock(boolean canUnlock) {
      this.canUnlock = canUnlock;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-update")
    public CanUpdateVariableStage canUpdate(boolean canUpdate) {
      this.canUpdate = canUpdate;
      return this;
    }

    @java.lang.Override
    @JsonSetter("can-update-variable")
    public _FinalStage canUpdateVariable(boolean canUpdateVariable) {
      this.canUpdateVariable = canUpdateVariable;
      return this;
    }

    @java.lang.Override
    public WorkspacePermissions build() {
      // Copies the current field values, so one Builder can build several instances, and later
      // setter calls do not affect instances already built.
      return new WorkspacePermissions(canDestroy, canForceUnlock, canLock, canManageRunTasks, canQueueApply, canQueueDestroy, canQueueRun, canReadSettings, canUnlock, canUpdate, canUpdateVariable);
    }
  }
}
