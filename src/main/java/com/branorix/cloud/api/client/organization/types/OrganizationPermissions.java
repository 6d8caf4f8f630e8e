/*
 * Holds an organization's ten permission flags as an immutable value, read by Jackson through the
 * nested Builder and written back through the annotated getters. Jackson fills a Builder by
 * calling the @JsonSetter method for each key present and then calls build. Java callers use
 * builder(), whose stage interfaces force all ten flags to be set in declaration order before
 * build appears. Organization holds one of these objects and folds its equals and hashCode into
 * its own.
 */
package com.branorix.cloud.api.client.organization.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * Routes deserialization through Builder, because the fields are final and the class has no
 * setters.
 */
@JsonDeserialize(
        builder = OrganizationPermissions.Builder.class
)
public final class OrganizationPermissions {
    /**
     * Every flag is a primitive boolean, so a key missing from the JSON reads as false. A payload
     * of {"can-update": true} builds an object with canUpdate true and the other nine flags false.
     */
    private final boolean canCreateWorkspace;

    private final boolean canCreateWorkspaceMigration;

    private final boolean canCreateTeam;

    private final boolean canDestroy;

    private final boolean canManageRunTasks;

    private final boolean canTraverse;

    private final boolean canUpdate;

    private final boolean canUpdateApiToken;

    private final boolean canUpdateOauth;

    private final boolean canUpdateSentinel;

    /**
     * Caches hashCode, with 0 meaning "not computed", so a true hash of 0 is recomputed on each
     * call. Concurrent first calls may each compute it, but they store the same value because
     * every flag is final.
     */
    private int _cachedHashCode;

    /**
     * Package-private. With ten adjacent boolean parameters a swapped argument still compiles, so
     * any caller other than Builder.build must keep this exact order.
     */
    OrganizationPermissions(
            boolean canCreateWorkspace,
            boolean canCreateWorkspaceMigration,
            boolean canCreateTeam,
            boolean canDestroy,
            boolean canManageRunTasks,
            boolean canTraverse,
            boolean canUpdate,
            boolean canUpdateApiToken,
            boolean canUpdateOauth,
            boolean canUpdateSentinel) {
        this.canCreateWorkspace = canCreateWorkspace;
        this.canCreateWorkspaceMigration = canCreateWorkspaceMigration;
        this.canCreateTeam = canCreateTeam;
        this.canDestroy = canDestroy;
        this.canManageRunTasks = canManageRunTasks;
        this.canTraverse = canTraverse;
        this.canUpdate = canUpdate;
        this.canUpdateApiToken = canUpdateApiToken;
        this.canUpdateOauth = canUpdateOauth;
        this.canUpdateSentinel = canUpdateSentinel;
    }

    @JsonProperty("can-create-workspace")
    public boolean getCanCreateWorkspace() {
        return canCreateWorkspace;
    }

    @JsonProperty("can-create-workspace-migration")
    public boolean getCanCreateWorkspaceMigration() {
        return canCreateWorkspaceMigration;
    }

    @JsonProperty("can-create-team")
    public boolean getCanCreateTeam() {
        return canCreateTeam;
    }

    @JsonProperty("can-destroy")
    public boolean getCanDestroy() {
        return canDestroy;
    }

    @JsonProperty("can-manage-run-tasks")
    public boolean getCanManageRunTasks() {
        return canManageRunTasks;
    }

    @JsonProperty("can-traverse")
    public boolean getCanTraverse() {
        return canTraverse;
    }

    @JsonProperty("can-update")
    public boolean getCanUpdate() {
        return canUpdate;
    }

    @JsonProperty("can-update-api-token")
    public boolean getCanUpdateApiToken() {
        return canUpdateApiToken;
    }

    @JsonProperty("can-update-oauth")
    public boolean getCanUpdateOauth() {
        return canUpdateOauth;
    }

    @JsonProperty("can-update-sentinel")
    public boolean getCanUpdateSentinel() {
        return canUpdateSentinel;
    }

    /**
     * The instanceof test rejects null and other types, and the class is final, so equality stays
     * symmetric.
     */
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof OrganizationPermissions && equalTo((OrganizationPermissions) other);
    }

    /**
     * Compares all ten flags with ==. A flag added to the class must be added here and to hashCode
     * together.
     */
    private boolean equalTo(OrganizationPermissions other) {
        return canCreateWorkspace == other.canCreateWorkspace &&
                canCreateWorkspaceMigration == other.canCreateWorkspaceMigration &&
                canCreateTeam == other.canCreateTeam &&
                canDestroy == other.canDestroy &&
                canManageRunTasks == other.canManageRunTasks &&
                canTraverse == other.canTraverse &&
                canUpdate == other.canUpdate &&
                canUpdateApiToken == other.canUpdateApiToken &&
                canUpdateOauth == other.canUpdateOauth &&
                canUpdateSentinel == other.canUpdateSentinel;
    }

    @java.lang.Override
    public int hashCode() {
        // Objects.hash boxes the flags and folds them as h = 31 * h + (1231 for true, 1237 for
        // false), starting from 1, so the position of each flag matters. For a single flag,
        // Objects.hash(false) is 31 + 1237 = 1268.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(
                    canCreateWorkspace,
                    canCreateWorkspaceMigration,
                    canCreateTeam,
                    canDestroy,
                    canManageRunTasks,
                    canTraverse,
                    canUpdate,
                    canUpdateApiToken,
                    canUpdateOauth,
                    canUpdateSentinel);
        }
        return _cachedHashCode;
    }

    /**
     * Lists every flag by its field name, not by its JSON key.
     */
    @java.lang.Override
    public String toString() {
        return "OrganizationPermissions{"
                + "canCreateWorkspace: " + canCreateWorkspace
                + ", canCreateWorkspaceMigration: " + canCreateWorkspaceMigration
                + ", canCreateTeam: " + canCreateTeam
                + ", canDestroy: " + canDestroy
                + ", canManageRunTasks: " + canManageRunTasks
                + ", canTraverse: " + canTraverse
                + ", canUpdate: " + canUpdate
                + ", canUpdateApiToken: " + canUpdateApiToken
                + ", canUpdateOauth: " + canUpdateOauth
                + ", canUpdateSentinel: " + canUpdateSentinel
                + "}";
    }

    /**
     * Returns a fresh Builder typed as the first stage, so the only first choices are
     * canCreateWorkspace(...) or from(...).
     */
    public static CanCreateWorkspaceStage builder() {
        return new Builder();
    }

    /**
     * Each stage exposes one setter that returns the next stage, all backed by the same Builder.
     * builder().canCreateWorkspace(true) must therefore continue through canUpdateSentinel before
     * build becomes reachable.
     */
    public interface CanCreateWorkspaceStage {
        CanCreateWorkspaceMigrationStage canCreateWorkspace(boolean canCreateWorkspace);

        /**
         * Returns the concrete Builder, whose setters can then be called in any order to change
         * single flags of the copy.
         */
        Builder from(OrganizationPermissions other);
    }

    public interface CanCreateWorkspaceMigrationStage {
        CanCreateTeamStage canCreateWorkspaceMigration(boolean canCreateWorkspaceMigration);
    }

    public interface CanCreateTeamStage {
        CanDestroyStage canCreateTeam(boolean canCreateTeam);
    }

    public interface CanDestroyStage {
        CanManageRunTasksStage canDestroy(boolean canDestroy);
    }

    public interface CanManageRunTasksStage {
        CanTraverseStage canManageRunTasks(boolean canManageRunTasks);
    }

    public interface CanTraverseStage {
        CanUpdateStage canTraverse(boolean canTraverse);
    }

    public interface CanUpdateStage {
        CanUpdateApiTokenStage canUpdate(boolean canUpdate);
    }

    public interface CanUpdateApiTokenStage {
        CanUpdateOauthStage canUpdateApiToken(boolean canUpdateApiToken);
    }

    public interface CanUpdateOauthStage {
        CanUpdateSentinelStage canUpdateOauth(boolean canUpdateOauth);
    }

    public interface CanUpdateSentinelStage {
        _FinalStage canUpdateSentinel(boolean canUpdateSentinel);
    }

    public interface _FinalStage {
        OrganizationPermissions build();
    }

    /**
     * Unknown JSON keys are skipped instead of causing a deserialization error.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements CanCreateWorkspaceStage, CanCreateWorkspaceMigrationStage, CanCreateTeamStage, CanDestroyStage, CanManageRunTasksStage, CanTraverseStage, CanUpdateStage, CanUpdateApiTokenStage, CanUpdateOauthStage, CanUpdateSentinelStage, _FinalStage {
        /**
         * All flags start false. Jackson calls setters only for keys that are present, in the
         * JSON's order, ignoring the stage sequence.
         */
        private boolean canCreateWorkspace;

        private boolean canCreateWorkspaceMigration;

        private boolean canCreateTeam;

        private boolean canDestroy;

        private boolean canManageRunTasks;

        private boolean canTraverse;

        private boolean canUpdate;

        private boolean canUpdateApiToken;

        private boolean canUpdateOauth;

        private boolean canUpdateSentinel;

        private Builder() {
        }

        /**
         * Copies through the setters and discards their stage return values, since each returns
         * this.
         */
        @java.lang.Override
        public Builder from(OrganizationPermissions other) {
            canCreateWorkspace(other.getCanCreateWorkspace());
            canCreateWorkspaceMigration(other.getCanCreateWorkspaceMigration());
            canCreateTeam(other.getCanCreateTeam());
            canDestroy(other.getCanDestroy());
            canManageRunTasks(other.getCanManageRunTasks());
            canTraverse(other.getCanTraverse());
            canUpdate(other.getCanUpdate());
            canUpdateApiToken(other.getCanUpdateApiToken());
            canUpdateOauth(other.getCanUpdateOauth());
            canUpdateSentinel(other.getCanUpdateSentinel());
            return this;
        }

        /**
         * Stores one flag and returns this, typed as the next stage.
         */
        @java.lang.Override
        @JsonSetter("can-create-workspace")
        public CanCreateWorkspaceMigrationStage canCreateWorkspace(boolean canCreateWorkspace) {
            this.canCreateWorkspace = canCreateWorkspace;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-create-workspace-migration")
        public CanCreateTeamStage canCreateWorkspaceMigration(boolean canCreateWorkspaceMigration) {
            this.canCreateWorkspaceMigration = canCreateWorkspaceMigration;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-create-team")
        public CanDestroyStage canCreateTeam(boolean canCreateTeam) {
            this.canCreateTeam = canCreateTeam;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-destroy")
        public CanManageRunTasksStage canDestroy(boolean canDestroy) {
            this.canDestroy = canDestroy;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-manage-run-tasks")
        public CanTraverseStage canManageRunTasks(boolean canManageRunTasks) {
            this.canManageRunTasks = canManageRunTasks;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-traverse")
        public CanUpdateStage canTraverse(boolean canTraverse) {
            this.canTraverse = canTraverse;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-update")
        public CanUpdateApiTokenStage canUpdate(boolean canUpdate) {
            this.canUpdate = canUpdate;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-update-api-token")
        public CanUpdateOauthStage canUpdateApiToken(boolean canUpdateApiToken) {
            this.canUpdateApiToken = canUpdateApiToken;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-update-oauth")
        public CanUpdateSentinelStage canUpdateOauth(boolean canUpdateOauth) {
            this.canUpdateOauth = canUpdateOauth;
            return this;
        }

        @java.lang.Override
        @JsonSetter("can-update-sentinel")
        public _FinalStage canUpdateSentinel(boolean canUpdateSentinel) {
            this.canUpdateSentinel = canUpdateSentinel;
            return this;
        }

        /**
         * Builds a new instance from the current values without resetting the builder, so repeated
         * builds yield equal but distinct objects.
         */
        @java.lang.Override
        public OrganizationPermissions build() {
            return new OrganizationPermissions(
                    canCreateWorkspace,
                    canCreateWorkspaceMigration,
                    canCreateTeam,
                    canDestroy,
                    canManageRunTasks,
                    canTraverse,
                    canUpdate,
                    canUpdateApiToken,
                    canUpdateOauth,
                    canUpdateSentinel);
        }
    }
}
