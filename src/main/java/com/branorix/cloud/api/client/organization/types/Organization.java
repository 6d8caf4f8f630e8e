/*
 * Holds one organization record as an immutable value that Jackson reads from JSON through the
 * nested Builder and writes back through the annotated getters. To read, Jackson creates a
 * Builder, calls its @JsonSetter method for each key present, and then calls build, which passes
 * every builder field to the package-private constructor. Java callers use builder() instead; each
 * stage interface there exposes only the next setter, so all fifteen values must be supplied in
 * declaration order before build is reachable. The nested OrganizationPermissions is held by
 * reference and takes part in equals, hashCode and toString through its own methods.
 */
package com.branorix.cloud.api.client.organization.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * Makes Jackson deserialize through Builder, filling it from the JSON keys and then calling build,
 * since this class has final fields and no setters.
 */
@JsonDeserialize(
        builder = Organization.Builder.class
)
public final class Organization {
    /**
     * Every field is final and assigned once in the constructor. No String or object field is
     * checked for null, so a JSON document that omits or nulls such a key yields null here.
     */
    private final String name;

    /**
     * Primitive fields cannot be null. A key missing from the JSON leaves the builder's default,
     * false for booleans and 0 for ints, so an absent flag reads the same as an explicit false.
     */
    private final boolean assessmentsEnforced;

    private final AuthPolicyType collaboratorAuthPolicy;

    private final boolean costEstimationEnabled;

    /**
     * Timestamps such as createdAt and trialExpiresAt are held as strings. Nothing here parses or
     * validates them, and equality compares the strings exactly.
     */
    private final String createdAt;

    private final String email;

    private final String externalId;

    private final String ownersTeamSamlRoleId;

    private final OrganizationPermissions permissions;

    private final boolean samlEnabled;

    /**
     * Plain int with no unit or range applied here. A value of 0 may mean either an explicit zero
     * or a key that was absent from the JSON.
     */
    private final int sessionRemember;

    private final int sessionTimeout;

    private final String trialExpiresAt;

    private final boolean twoFactorConformant;

    private final boolean sendPassingStatusesForUntriggeredSpeculativePlans;

    /**
     * Memoizes hashCode, with 0 meaning "not yet computed", so an object whose hash really is 0
     * recomputes it on every call and still returns the right value. Threads racing on the first
     * call may each compute it, but they all store the same number because every input field is
     * final.
     */
    private int _cachedHashCode;

    /**
     * Package-private and unchecked: instances come from Builder.build or other code in this
     * package. Several adjacent parameters share a type (createdAt, email, externalId and
     * ownersTeamSamlRoleId are all String), so swapped arguments still compile and the order must
     * match exactly.
     */
    Organization(
            String name,
            boolean assessmentsEnforced,
            AuthPolicyType collaboratorAuthPolicy,
            boolean costEstimationEnabled,
            String createdAt,
            String email,
            String externalId,
            String ownersTeamSamlRoleId,
            OrganizationPermissions permissions,
            boolean samlEnabled,
            int sessionRemember,
            int sessionTimeout,
            String trialExpiresAt,
            boolean twoFactorConformant,
            boolean sendPassingStatusesForUntriggeredSpeculativePlans) {
        this.name = name;
        this.assessmentsEnforced = assessmentsEnforced;
        this.collaboratorAuthPolicy = collaboratorAuthPolicy;
        this.costEstimationEnabled = costEstimationEnabled;
        this.createdAt = createdAt;
        this.email = email;
        this.externalId = externalId;
        this.ownersTeamSamlRoleId = ownersTeamSamlRoleId;
        this.permissions = permissions;
        this.samlEnabled = samlEnabled;
        this.sessionRemember = sessionRemember;
        this.sessionTimeout = sessionTimeout;
        this.trialExpiresAt = trialExpiresAt;
        this.twoFactorConformant = twoFactorConformant;
        this.sendPassingStatusesForUntriggeredSpeculativePlans = sendPassingStatusesForUntriggeredSpeculativePlans;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("assessments-enforced")
    public boolean getAssessmentsEnforced() {
        return assessmentsEnforced;
    }

    @JsonProperty("collaborator-auth-policy")
    public AuthPolicyType getCollaboratorAuthPolicy() {
        return collaboratorAuthPolicy;
    }

    @JsonProperty("cost-estimation-enabled")
    public boolean getCostEstimationEnabled() {
        return costEstimationEnabled;
    }

    @JsonProperty("created-at")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    /**
     * This key uses an underscore where the others use hyphens. The Builder setter reads the same
     * "external_id" spelling, so both must change together.
     */
    @JsonProperty("external_id")
    public String getExternalId() {
        return externalId;
    }

    @JsonProperty("owners-team-saml-role-id")
    public String getOwnersTeamSamlRoleId() {
        return ownersTeamSamlRoleId;
    }

    /**
     * Returns the nested object itself. OrganizationPermissions exposes no setters, so callers
     * cannot alter it through this reference.
     */
    @JsonProperty("permissions")
    public OrganizationPermissions getPermissions() {
        return permissions;
    }

    @JsonProperty("saml-enabled")
    public boolean getSamlEnabled() {
        return samlEnabled;
    }

    @JsonProperty("session-remember")
    public int getSessionRemember() {
        return sessionRemember;
    }

    @JsonProperty("session-timeout")
    public int getSessionTimeout() {
        return sessionTimeout;
    }

    @JsonProperty("trial-expires-at")
    public String getTrialExpiresAt() {
        return trialExpiresAt;
    }

    @JsonProperty("two-factor-conformant")
    public boolean getTwoFactorConformant() {
        return twoFactorConformant;
    }

    @JsonProperty("send-passing-statuses-for-untriggered-speculative-plans")
    public boolean getSendPassingStatusesForUntriggeredSpeculativePlans() {
        return sendPassingStatusesForUntriggeredSpeculativePlans;
    }

    /**
     * Identity short-circuits first. The instanceof test rejects null and any other type, and
     * because the class is final no subclass can make the comparison asymmetric.
     */
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Organization && equalTo((Organization) other);
    }

    /**
     * Object fields are compared with Objects.equals, so a null trialExpiresAt or other absent
     * field compares equal only to null. A field added to the class must be added here and to
     * hashCode together.
     */
    private boolean equalTo(Organization other) {
        return Objects.equals(name, other.name) &&
                assessmentsEnforced == other.assessmentsEnforced &&
                Objects.equals(collaboratorAuthPolicy, other.collaboratorAuthPolicy) &&
                costEstimationEnabled == other.costEstimationEnabled &&
                Objects.equals(createdAt, other.createdAt) &&
                Objects.equals(email, other.email) &&
                Objects.equals(externalId, other.externalId) &&
                Objects.equals(ownersTeamSamlRoleId, other.ownersTeamSamlRoleId) &&
                Objects.equals(permissions, other.permissions) &&
                samlEnabled == other.samlEnabled &&
                sessionRemember == other.sessionRemember &&
                sessionTimeout == other.sessionTimeout &&
                Objects.equals(trialExpiresAt, other.trialExpiresAt) &&
                twoFactorConformant == other.twoFactorConformant &&
                sendPassingStatusesForUntriggeredSpeculativePlans == other.sendPassingStatusesForUntriggeredSpeculativePlans;
    }

    @java.lang.Override
    public int hashCode() {
        // Objects.hash folds its arguments in order as h = 31 * h + element hash, starting from 1.
        // Null contributes 0, true contributes 1231 and false 1237, so Objects.hash(true) alone is
        // 31 + 1231 = 1262. Reordering the arguments changes every hash, and the nested
        // permissions contribute their own cached hashCode.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(
                    name,
                    assessmentsEnforced,
                    collaboratorAuthPolicy,
                    costEstimationEnabled,
                    createdAt,
                    email,
                    externalId,
                    ownersTeamSamlRoleId,
                    permissions,
                    samlEnabled,
                    sessionRemember,
                    sessionTimeout,
                    trialExpiresAt,
                    twoFactorConformant,
                    sendPassingStatusesForUntriggeredSpeculativePlans);
        }
        return _cachedHashCode;
    }

    /**
     * Prints every field, including email and the nested permissions through their own toString,
     * so the whole record appears wherever this string is logged.
     */
    @java.lang.Override
    public String toString() {
        return "Organization{"
                + "name: " + name
                + ", assessmentsEnforced: " + assessmentsEnforced
                + ", collaboratorAuthPolicy: " + collaboratorAuthPolicy
                + ", costEstimationEnabled: " + costEstimationEnabled
                + ", createdAt: " + createdAt
                + ", email: " + email
                + ", externalId: " + externalId
                + ", ownersTeamSamlRoleId: " + ownersTeamSamlRoleId
                + ", permissions: " + permissions
                + ", samlEnabled: " + samlEnabled
                + ", sessionRemember: " + sessionRemember
                + ", sessionTimeout: " + sessionTimeout
                + ", trialExpiresAt: " + trialExpiresAt
                + ", twoFactorConformant: " + twoFactorConformant
                + ", sendPassingStatusesForUntriggeredSpeculativePlans: " + sendPassingStatusesForUntriggeredSpeculativePlans
                + "}";
    }

    /**
     * Entry point for Java callers: returns a fresh Builder typed as NameStage, so the only first
     * choices are name(...) or from(...).
     */
    public static NameStage builder() {
        return new Builder();
    }

    /**
     * Each stage interface exposes one setter that returns the next stage, and all of them are
     * backed by the same Builder instance. A chain such as
     * builder().name("a").assessmentsEnforced(true) must continue with collaboratorAuthPolicy and
     * onward to the last flag before _FinalStage offers build.
     */
    public interface NameStage {
        AssessmentsEnforcedStage name(String name);

        /**
         * Returns the concrete Builder rather than a stage. After copying another Organization,
         * any setter can then be called in any order to override single values before build.
         */
        Builder from(Organization other);
    }

    public interface AssessmentsEnforcedStage {
        CollaboratorAuthPolicyStage assessmentsEnforced(boolean assessmentsEnforced);
    }

    public interface CollaboratorAuthPolicyStage {
        CostEstimationEnabledStage collaboratorAuthPolicy(AuthPolicyType collaboratorAuthPolicy);
    }

    public interface CostEstimationEnabledStage {
        CreatedAtStage costEstimationEnabled(boolean costEstimationEnabled);
    }

    public interface CreatedAtStage {
        EmailStage createdAt(String createdAt);
    }

    public interface EmailStage {
        ExternalIdStage email(String email);
    }

    public interface ExternalIdStage {
        OwnersTeamSamlRoleIdStage externalId(String externalId);
    }

    public interface OwnersTeamSamlRoleIdStage {
        PermissionsStage ownersTeamSamlRoleId(String ownersTeamSamlRoleId);
    }

    public interface PermissionsStage {
        SamlEnabledStage permissions(OrganizationPermissions permissions);
    }

    public interface SamlEnabledStage {
        SessionRememberStage samlEnabled(boolean samlEnabled);
    }

    public interface SessionRememberStage {
        SessionTimeoutStage sessionRemember(int sessionRemember);
    }

    public interface SessionTimeoutStage {
        TrialExpiresAtStage sessionTimeout(int sessionTimeout);
    }

    public interface TrialExpiresAtStage {
        TwoFactorConformantStage trialExpiresAt(String trialExpiresAt);
    }

    public interface TwoFactorConformantStage {
        SendPassingStatusesForUntriggeredSpeculativePlansStage twoFactorConformant(boolean twoFactorConformant);
    }

    public interface SendPassingStatusesForUntriggeredSpeculativePlansStage {
        _FinalStage sendPassingStatusesForUntriggeredSpeculativePlans(boolean sendPassingStatusesForUntriggeredSpeculativePlans);
    }

    /**
     * Reachable only after the last setter in the chain, or directly on the Builder returned by
     * from.
     */
    public interface _FinalStage {
        Organization build();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements NameStage, AssessmentsEnforcedStage, CollaboratorAuthPolicyStage, CostEstimationEnabledStage, CreatedAtStage, EmailStage, ExternalIdStage, OwnersTeamSamlRoleIdStage, PermissionsStage, SamlEnabledStage, SessionRememberStage, SessionTimeoutStage, TrialExpiresAtStage, TwoFactorConformantStage, SendPassingStatusesForUntriggeredSpeculativePlansStage, _FinalStage {
        /**
         * Mutable staging copies of the outer fields, starting at null, false or 0. Jackson calls
         * only the setters for keys that are present, so a payload of {"name":"x"} builds an
         * object with email null, samlEnabled false and sessionTimeout 0.
         */
        private String name;

        private boolean assessmentsEnforced;

        private AuthPolicyType collaboratorAuthPolicy;

        private boolean costEstimationEnabled;

        private String createdAt;

        private String email;

        private String externalId;

        private String ownersTeamSamlRoleId;

        private OrganizationPermissions permissions;

        private boolean samlEnabled;

        private int sessionRemember;

        private int sessionTimeout;

        private String trialExpiresAt;

        private boolean twoFactorConformant;

        private boolean sendPassingStatusesForUntriggeredSpeculativePlans;

        /**
         * Private, so Java callers obtain a Builder only through builder().
         */
        private Builder() {
        }

        @java.lang.Override
        public Builder from(Organization other) {
            // Copies through the setters rather than by assigning fields directly. Each setter
            // returns this, so their stage return values can be discarded.
            name(other.getName());
            assessmentsEnforced(other.getAssessmentsEnforced());
            collaboratorAuthPolicy(other.getCollaboratorAuthPolicy());
            costEstimationEnabled(other.getCostEstimationEnabled());
            createdAt(other.getCreatedAt());
            email(other.getEmail());
            externalId(other.getExternalId());
            ownersTeamSamlRoleId(other.getOwnersTeamSamlRoleId());
            permissions(other.getPermissions());
            samlEnabled(other.getSamlEnabled());
            sessionRemember(other.getSessionRemember());
            sessionTimeout(other.getSessionTimeout());
            trialExpiresAt(other.getTrialExpiresAt());
            twoFactorConformant(other.getTwoFactorConformant());
            sendPassingStatusesForUntriggeredSpeculativePlans(other.getSendPassingStatusesForUntriggeredSpeculativePlans());
            return this;
        }

        @java.lang.Override
        @JsonSetter("name")
        public AssessmentsEnforcedStage name(String name) {
            this.name = name;
            return this;
        }

        @java.lang.Override
        @JsonSetter("assessments-enforced")
        public CollaboratorAuthPolicyStage assessmentsEnforced(boolean assessmentsEnforced) {
            this.assessmentsEnforced = assessmentsEnforced;
            return this;
        }

        @java.lang.Override
        @JsonSetter("collaborator-auth-policy")
        public CostEstimationEnabledStage collaboratorAuthPolicy(AuthPolicyType collaboratorAuthPolicy) {
            this.collaboratorAuthPolicy = collaboratorAuthPolicy;
            return this;
        }

        @java.lang.Override
        @JsonSetter("cost-estimation-enabled")
        public CreatedAtStage costEstimationEnabled(boolean costEstimationEnabled) {
            this.costEstimationEnabled = costEstimationEnabled;
            return this;
        }

        @java.lang.Override
        @JsonSetter("created-at")
        public EmailStage createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @java.lang.Override
        @JsonSetter("email")
        public ExternalIdStage email(String email) {
            this.email = email;
            return this;
        }

        @java.lang.Override
        @JsonSetter("external_id")
        public OwnersTeamSamlRoleIdStage externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        @java.lang.Override
        @JsonSetter("owners-team-saml-role-id")
        public PermissionsStage ownersTeamSamlRoleId(String ownersTeamSamlRoleId) {
            this.ownersTeamSamlRoleId = ownersTeamSamlRoleId;
            return this;
        }

        @java.lang.Override
        @JsonSetter("permissions")
        public SamlEnabledStage permissions(OrganizationPermissions permissions) {
            this.permissions = permissions;
            return this;
        }

        @java.lang.Override
        @JsonSetter("saml-enabled")
        public SessionRememberStage samlEnabled(boolean samlEnabled) {
            this.samlEnabled = samlEnabled;
            return this;
        }

        @java.lang.Override
        @JsonSetter("session-remember")
        public SessionTimeoutStage sessionRemember(int sessionRemember) {
            this.sessionRemember = sessionRemember;
            return this;
        }

        @java.lang.Override
        @JsonSetter("session-timeout")
        public TrialExpiresAtStage sessionTimeout(int sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
            return this;
        }

        @java.lang.Override
        @JsonSetter("trial-expires-at")
        public TwoFactorConformantStage trialExpiresAt(String trialExpiresAt) {
            this.trialExpiresAt = trialExpiresAt;
            return this;
        }

        @java.lang.Override
        @JsonSetter("two-factor-conformant")
        public SendPassingStatusesForUntriggeredSpeculativePlansStage twoFactorConformant(boolean twoFactorConformant) {
            this.twoFactorConformant = twoFactorConformant;
            return this;
        }

        @java.lang.Override
        @JsonSetter("send-passing-statuses-for-untriggered-speculative-plans")
        public _FinalStage sendPassingStatusesForUntriggeredSpeculativePlans(boolean sendPassingStatusesForUntriggeredSpeculativePlans) {
            this.sendPassingStatusesForUntriggeredSpeculativePlans = sendPassingStatusesForUntriggeredSpeculativePlans;
            return this;
        }

        /**
         * Copies the current values into a new instance without resetting the builder. Calling
         * build twice gives two distinct but equal objects, and later setter calls do not affect
         * instances already built.
         */
        @java.lang.Override
        public Organization build() {
            return new Organization(
                    name,
                    assessmentsEnforced,
                    collaboratorAuthPolicy,
                    costEstimationEnabled,
                    createdAt,
                    email,
                    externalId,
                    ownersTeamSamlRoleId,
                    permissions,
                    samlEnabled,
                    sessionRemember,
                    sessionTimeout,
                    trialExpiresAt,
                    twoFactorConformant,
                    sendPassingStatusesForUntriggeredSpeculativePlans);
        }
    }
}
