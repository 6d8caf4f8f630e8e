/*
 * Holds one workspace record read from JSON as an immutable value object, with a staged builder
 * that Jackson and Java callers both use to create it. Jackson reads each JSON key into the
 * matching Builder setter and then calls build(), which copies the builder's five lists and passes
 * every value to the package-private constructor. Java callers start from builder() and must set
 * each non-list field in a fixed order through the chain of stage interfaces before _FinalStage
 * exposes the optional list setters and build(). The getters write the same JSON keys that the
 * builder reads, and equals, hashCode and toString cover every field.
 */
package com.branorix.cloud.api.client.workspace.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.organization.types.Organization;
import com.branorix.cloud.api.client.run.types.Run;
import com.branorix.cloud.api.client.state.version.types.StateVersion;
import com.branorix.cloud.api.client.tag.types.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonDeserialize(
        builder = Workspace.Builder.class
)
public final class Workspace {
    /**
     * All workspace fields are final and are assigned once in the constructor. A field holds
     * whatever the builder held, which is null for a reference field that was never set and false
     * or 0 for a primitive.
     */
    private final String workspaces;

    private final WorkspaceActions actions;

    private final String agentPoolId;

    /**
     * An absent JSON key and an explicit false produce the same value here, because the builder's
     * boolean fields start as false and nothing records whether a setter ran.
     */
    private final boolean allowDestroyPlan;

    private final boolean assessmentsEnabled;

    private final boolean autoApply;

    private final boolean canQueueDestroyPlan;

    /**
     * The timestamp is kept as the raw string and is never parsed. Its JSON key, both when read
     * and when written, is the literal text "created-at,iso8601", comma included.
     */
    private final String createdAtIso8601;

    private final String description;

    private final String environment;

    private final String executionMode;

    private final boolean fileTriggersEnabled;

    private final boolean globalRemoteState;

    private final boolean locked;

    private final String migrationEnvironment;

    private final String name;

    private final boolean operations;

    private final WorkspacePermissions permissions;

    private final boolean queueAllRuns;

    private final boolean speculativeEnabled;

    private final String sourceName;

    private final String sourceUrl;

    private final boolean structuredRunOutputEnabled;

    private final String terraformVersion;

    /**
     * When the object comes from build(), this list and the other four lists are non-null. The
     * builder's lists start empty and are never reassigned, and build() hands over fresh copies.
     */
    private final List<String> triggerPrefixes;

    private final List<String> triggerPatterns;

    private final VCSRepo vcsRepo;

    private final String workingDirectory;

    private final String updatedAt;

    /**
     * A count missing from the JSON stays 0, so a zero value cannot be told apart from an absent
     * key. The same holds for the other int fields below.
     */
    private final int resourceCount;

    private final int applyDurationAverage;

    private final int planDurationAverage;

    private final int policyCheckFailures;

    private final int runFailures;

    private final int workspaceKpisRunsCount;

    private final List<String> tagNames;

    private final AgentPool agentPool;

    private final Run currentRun;

    private final StateVersion currentStateVersion;

    private final Organization organization;

    private final SSHKey sshKey;

    private final List<WorkspaceOutputs> outputs;

    private final List<Tag> tags;

    /**
     * This is a lazily filled hash cache, so it is not final. Zero means it has not been computed
     * yet, and hashCode() writes the cached value on first use.
     */
    private int _cachedHashCode;

    /**
     * The constructor is package-private, so outside code gets instances only through builder() or
     * Jackson. It performs no validation or null checks and stores each argument exactly as given.
     */
    Workspace(String workspaces, WorkspaceActions actions, String agentPoolId, boolean allowDestroyPlan,
            boolean assessmentsEnabled, boolean autoApply, boolean canQueueDestroyPlan, String createdAtIso8601,
            String description, String environment, String executionMode, boolean fileTriggersEnabled,
            boolean globalRemoteState, boolean locked, String migrationEnvironment, String name, boolean operations,
            WorkspacePermissions permissions, boolean queueAllRuns, boolean speculativeEnabled, String sourceName,
            String sourceUrl, boolean structuredRunOutputEnabled, String terraformVersion,
            List<String> triggerPrefixes, List<String> triggerPatterns, VCSRepo vcsRepo, String workingDirectory,
            String updatedAt, int resourceCount, int applyDurationAverage, int planDurationAverage,
            int policyCheckFailures, int runFailures, int workspaceKpisRunsCount, List<String> tagNames,
            AgentPool agentPool, Run currentRun, StateVersion currentStateVersion, Organization organization,
            SSHKey sshKey, List<WorkspaceOutputs> outputs, List<Tag> tags) {
        this.workspaces = workspaces;
        this.actions = actions;
        this.agentPoolId = agentPoolId;
        this.allowDestroyPlan = allowDestroyPlan;
        this.assessmentsEnabled = assessmentsEnabled;
        this.autoApply = autoApply;
        this.canQueueDestroyPlan = canQueueDestroyPlan;
        this.createdAtIso8601 = createdAtIso8601;
        this.description = description;
        this.environment = environment;
        this.executionMode = executionMode;
        this.fileTriggersEnabled = fileTriggersEnabled;
        this.globalRemoteState = globalRemoteState;
        this.locked = locked;
        this.migrationEnvironment = migrationEnvironment;
        this.name = name;
        this.operations = operations;
        this.permissions = permissions;
        this.queueAllRuns = queueAllRuns;
        this.speculativeEnabled = speculativeEnabled;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.structuredRunOutputEnabled = structuredRunOutputEnabled;
        this.terraformVersion = terraformVersion;
        // The lists are stored as passed, without a copy. When the caller is build(), they are
        // copies of the builder's lists.
        this.triggerPrefixes = triggerPrefixes;
        this.triggerPatterns = triggerPatterns;
        this.vcsRepo = vcsRepo;
        this.workingDirectory = workingDirectory;
        this.updatedAt = updatedAt;
        this.resourceCount = resourceCount;
        this.applyDurationAverage = applyDurationAverage;
        this.planDurationAverage = planDurationAverage;
        this.policyCheckFailures = policyCheckFailures;
        this.runFailures = runFailures;
        this.workspaceKpisRunsCount = workspaceKpisRunsCount;
        this.tagNames = tagNames;
        this.agentPool = agentPool;
        this.currentRun = currentRun;
        this.currentStateVersion = currentStateVersion;
        this.organization = organization;
        this.sshKey = sshKey;
        this.outputs = outputs;
        this.tags = tags;
    }

    @JsonProperty("workspaces")
    public String getWorkspaces() {
        return workspaces;
    }

    @JsonProperty("actions")
    public WorkspaceActions getActions() {
        return actions;
    }

    @JsonProperty("agent-pool-id")
    public String getAgentPoolId() {
        return agentPoolId;
    }

    @JsonProperty("allow-destroy-plan")
    public boolean getAllowDestroyPlan() {
        return allowDestroyPlan;
    }

    @JsonProperty("assessments-enabled")
    public boolean getAssessmentsEnabled() {
        return assessmentsEnabled;
    }

    @JsonProperty("auto-apply")
    public boolean getAutoApply() {
        return autoApply;
    }

    @JsonProperty("can-queue-destroy-plan")
    public boolean getCanQueueDestroyPlan() {
        return canQueueDestroyPlan;
    }

    /**
     * The getter writes the key "created-at,iso8601" verbatim, which mirrors the builder setter
     * for this field.
     */
    @JsonProperty("created-at,iso8601")
    public String getCreatedAtIso8601() {
        return createdAtIso8601;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("environment")
    public String getEnvironment() {
        return environment;
    }

    @JsonProperty("execution-mode")
    public String getExecutionMode() {
        return executionMode;
    }

    @JsonProperty("file-triggers-enabled")
    public boolean getFileTriggersEnabled() {
        return fileTriggersEnabled;
    }

    @JsonProperty("global-remote-state")
    public boolean getGlobalRemoteState() {
        return globalRemoteState;
    }

    @JsonProperty("locked")
    public boolean getLocked() {
        return locked;
    }

    @JsonProperty("migration-environment")
    public String getMigrationEnvironment() {
        return migrationEnvironment;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("operations")
    public boolean getOperations() {
        return operations;
    }

    @JsonProperty("permissions")
    public WorkspacePermissions getPermissions() {
        return permissions;
    }

    @JsonProperty("queue-all-runs")
    public boolean getQueueAllRuns() {
        return queueAllRuns;
    }

    @JsonProperty("speculative-enabled")
    public boolean getSpeculativeEnabled() {
        return speculativeEnabled;
    }

    @JsonProperty("source-name")
    public String getSourceName() {
        return sourceName;
    }

    @JsonProperty("source-url")
    public String getSourceUrl() {
        return sourceUrl;
    }

    @JsonProperty("structured-run-output-enabled")
    public boolean getStructuredRunOutputEnabled() {
        return structuredRunOutputEnabled;
    }

    @JsonProperty("terraform-version")
    public String getTerraformVersion() {
        return terraformVersion;
    }

    /**
     * The getter returns the stored list itself rather than a copy. For a built instance, that is
     * the ArrayList created in build().
     */
    @JsonProperty("trigger-prefixes")
    public List<String> getTriggerPrefixes() {
        return triggerPrefixes;
    }

    @JsonProperty("trigger-patterns")
    public List<String> getTriggerPatterns() {
        return triggerPatterns;
    }

    @JsonProperty("vcs-repo")
    public VCSRepo getVcsRepo() {
        return vcsRepo;
    }

    @JsonProperty("working-directory")
    public String getWorkingDirectory() {
        return workingDirectory;
    }

    @JsonProperty("updated-at")
    public String getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("resource-count")
    public int getResourceCount() {
        return resourceCount;
    }

    @JsonProperty("apply-duration-average")
    public int getApplyDurationAverage() {
        return applyDurationAverage;
    }

    @JsonProperty("plan-duration-average")
    public int getPlanDurationAverage() {
        return planDurationAverage;
    }

    @JsonProperty("policy-check-failures")
    public int getPolicyCheckFailures() {
        return policyCheckFailures;
    }

    @JsonProperty("run-failures")
    public int getRunFailures() {
        return runFailures;
    }

    @JsonProperty("workspace-kpis-runs-count")
    public int getWorkspaceKpisRunsCount() {
        return workspaceKpisRunsCount;
    }

    /**
     * Like the other list getters, this returns the stored list built by build(), which is empty
     * but not null when no tag names were set.
     */
    @JsonProperty("tag-names")
    public List<String> getTagNames() {
        return tagNames;
    }

    @JsonProperty("agent-pool")
    public AgentPool getAgentPool() {
        return agentPool;
    }

    @JsonProperty("current-run")
    public Run getCurrentRun() {
        return currentRun;
    }

    @JsonProperty("current-state-version")
    public StateVersion getCurrentStateVersion() {
        return currentStateVersion;
    }

    @JsonProperty("organization")
    public Organization getOrganization() {
        return organization;
    }

    @JsonProperty("ssh-key")
    public SSHKey getSshKey() {
        return sshKey;
    }

    @JsonProperty("outputs")
    public List<WorkspaceOutputs> getOutputs() {
        return outputs;
    }

    @JsonProperty("tags")
    public List<Tag> getTags() {
        return tags;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check skips the long field-by-field comparison when an object is compared
        // with itself.
        if (this == other) {
            return true;
        }
        // instanceof returns false for null, so equals(null) is false without an explicit check.
        // Workspace is final, so no subclass can make the comparison asymmetric.
        return other instanceof Workspace && equalTo(
                (Workspace) other);
    }

    /**
     * Primitives are compared with == and reference fields with Objects.equals, so an absent
     * field equals only another absent one. Lists compare element by element, in order.
     */
    private boolean equalTo(Workspace other) {
        // Fields are compared in declaration order and joined with &&, so evaluation stops at the
        // first difference. The fields compared with a direct .equals call rely on the receiver
        // being non-null.
        return Objects.equals(workspaces, other.workspaces) && Objects.equals(actions, other.actions) && agentPoolId.equals(
                other.agentPoolId) && allowDestroyPlan == other.allowDestroyPlan
                && assessmentsEnabled == other.assessmentsEnabled && autoApply == other.autoApply
                && canQueueDestroyPlan == other.canQueueDestroyPlan && createdAtIso8601.equals(
                other.createdAtIso8601) && Objects.equals(description, other.description) && environment.equals(
                other.environment) && Objects.equals(executionMode, other.executionMode)
                && fileTriggersEnabled == other.fileTriggersEnabled
                && globalRemoteState == other.globalRemoteState && locked == other.locked
                && Objects.equals(migrationEnvironment, other.migrationEnvironment) && Objects.equals(name, other.name)
                && operations == other.operations && Objects.equals(permissions, other.permissions)
                && queueAllRuns == other.queueAllRuns && speculativeEnabled == other.speculativeEnabled
                && sourceName.equals(
                other.sourceName) && sourceUrl.equals(
                other.sourceUrl) && structuredRunOutputEnabled == other.structuredRunOutputEnabled
                && terraformVersion.equals(
                other.terraformVersion) && triggerPrefixes.equals(
                other.triggerPrefixes) && triggerPatterns.equals(
                other.triggerPatterns) && Objects.equals(vcsRepo, other.vcsRepo)
                && workingDirectory.equals(
                other.workingDirectory) && Objects.equals(updatedAt, other.updatedAt) && resourceCount == other.resourceCount
                && applyDurationAverage == other.applyDurationAverage
                && planDurationAverage == other.planDurationAverage
                && policyCheckFailures == other.policyCheckFailures
                && runFailures == other.runFailures
                && workspaceKpisRunsCount == other.workspaceKpisRunsCount
                && tagNames.equals(other.tagNames) && Objects.equals(agentPool, other.agentPool)
                && Objects.equals(currentRun, other.currentRun)
                && Objects.equals(currentStateVersion, other.currentStateVersion)
                && Objects.equals(organization, other.organization)
                && Objects.equals(sshKey, other.sshKey) && outputs.equals(other.outputs) && tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        // Zero marks "not yet computed", so an object whose real hash is 0 recomputes it on every
        // call. Two threads racing here both compute from the same final fields and store the same
        // number.
        if (_cachedHashCode == 0) {
            // Objects.hash boxes the primitives and folds in List.hashCode, which depends on
            // element order. Two objects that equalTo reports as equal have equal fields, so they
            // get equal hashes.
            _cachedHashCode = Objects.hash(workspaces, actions, agentPoolId, allowDestroyPlan, assessmentsEnabled,
                    autoApply, canQueueDestroyPlan, createdAtIso8601, description, environment, executionMode,
                    fileTriggersEnabled, globalRemoteState, locked, migrationEnvironment, name, operations,
                    permissions, queueAllRuns, speculativeEnabled, sourceName, sourceUrl, structuredRunOutputEnabled,
                    terraformVersion, triggerPrefixes, triggerPatterns, vcsRepo, workingDirectory, updatedAt,
                    resourceCount, applyDurationAverage, planDurationAverage, policyCheckFailures, runFailures,
                    workspaceKpisRunsCount, tagNames, agentPool, currentRun, currentStateVersion, organization, sshKey,
                    outputs, tags);
        }
        // After the first non-zero result, later calls return the cached value without walking the
        // nested objects and lists again.
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and each nested value is rendered with its own
        // toString(). Lists print as comma-separated elements in square brackets, and unset
        // references print as null.
        return "Workspace{workspaces: " + workspaces + ", actions: " + actions + ", agentPoolId: " + agentPoolId
                + ", allowDestroyPlan: " + allowDestroyPlan + ", assessmentsEnabled: " + assessmentsEnabled
                + ", autoApply: " + autoApply + ", canQueueDestroyPlan: " + canQueueDestroyPlan + ", createdAtIso8601: "
                + createdAtIso8601 + ", description: " + description + ", environment: " + environment
                + ", executionMode: " + executionMode + ", fileTriggersEnabled: " + fileTriggersEnabled
                + ", globalRemoteState: " + globalRemoteState + ", locked: " + locked + ", migrationEnvironment: "
                + migrationEnvironment + ", name: " + name + ", operations: " + operations + ", permissions: "
                + permissions + ", queueAllRuns: " + queueAllRuns + ", speculativeEnabled: " + speculativeEnabled
                + ", sourceName: " + sourceName + ", sourceUrl: " + sourceUrl + ", structuredRunOutputEnabled: "
                + structuredRunOutputEnabled + ", terraformVersion: " + terraformVersion + ", triggerPrefixes: "
                + triggerPrefixes + ", triggerPatterns: " + triggerPatterns + ", vcsRepo: " + vcsRepo
                + ", workingDirectory: " + workingDirectory + ", updatedAt: " + updatedAt + ", resourceCount: "
                + resourceCount + ", applyDurationAverage: " + applyDurationAverage + ", planDurationAverage: "
                + planDurationAverage + ", policyCheckFailures: " + policyCheckFailures + ", runFailures: "
                + runFailures + ", workspaceKpisRunsCount: " + workspaceKpisRunsCount + ", tagNames: " + tagNames
                + ", agentPool: " + agentPool + ", currentRun: " + currentRun + ", currentStateVersion: "
                + currentStateVersion + ", organization: " + organization + ", sshKey: " + sshKey + ", outputs: "
                + outputs + ", tags: " + tags + "}";
    }

    /**
     * The declared return type exposes only the first stage. A caller must therefore begin with
     * workspaces(...) or from(...) before any other setter is reachable.
     */
    public static WorkspacesStage builder() {
        return new Builder();
    }

    /**
     * This is the entry stage. It either starts the required chain or copies a whole existing
     * instance.
     */
    public interface WorkspacesStage {
        ActionsStage workspaces(String workspaces);

        /**
         * from returns the concrete Builder, so after copying, any setter can be called in any
         * order to override single fields.
         */
        Builder from(Workspace other);
    }

    /**
     * Each required stage has exactly one setter, which returns the next stage. This fixes the
     * call order at compile time, for example actions then agentPoolId then allowDestroyPlan.
     */
    public interface ActionsStage {
        AgentPoolIdStage actions(WorkspaceActions actions);
    }

    public interface AgentPoolIdStage {
        AllowDestroyPlanStage agentPoolId(String agentPoolId);
    }

    public interface AllowDestroyPlanStage {
        AssessmentsEnabledStage allowDestroyPlan(boolean allowDestroyPlan);
    }

    public interface AssessmentsEnabledStage {
        AutoApplyStage assessmentsEnabled(boolean assessmentsEnabled);
    }

    public interface AutoApplyStage {
        CanQueueDestroyPlanStage autoApply(boolean autoApply);
    }

    public interface CanQueueDestroyPlanStage {
        CreatedAtIso8601Stage canQueueDestroyPlan(boolean canQueueDestroyPlan);
    }

    public interface CreatedAtIso8601Stage {
        DescriptionStage createdAtIso8601(String createdAtIso8601);
    }

    public interface DescriptionStage {
        EnvironmentStage description(String description);
    }

    public interface EnvironmentStage {
        ExecutionModeStage environment(String environment);
    }

    public interface ExecutionModeStage {
        FileTriggersEnabledStage executionMode(String executionMode);
    }

    public interface FileTriggersEnabledStage {
        GlobalRemoteStateStage fileTriggersEnabled(boolean fileTriggersEnabled);
    }

    public interface GlobalRemoteStateStage {
        LockedStage globalRemoteState(boolean globalRemoteState);
    }

    public interface LockedStage {
        MigrationEnvironmentStage locked(boolean locked);
    }

    public interface MigrationEnvironmentStage {
        NameStage migrationEnvironment(String migrationEnvironment);
    }

    public interface NameStage {
        OperationsStage name(String name);
    }

    public interface OperationsStage {
        PermissionsStage operations(boolean operations);
    }

    public interface PermissionsStage {
        QueueAllRunsStage permissions(WorkspacePermissions permissions);
    }

    public interface QueueAllRunsStage {
        SpeculativeEnabledStage queueAllRuns(boolean queueAllRuns);
    }

    public interface SpeculativeEnabledStage {
        SourceNameStage speculativeEnabled(boolean speculativeEnabled);
    }

    public interface SourceNameStage {
        SourceUrlStage sourceName(String sourceName);
    }

    public interface SourceUrlStage {
        StructuredRunOutputEnabledStage sourceUrl(String sourceUrl);
    }

    public interface StructuredRunOutputEnabledStage {
        TerraformVersionStage structuredRunOutputEnabled(boolean structuredRunOutputEnabled);
    }

    public interface TerraformVersionStage {
        VcsRepoStage terraformVersion(String terraformVersion);
    }

    /**
     * The list fields triggerPrefixes and triggerPatterns, which sit between terraformVersion and
     * vcsRepo in the field order, have no stage of their own. They are set later on _FinalStage.
     */
    public interface VcsRepoStage {
        WorkingDirectoryStage vcsRepo(VCSRepo vcsRepo);
    }

    public interface WorkingDirectoryStage {
        UpdatedAtStage workingDirectory(String workingDirectory);
    }

    public interface UpdatedAtStage {
        ResourceCountStage updatedAt(String updatedAt);
    }

    public interface ResourceCountStage {
        ApplyDurationAverageStage resourceCount(int resourceCount);
    }

    public interface ApplyDurationAverageStage {
        PlanDurationAverageStage applyDurationAverage(int applyDurationAverage);
    }

    public interface PlanDurationAverageStage {
        PolicyCheckFailuresStage planDurationAverage(int planDurationAverage);
    }

    public interface PolicyCheckFailuresStage {
        RunFailuresStage policyCheckFailures(int policyCheckFailures);
    }

    public interface RunFailuresStage {
        WorkspaceKpisRunsCountStage runFailures(int runFailures);
    }

    public interface WorkspaceKpisRunsCountStage {
        AgentPoolStage workspaceKpisRunsCount(int workspaceKpisRunsCount);
    }

    /**
     * The nested-object stages come after every scalar stage. agentPool, currentRun,
     * currentStateVersion and organization must all be supplied, even as null, to reach sshKey.
     */
    public interface AgentPoolStage {
        CurrentRunStage agentPool(AgentPool agentPool);
    }

    public interface CurrentRunStage {
        CurrentStateVersionStage currentRun(Run currentRun);
    }

    public interface CurrentStateVersionStage {
        OrganizationStage currentStateVersion(StateVersion currentStateVersion);
    }

    public interface OrganizationStage {
        SshKeyStage organization(Organization organization);
    }

    /**
     * sshKey is the last required step. Its setter is the only one that returns _FinalStage, so
     * build() cannot be reached before it.
     */
    public interface SshKeyStage {
        _FinalStage sshKey(SSHKey sshKey);
    }

    /**
     * On this stage all five lists are optional and each has three forms. The List form replaces
     * the contents, the single-element form appends one item, and addAll appends several.
     */
    public interface _FinalStage {
        Workspace build();

        _FinalStage triggerPrefixes(List<String> triggerPrefixes);

        _FinalStage triggerPrefixes(String triggerPrefixes);

        _FinalStage addAllTriggerPrefixes(List<String> triggerPrefixes);

        _FinalStage triggerPatterns(List<String> triggerPatterns);

        _FinalStage triggerPatterns(String triggerPatterns);

        _FinalStage addAllTriggerPatterns(List<String> triggerPatterns);

        _FinalStage tagNames(List<String> tagNames);

        _FinalStage tagNames(String tagNames);

        _FinalStage addAllTagNames(List<String> tagNames);

        _FinalStage outputs(List<WorkspaceOutputs> outputs);

        _FinalStage outputs(WorkspaceOutputs outputs);

        _FinalStage addAllOutputs(List<WorkspaceOutputs> outputs);

        _FinalStage tags(List<Tag> tags);

        _FinalStage tags(Tag tags);

        _FinalStage addAllTags(List<Tag> tags);
    }

    /**
     * With ignoreUnknown set, a JSON key that has no matching setter is skipped instead of failing
     * the deserialization.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements WorkspacesStage, ActionsStage, AgentPoolIdStage, AllowDestroyPlanStage, AssessmentsEnabledStage, AutoApplyStage, CanQueueDestroyPlanStage, CreatedAtIso8601Stage, DescriptionStage, EnvironmentStage, ExecutionModeStage, FileTriggersEnabledStage, GlobalRemoteStateStage, LockedStage, MigrationEnvironmentStage, NameStage, OperationsStage, PermissionsStage, QueueAllRunsStage, SpeculativeEnabledStage, SourceNameStage, SourceUrlStage, StructuredRunOutputEnabledStage, TerraformVersionStage, VcsRepoStage, WorkingDirectoryStage, UpdatedAtStage, ResourceCountStage, ApplyDurationAverageStage, PlanDurationAverageStage, PolicyCheckFailuresStage, RunFailuresStage, WorkspaceKpisRunsCountStage, AgentPoolStage, CurrentRunStage, CurrentStateVersionStage, OrganizationStage, SshKeyStage, _FinalStage {
        /**
         * The builder fields mirror the workspace fields and start at Java defaults: null, false
         * or 0. A field left unset therefore reaches build() with that default.
         */
        private String workspaces;

        private WorkspaceActions actions;

        private String agentPoolId;

        private boolean allowDestroyPlan;

        private boolean assessmentsEnabled;

        private boolean autoApply;

        private boolean canQueueDestroyPlan;

        private String createdAtIso8601;

        private String description;

        private String environment;

        private String executionMode;

        private boolean fileTriggersEnabled;

        private boolean globalRemoteState;

        private boolean locked;

        private String migrationEnvironment;

        private String name;

        private boolean operations;

        private WorkspacePermissions permissions;

        private boolean queueAllRuns;

        private boolean speculativeEnabled;

        private String sourceName;

        private String sourceUrl;

        private boolean structuredRunOutputEnabled;

        private String terraformVersion;

        private VCSRepo vcsRepo;

        private String workingDirectory;

        private String updatedAt;

        private int resourceCount;

        private int applyDurationAverage;

        private int planDurationAverage;

        private int policyCheckFailures;

        private int runFailures;

        private int workspaceKpisRunsCount;

        private AgentPool agentPool;

        private Run currentRun;

        private StateVersion currentStateVersion;

        private Organization organization;

        private SSHKey sshKey;

        /**
         * The list fields start as empty ArrayLists and are only ever mutated in place, never
         * reassigned. This is why build() can copy them without a null check.
         */
        private List<Tag> tags = new ArrayList<Tag>();

        private List<WorkspaceOutputs> outputs = new ArrayList<WorkspaceOutputs>();

        private List<String> tagNames = new ArrayList<String>();

        private List<String> triggerPatterns = new ArrayList<String>();

        private List<String> triggerPrefixes = new ArrayList<String>();

        /**
         * The private constructor limits Java callers to builder(). Every new builder starts with
         * empty lists and default scalars.
         */
        private Builder() {
        }

        @Override
        public Builder from(Workspace other) {
            // Each value is copied through the public setters, so from() uses the same assignment
            // code as normal building. Nested objects such as actions are shared by reference with
            // the source instance.
            workspaces(other.getWorkspaces());
            actions(other.getActions());
            agentPoolId(other.getAgentPoolId());
            allowDestroyPlan(other.getAllowDestroyPlan());
            assessmentsEnabled(other.getAssessmentsEnabled());
            autoApply(other.getAutoApply());
            canQueueDestroyPlan(other.getCanQueueDestroyPlan());
            createdAtIso8601(other.getCreatedAtIso8601());
            description(other.getDescription());
            environment(other.getEnvironment());
            executionMode(other.getExecutionMode());
            fileTriggersEnabled(other.getFileTriggersEnabled());
            globalRemoteState(other.getGlobalRemoteState());
            locked(other.getLocked());
            migrationEnvironment(other.getMigrationEnvironment());
            name(other.getName());
            operations(other.getOperations());
            permissions(other.getPermissions());
            queueAllRuns(other.getQueueAllRuns());
            speculativeEnabled(other.getSpeculativeEnabled());
            sourceName(other.getSourceName());
            sourceUrl(other.getSourceUrl());
            structuredRunOutputEnabled(other.getStructuredRunOutputEnabled());
            terraformVersion(other.getTerraformVersion());
            // getTriggerPrefixes returns a List, so this resolves to the replacing List overload.
            // That overload clears the builder's list and copies the elements in, so the builder
            // never shares a list with the source.
            triggerPrefixes(other.getTriggerPrefixes());
            triggerPatterns(other.getTriggerPatterns());
            vcsRepo(other.getVcsRepo());
            workingDirectory(other.getWorkingDirectory());
            updatedAt(other.getUpdatedAt());
            resourceCount(other.getResourceCount());
            applyDurationAverage(other.getApplyDurationAverage());
            planDurationAverage(other.getPlanDurationAverage());
            policyCheckFailures(other.getPolicyCheckFailures());
            runFailures(other.getRunFailures());
            workspaceKpisRunsCount(other.getWorkspaceKpisRunsCount());
            // This also uses the replacing overload: the builder's tagNames are cleared and
            // refilled from the source. Any tag names added to this builder before from() was
            // called are discarded.
            tagNames(other.getTagNames());
            agentPool(other.getAgentPool());
            currentRun(other.getCurrentRun());
            currentStateVersion(other.getCurrentStateVersion());
            organization(other.getOrganization());
            sshKey(other.getSshKey());
            // outputs and tags are likewise copied element by element into the builder's own
            // lists. The elements themselves are shared objects, not copies.
            outputs(other.getOutputs());
            tags(other.getTags());
            // The return value is the concrete Builder rather than a stage. A caller can therefore
            // change any copied field and then call build().
            return this;
        }

        @Override
        @JsonSetter("workspaces")
        public ActionsStage workspaces(String workspaces) {
            this.workspaces = workspaces;
            return this;
        }

        @Override
        @JsonSetter("actions")
        public AgentPoolIdStage actions(WorkspaceActions actions) {
            this.actions = actions;
            return this;
        }

        @Override
        @JsonSetter("agent-pool-id")
        public AllowDestroyPlanStage agentPoolId(String agentPoolId) {
            this.agentPoolId = agentPoolId;
            return this;
        }

        @Override
        @JsonSetter("allow-destroy-plan")
        public AssessmentsEnabledStage allowDestroyPlan(boolean allowDestroyPlan) {
            this.allowDestroyPlan = allowDestroyPlan;
            return this;
        }

        @Override
        @JsonSetter("assessments-enabled")
        public AutoApplyStage assessmentsEnabled(boolean assessmentsEnabled) {
            this.assessmentsEnabled = assessmentsEnabled;
            return this;
        }

        @Override
        @JsonSetter("auto-apply")
        public CanQueueDestroyPlanStage autoApply(boolean autoApply) {
            this.autoApply = autoApply;
            return this;
        }

        @Override
        @JsonSetter("can-queue-destroy-plan")
        public CreatedAtIso8601Stage canQueueDestroyPlan(boolean canQueueDestroyPlan) {
            this.canQueueDestroyPlan = canQueueDestroyPlan;
            return this;
        }

        @Override
        @JsonSetter("created-at,iso8601")
        public DescriptionStage createdAtIso8601(String createdAtIso8601) {
            this.createdAtIso8601 = createdAtIso8601;
            return this;
        }

        @Override
        @JsonSetter("description")
        public EnvironmentStage description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonSetter("environment")
        public ExecutionModeStage environment(String environment) {
            this.environment = environment;
            return this;
        }

        @Override
        @JsonSetter("execution-mode")
        public FileTriggersEnabledStage executionMode(String executionMode) {
            this.executionMode = executionMode;
            return this;
        }

        @Override
        @JsonSetter("file-triggers-enabled")
        public GlobalRemoteStateStage fileTriggersEnabled(boolean fileTriggersEnabled) {
            this.fileTriggersEnabled = fileTriggersEnabled;
            return this;
        }

        @Override
        @JsonSetter("global-remote-state")
        public LockedStage globalRemoteState(boolean globalRemoteState) {
            this.globalRemoteState = globalRemoteState;
            return this;
        }

        @Override
        @JsonSetter("locked")
        public MigrationEnvironmentStage locked(boolean locked) {
            this.locked = locked;
            return this;
        }

        @Override
        @JsonSetter("migration-environment")
        public NameStage migrationEnvironment(String migrationEnvironment) {
            this.migrationEnvironment = migrationEnvironment;
            return this;
        }

        @Override
        @JsonSetter("name")
        public OperationsStage name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonSetter("operations")
        public PermissionsStage operations(boolean operations) {
            this.operations = operations;
            return this;
        }

        @Override
        @JsonSetter("permissions")
        public QueueAllRunsStage permissions(WorkspacePermissions permissions) {
            this.permissions = permissions;
            return this;
        }

        @Override
        @JsonSetter("queue-all-runs")
        public SpeculativeEnabledStage queueAllRuns(boolean queueAllRuns) {
            this.queueAllRuns = queueAllRuns;
            return this;
        }

        @Override
        @JsonSetter("speculative-enabled")
        public SourceNameStage speculativeEnabled(boolean speculativeEnabled) {
            this.speculativeEnabled = speculativeEnabled;
            return this;
        }

        @Override
        @JsonSetter("source-name")
        public SourceUrlStage sourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        @Override
        @JsonSetter("source-url")
        public StructuredRunOutputEnabledStage sourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            return this;
        }

        @Override
        @JsonSetter("structured-run-output-enabled")
        public TerraformVersionStage structuredRunOutputEnabled(boolean structuredRunOutputEnabled) {
            this.structuredRunOutputEnabled = structuredRunOutputEnabled;
            return this;
        }

        @Override
        @JsonSetter("terraform-version")
        public VcsRepoStage terraformVersion(String terraformVersion) {
            this.terraformVersion = terraformVersion;
            return this;
        }

        @Override
        @JsonSetter("vcs-repo")
        public WorkingDirectoryStage vcsRepo(VCSRepo vcsRepo) {
            this.vcsRepo = vcsRepo;
            return this;
        }

        @Override
        @JsonSetter("working-directory")
        public UpdatedAtStage workingDirectory(String workingDirectory) {
            this.workingDirectory = workingDirectory;
            return this;
        }

        @Override
        @JsonSetter("updated-at")
        public ResourceCountStage updatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * For JSON input, resourceCount and the other int setters receive Jackson's converted
         * number. A key that is missing leaves the field at 0.
         */
        @Override
        @JsonSetter("resource-count")
        public ApplyDurationAverageStage resourceCount(int resourceCount) {
            this.resourceCount = resourceCount;
            return this;
        }

        @Override
        @JsonSetter("apply-duration-average")
        public PlanDurationAverageStage applyDurationAverage(int applyDurationAverage) {
            this.applyDurationAverage = applyDurationAverage;
            return this;
        }

        @Override
        @JsonSetter("plan-duration-average")
        public PolicyCheckFailuresStage planDurationAverage(int planDurationAverage) {
            this.planDurationAverage = planDurationAverage;
            return this;
        }

        @Override
        @JsonSetter("policy-check-failures")
        public RunFailuresStage policyCheckFailures(int policyCheckFailures) {
            this.policyCheckFailures = policyCheckFailures;
            return this;
        }

        @Override
        @JsonSetter("run-failures")
        public WorkspaceKpisRunsCountStage runFailures(int runFailures) {
            this.runFailures = runFailures;
            return this;
        }

        @Override
        @JsonSetter("workspace-kpis-runs-count")
        public AgentPoolStage workspaceKpisRunsCount(int workspaceKpisRunsCount) {
            this.workspaceKpisRunsCount = workspaceKpisRunsCount;
            return this;
        }

        /**
         * The nested-object setters store the reference as given, with no copy. JSON null, or a
         * missing key, leaves or sets null.
         */
        @Override
        @JsonSetter("agent-pool")
        public CurrentRunStage agentPool(AgentPool agentPool) {
            this.agentPool = agentPool;
            return this;
        }

        @Override
        @JsonSetter("current-run")
        public CurrentStateVersionStage currentRun(Run currentRun) {
            this.currentRun = currentRun;
            return this;
        }

        @Override
        @JsonSetter("current-state-version")
        public OrganizationStage currentStateVersion(StateVersion currentStateVersion) {
            this.currentStateVersion = currentStateVersion;
            return this;
        }

        @Override
        @JsonSetter("organization")
        public SshKeyStage organization(Organization organization) {
            this.organization = organization;
            return this;
        }

        /**
         * sshKey returns _FinalStage, which unlocks the optional list setters and build().
         */
        @Override
        @JsonSetter("ssh-key")
        public _FinalStage sshKey(SSHKey sshKey) {
            this.sshKey = sshKey;
            return this;
        }

        /**
         * This appends to the existing tags and does not replace them. Passing a null list makes
         * ArrayList.addAll throw a NullPointerException.
         */
        @Override
        public _FinalStage addAllTags(List<Tag> tags) {
            this.tags.addAll(tags);
            return this;
        }

        /**
         * This appends one tag. For example, tags(a) followed by tags(b) yields [a, b].
         */
        @Override
        public _FinalStage tags(Tag tags) {
            this.tags.add(tags);
            return this;
        }

        /**
         * Only this List overload is a JSON setter. Nulls.SKIP means a JSON null for "tags" does
         * not call it at all, so the builder keeps its current list, which is empty if "tags" was
         * never set.
         */
        @JsonSetter(
                value = "tags",
                nulls = Nulls.SKIP
        )
        @Override
        public _FinalStage tags(List<Tag> tags) {
            // Clearing before addAll gives replace semantics. For example, tags(a), then
            // addAllTags([b]), then tags([c]) leaves [c], whereas without the clear it would be
            // [a, b, c].
            this.tags.clear();
            this.tags.addAll(tags);
            return this;
        }

        @Override
        public _FinalStage addAllOutputs(List<WorkspaceOutputs> outputs) {
            // This appends the given outputs after any already present. The order is kept through
            // build() and affects equals and hashCode.
            this.outputs.addAll(outputs);
            return this;
        }

        @Override
        public _FinalStage outputs(WorkspaceOutputs outputs) {
            // A null argument is added as a null element, because ArrayList accepts nulls. This
            // overload is never reached from JSON.
            this.outputs.add(outputs);
            return this;
        }

        @JsonSetter(
                value = "outputs",
                nulls = Nulls.SKIP
        )
        @Override
        public _FinalStage outputs(List<WorkspaceOutputs> outputs) {
            // This replaces the current outputs with the given ones. A JSON array for "outputs"
            // arrives here, and a JSON null is skipped so the list stays as it was.
            this.outputs.clear();
            this.outputs.addAll(outputs);
            return this;
        }

        @Override
        public _FinalStage addAllTagNames(List<String> tagNames) {
            // This appends tag names. For example, tagNames("x") followed by addAllTagNames(["y",
            // "z"]) gives [x, y, z].
            this.tagNames.addAll(tagNames);
            return this;
        }

        @Override
        public _FinalStage tagNames(String tagNames) {
            this.tagNames.add(tagNames);
            return this;
        }

        @JsonSetter(
                value = "tag-names",
                nulls = Nulls.SKIP
        )
        @Override
        public _FinalStage tagNames(List<String> tagNames) {
            // The clear makes a later JSON or from() call overwrite any tag names added earlier,
            // rather than merging with them.
            this.tagNames.clear();
            this.tagNames.addAll(tagNames);
            return this;
        }

        @Override
        public _FinalStage addAllTriggerPatterns(List<String> triggerPatterns) {
            // This appends patterns in the order given, and list order matters for equality.
            this.triggerPatterns.addAll(triggerPatterns);
            return this;
        }

        @Override
        public _FinalStage triggerPatterns(String triggerPatterns) {
            this.triggerPatterns.add(triggerPatterns);
            return this;
        }

        @JsonSetter(
                value = "trigger-patterns",
                nulls = Nulls.SKIP
        )
        @Override
        public _FinalStage triggerPatterns(List<String> triggerPatterns) {
            // The List form of triggerPatterns replaces the contents. Elements are copied in, so
            // later changes to the caller's list do not reach the builder.
            this.triggerPatterns.clear();
            this.triggerPatterns.addAll(triggerPatterns);
            return this;
        }

        @Override
        public _FinalStage addAllTriggerPrefixes(List<String> triggerPrefixes) {
            // This appends to triggerPrefixes without removing existing entries.
            this.triggerPrefixes.addAll(triggerPrefixes);
            return this;
        }

        @Override
        public _FinalStage triggerPrefixes(String triggerPrefixes) {
            // This adds one prefix at the end of the list.
            this.triggerPrefixes.add(triggerPrefixes);
            return this;
        }

        @JsonSetter(
                value = "trigger-prefixes",
                nulls = Nulls.SKIP
        )
        @Override
        public _FinalStage triggerPrefixes(List<String> triggerPrefixes) {
            // Replacement happens in place on the builder's own list, which keeps the field
            // non-null for build().
            this.triggerPrefixes.clear();
            this.triggerPrefixes.addAll(triggerPrefixes);
            return this;
        }

        @Override
        public Workspace build() {
            // Each list is wrapped in a new ArrayList, so each built Workspace gets its own lists.
            // Mutating or reusing this builder afterwards, for example calling tagNames("n") and
            // building again, does not change objects already built. Scalars and nested objects
            // are passed as they are.
            return new Workspace(workspaces, actions, agentPoolId, allowDestroyPlan, assessmentsEnabled, autoApply,
                    canQueueDestroyPlan, createdAtIso8601, description, environment, executionMode,
                    fileTriggersEnabled, globalRemoteState, locked, migrationEnvironment, name, operations, permissions,
                    queueAllRuns, speculativeEnabled, sourceName, sourceUrl, structuredRunOutputEnabled,
                    terraformVersion, new ArrayList<>(triggerPrefixes), new ArrayList<>(triggerPatterns), vcsRepo,
                    workingDirectory, updatedAt, resourceCount, applyDurationAverage, planDurationAverage,
                    policyCheckFailures, runFailures, workspaceKpisRunsCount, new ArrayList<>(tagNames), agentPool,
                    currentRun, currentStateVersion, organization, sshKey, new ArrayList<>(outputs),
                    new ArrayList<>(tags));
        }
    }
}
