/*
 * Records six yes/no permissions of the current account as an immutable value, read from JSON keys
 * such as "can-create-organizations" and "can-view2fa-settings". The staged builder forces Java
 * callers to set all six flags in declaration order, each setter returning the next stage
 * interface, before build() is reachable. Jackson instead fills the same Builder by key. equals
 * compares all six booleans, hashCode hashes them once and caches the result, and toString lists
 * them.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = AccountPermissions.Builder.class
)
public final class AccountPermissions {
    private final boolean canCreateOrganizations;

    private final boolean canChangeEmail;

    private final boolean canChangeUsername;

    private final boolean canManageUserTokens;

    /**
     * The JSON key for this field is "can-view2fa-settings", with no hyphen between view and 2fa,
     * as both the getter and setter annotations spell it.
     */
    private final boolean canView2FaSettings;

    private final boolean canManageHcpAccount;

    /**
     * Holds the cached hash; 0 means not computed yet.
     */
    private int _cachedHashCode;

    AccountPermissions(
            boolean canCreateOrganizations,
            boolean canChangeEmail,
            boolean canChangeUsername,
            boolean canManageUserTokens,
            boolean canView2FaSettings,
            boolean canManageHcpAccount) {
        this.canCreateOrganizations = canCreateOrganizations;
        this.canChangeEmail = canChangeEmail;
        this.canChangeUsername = canChangeUsername;
        this.canManageUserTokens = canManageUserTokens;
        this.canView2FaSettings = canView2FaSettings;
        this.canManageHcpAccount = canManageHcpAccount;
    }

    @JsonProperty("can-create-organizations")
    public boolean getCanCreateOrganizations() {
        return canCreateOrganizations;
    }

    @JsonProperty("can-change-email")
    public boolean getCanChangeEmail() {
        return canChangeEmail;
    }

    @JsonProperty("can-change-username")
    public boolean getCanChangeUsername() {
        return canChangeUsername;
    }

    @JsonProperty("can-manage-user-tokens")
    public boolean getCanManageUserTokens() {
        return canManageUserTokens;
    }

    @JsonProperty("can-view2fa-settings")
    public boolean getCanView2FaSettings() {
        return canView2FaSettings;
    }

    @JsonProperty("can-manage-hcp-account")
    public boolean getCanManageHcpAccount() {
        return canManageHcpAccount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AccountPermissions && equalTo((AccountPermissions) other);
    }

    private boolean equalTo(AccountPermissions other) {
        // Plain == on primitives; no null handling is needed because every field is a boolean.
        return canCreateOrganizations == other.canCreateOrganizations
                && canChangeEmail == other.canChangeEmail
                && canChangeUsername == other.canChangeUsername
                && canManageUserTokens == other.canManageUserTokens
                && canView2FaSettings == other.canView2FaSettings
                && canManageHcpAccount == other.canManageHcpAccount;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each flag (Boolean.hashCode is 1231 for true, 1237 for false) and
        // folds h = 31*h + x starting from 1. Flipping any one flag therefore changes the result,
        // and int overflow simply wraps.
        if (_cachedHashCode == 0) {
            _cachedHashCode = Objects.hash(canCreateOrganizations, canChangeEmail, canChangeUsername, canManageUserTokens, canView2FaSettings, canManageHcpAccount);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "AccountPermissions{"
                + "canCreateOrganizations: " + canCreateOrganizations
                + ", canChangeEmail: " + canChangeEmail
                + ", canChangeUsername: " + canChangeUsername
                + ", canManageUserTokens: " + canManageUserTokens
                + ", canView2FaSettings: " + canView2FaSettings
                + ", canManageHcpAccount: " + canManageHcpAccount
                + "}";
    }

    /**
     * Entry point. The returned type exposes only canCreateOrganizations(...) and from(...).
     */
    public static CanCreateOrganizationsStage builder() {
        return new Builder();
    }

    public interface CanCreateOrganizationsStage {
        CanChangeEmailStage canCreateOrganizations(boolean canCreateOrganizations);

        /**
         * from copies all six flags and returns the concrete Builder. After that the staged order
         * no longer applies, and single flags can be overwritten before build().
         */
        Builder from(AccountPermissions other);
    }

    public interface CanChangeEmailStage {
        CanChangeUsernameStage canChangeEmail(boolean canChangeEmail);
    }

    public interface CanChangeUsernameStage {
        CanManageUserTokensStage canChangeUsername(boolean canChangeUsername);
    }

    public interface CanManageUserTokensStage {
        CanView2FaSettingsStage canManageUserTokens(boolean canManageUserTokens);
    }

    public interface CanView2FaSettingsStage {
        CanManageHcpAccountStage canView2FaSettings(boolean canView2FaSettings);
    }

    public interface CanManageHcpAccountStage {
        _FinalStage canManageHcpAccount(boolean canManageHcpAccount);
    }

    public interface _FinalStage {
        AccountPermissions build();
    }

    /**
     * Unknown JSON keys are ignored. A flag whose key is missing stays false, the boolean default.
     * Jackson calls the setters in the order the keys appear rather than in stage order.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements CanCreateOrganizationsStage, CanChangeEmailStage, CanChangeUsernameStage, CanManageUserTokensStage, CanView2FaSettingsStage, CanManageHcpAccountStage, _FinalStage {
        /**
         * All six builder flags start false, so a permission is granted only when explicitly set
         * to true.
         */
        private boolean canCreateOrganizations;

        private boolean canChangeEmail;

        private boolean canChangeUsername;

        private boolean canManageUserTokens;

        private boolean canView2FaSettings;

        private boolean canManageHcpAccount;

        private Builder() {
        }

        @Override
        public Builder from(AccountPermissions other) {
            canCreateOrganizations(other.getCanCreateOrganizations());
            canChangeEmail(other.getCanChangeEmail());
            canChangeUsername(other.getCanChangeUsername());
            canManageUserTokens(other.getCanManageUserTokens());
            canView2FaSettings(other.getCanView2FaSettings());
            canManageHcpAccount(other.getCanManageHcpAccount());
            return this;
        }

        @Override
        @JsonSetter("can-create-organizations")
        public CanChangeEmailStage canCreateOrganizations(boolean canCreateOrganizations) {
            this.canCreateOrganizations = canCreateOrganizations;
            return this;
        }

        @Override
        @JsonSetter("can-change-email")
        public CanChangeUsernameStage canChangeEmail(boolean canChangeEmail) {
            this.canChangeEmail = canChangeEmail;
            return this;
        }

        @Override
        @JsonSetter("can-change-username")
        public CanManageUserTokensStage canChangeUsername(boolean canChangeUsername) {
            this.canChangeUsername = canChangeUsername;
            return this;
        }

        @Override
        @JsonSetter("can-manage-user-tokens")
        public CanView2FaSettingsStage canManageUserTokens(boolean canManageUserTokens) {
            this.canManageUserTokens = canManageUserTokens;
            return this;
        }

        /**
         * Bound to "can-view2fa-settings", matching the getter, so a serialized object reads back
         * into the same field.
         */
        @Override
        @JsonSetter("can-view2fa-settings")
        public CanManageHcpAccountStage canView2FaSettings(boolean canView2FaSettings) {
            this.canView2FaSettings = canView2FaSettings;
            return this;
        }

        @Override
        @JsonSetter("can-manage-hcp-account")
        public _FinalStage canManageHcpAccount(boolean canManageHcpAccount) {
            this.canManageHcpAccount = canManageHcpAccount;
            return this;
        }

        /**
         * No validation: the flags that were set, and false for unset ones, go straight to the
         * constructor in declaration order.
         */
        @Override
        public AccountPermissions build() {
            return new AccountPermissions(canCreateOrganizations, canChangeEmail, canChangeUsername, canManageUserTokens, canView2FaSettings, canManageHcpAccount);
        }
    }
}
