/*
 * Holds the attribute block of a user as an immutable value that Jackson reads through a staged
 * builder and writes through annotated getters. During deserialization each JSON key named in a
 * @JsonSetter fills one Builder field, unknown keys are skipped, and build() passes all sixteen
 * values to the package-private constructor. Java callers start at builder() and must call the
 * sixteen setters in the declared order, from username to permissions, before build() becomes
 * reachable; from() instead copies an existing instance. equals, hashCode and toString read the
 * same fields, and the hash is computed once and then cached.
 */
package com.branorix.cloud.api.client.user.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * Makes Jackson deserialize through Builder rather than a constructor. The key names on the
 * getters and on the builder setters must agree, otherwise a value written out is silently skipped
 * when read back, because the builder ignores unknown keys.
 */
@JsonDeserialize(builder = UserAttributes.Builder.class)
public final class UserAttributes {

    private final String username;

    /**
     * Booleans have no null state. A key missing from the JSON leaves the builder's default of
     * false, so an absent key and an explicit false build equal objects.
     */
    private final boolean isServiceAccount;

    private final String avatarUrl;

    /**
     * Kept exactly as given and may be null; toString never prints its content.
     */
    private final String password;

    private final boolean enterpriseSupport;

    private final boolean isSiteAdmin;

    private final boolean isSsoLogin;

    /**
     * twoFactor and permissions are held by reference, so equality and hashing rely on those
     * types' own equals and hashCode.
     */
    private final TwoFactor twoFactor;

    private final String email;

    private final String unconfirmedEmail;

    private final boolean hasGitHubAppToken;

    private final boolean isConfirmed;

    private final boolean isSudo;

    private final boolean hasLinkedHcp;

    private final boolean hasUnifiedCloudNavigation;

    private final AccountPermissions permissions;

    /**
     * Zero means not computed yet. The field is not final because hashCode fills it lazily; every
     * other field is final, so a recomputation yields the same value. A hash that itself comes out
     * as 0 is recomputed on each call.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so code outside the package gets instances only from Builder.build(). Every
     * argument is stored as given, with no null checks and no copying.
     */
    UserAttributes(
            String username,
            boolean isServiceAccount,
            String avatarUrl,
            String password,
            boolean enterpriseSupport,
            boolean isSiteAdmin,
            boolean isSsoLogin,
            TwoFactor twoFactor,
            String email,
            String unconfirmedEmail,
            boolean hasGitHubAppToken,
            boolean isConfirmed,
            boolean isSudo,
            boolean hasLinkedHcp,
            boolean hasUnifiedCloudNavigation,
            AccountPermissions permissions) {
        this.username = username;
        this.isServiceAccount = isServiceAccount;
        this.avatarUrl = avatarUrl;
        this.password = password;
        this.enterpriseSupport = enterpriseSupport;
        this.isSiteAdmin = isSiteAdmin;
        this.isSsoLogin = isSsoLogin;
        this.twoFactor = twoFactor;
        this.email = email;
        this.unconfirmedEmail = unconfirmedEmail;
        this.hasGitHubAppToken = hasGitHubAppToken;
        this.isConfirmed = isConfirmed;
        this.isSudo = isSudo;
        this.hasLinkedHcp = hasLinkedHcp;
        this.hasUnifiedCloudNavigation = hasUnifiedCloudNavigation;
        this.permissions = permissions;
    }

    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    /**
     * The wire keys mix dashes and underscores (is-service-account, avatar_url, two_factor). They
     * must be kept exactly as written and match the names on the Builder setters.
     */
    @JsonProperty("is-service-account")
    public boolean getIsServiceAccount() {
        return isServiceAccount;
    }

    @JsonProperty("avatar_url")
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("enterprise-support")
    public boolean getEnterpriseSupport() {
        return enterpriseSupport;
    }

    @JsonProperty("is-site-admin")
    public boolean getIsSiteAdmin() {
        return isSiteAdmin;
    }

    @JsonProperty("is-sso-login")
    public boolean getIsSsoLogin() {
        return isSsoLogin;
    }

    @JsonProperty("two_factor")
    public TwoFactor getTwoFactor() {
        return twoFactor;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("unconfirmed-email")
    public String getUnconfirmedEmail() {
        return unconfirmedEmail;
    }

    /**
     * The key is spelled has-git-hub-app-token. A payload that uses any other spelling sets
     * nothing, so the value stays false.
     */
    @JsonProperty("has-git-hub-app-token")
    public boolean getHasGitHubAppToken() {
        return hasGitHubAppToken;
    }

    @JsonProperty("is-confirmed")
    public boolean getIsConfirmed() {
        return isConfirmed;
    }

    @JsonProperty("is-sudo")
    public boolean getIsSudo() {
        return isSudo;
    }

    @JsonProperty("has-linked-hcp")
    public boolean getHasLinkedHcp() {
        return hasLinkedHcp;
    }

    @JsonProperty("has-unified-cloud-navigation")
    public boolean getHasUnifiedCloudNavigation() {
        return hasUnifiedCloudNavigation;
    }

    @JsonProperty("permissions")
    public AccountPermissions getPermissions() {
        return permissions;
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns early. instanceof also rejects null, and because the class is
        // final no subclass can make equality asymmetric.
        if (this == other) return true;
        return other instanceof UserAttributes && equalTo((UserAttributes) other);
    }

    /**
     * Compares all sixteen fields, password included. Reference fields are compared with
     * Objects.equals, so an absent password or unconfirmedEmail equals only another null.
     */
    private boolean equalTo(UserAttributes other) {
        return Objects.equals(username, other.username)
                && isServiceAccount == other.isServiceAccount
                && Objects.equals(avatarUrl, other.avatarUrl)
                && Objects.equals(password, other.password)
                && enterpriseSupport == other.enterpriseSupport
                && isSiteAdmin == other.isSiteAdmin
                && isSsoLogin == other.isSsoLogin
                && Objects.equals(twoFactor, other.twoFactor)
                && Objects.equals(email, other.email)
                && Objects.equals(unconfirmedEmail, other.unconfirmedEmail)
                && hasGitHubAppToken == other.hasGitHubAppToken
                && isConfirmed == other.isConfirmed
                && isSudo == other.isSudo
                && hasLinkedHcp == other.hasLinkedHcp
                && hasUnifiedCloudNavigation == other.hasUnifiedCloudNavigation
                && Objects.equals(permissions, other.permissions);
    }

    @Override
    public int hashCode() {
        // The first call hashes the same sixteen fields that equalTo compares, so equal objects
        // get equal hashes. The booleans are boxed for the varargs call.
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(
                    username,
                    isServiceAccount,
                    avatarUrl,
                    password,
                    enterpriseSupport,
                    isSiteAdmin,
                    isSsoLogin,
                    twoFactor,
                    email,
                    unconfirmedEmail,
                    hasGitHubAppToken,
                    isConfirmed,
                    isSudo,
                    hasLinkedHcp,
                    hasUnifiedCloudNavigation,
                    permissions);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // A set password is shown only as the text [redacted], and an absent one as null. Every
        // other field, email included, is printed through its own string form.
        return "UserAttributes{" + "username: " + username + ", isServiceAccount: " + isServiceAccount
                + ", avatarUrl: " + avatarUrl + ", password: " + (password == null ? null : "[redacted]") + ", enterpriseSupport: "
                + enterpriseSupport + ", isSiteAdmin: " + isSiteAdmin + ", isSsoLogin: " + isSsoLogin
                + ", twoFactor: " + twoFactor + ", email: " + email + ", unconfirmedEmail: " + unconfirmedEmail
                + ", hasGitHubAppToken: " + hasGitHubAppToken + ", isConfirmed: " + isConfirmed + ", isSudo: "
                + isSudo + ", hasLinkedHcp: " + hasLinkedHcp + ", hasUnifiedCloudNavigation: "
                + hasUnifiedCloudNavigation + ", permissions: " + permissions + "}";
    }

    /**
     * Returns only the first stage, so build() cannot be reached until a chain of sixteen setter
     * calls has run in constructor order.
     */
    public static UsernameStage builder() {
        return new Builder();
    }

    /**
     * Besides username, the entry stage offers from. That method copies every field of an existing
     * instance and returns Builder itself, which exposes all stages, build() included, at once.
     */
    public interface UsernameStage {
        IsServiceAccountStage username(String username);

        Builder from(UserAttributes other);
    }

    /**
     * Each stage interface has one setter that returns the next stage. This fixes the call order
     * at compile time, and the order matches the constructor's parameters.
     */
    public interface IsServiceAccountStage {
        AvatarUrlStage isServiceAccount(boolean isServiceAccount);
    }

    public interface AvatarUrlStage {
        PasswordStage avatarUrl(String avatarUrl);
    }

    public interface PasswordStage {
        EnterpriseSupportStage password(String password);
    }

    public interface EnterpriseSupportStage {
        IsSiteAdminStage enterpriseSupport(boolean enterpriseSupport);
    }

    public interface IsSiteAdminStage {
        IsSsoLoginStage isSiteAdmin(boolean isSiteAdmin);
    }

    public interface IsSsoLoginStage {
        TwoFactorStage isSsoLogin(boolean isSsoLogin);
    }

    public interface TwoFactorStage {
        EmailStage twoFactor(TwoFactor twoFactor);
    }

    public interface EmailStage {
        UnconfirmedEmailStage email(String email);
    }

    public interface UnconfirmedEmailStage {
        HasGitHubAppTokenStage unconfirmedEmail(String unconfirmedEmail);
    }

    public interface HasGitHubAppTokenStage {
        IsConfirmedStage hasGitHubAppToken(boolean hasGitHubAppToken);
    }

    public interface IsConfirmedStage {
        IsSudoStage isConfirmed(boolean isConfirmed);
    }

    public interface IsSudoStage {
        HasLinkedHcpStage isSudo(boolean isSudo);
    }

    public interface HasLinkedHcpStage {
        HasUnifiedCloudNavigationStage hasLinkedHcp(boolean hasLinkedHcp);
    }

    public interface HasUnifiedCloudNavigationStage {
        PermissionsStage hasUnifiedCloudNavigation(boolean hasUnifiedCloudNavigation);
    }

    public interface PermissionsStage {
        _FinalStage permissions(AccountPermissions permissions);
    }

    /**
     * Reached only after permissions, and offers nothing but build().
     */
    public interface _FinalStage {
        UserAttributes build();
    }

    /**
     * Unknown JSON keys are skipped instead of causing an error. Known keys that are missing leave
     * their field null or false, and build() still succeeds because nothing checks that every
     * field was set.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Builder implements
            UsernameStage,
            IsServiceAccountStage,
            AvatarUrlStage,
            PasswordStage,
            EnterpriseSupportStage,
            IsSiteAdminStage,
            IsSsoLoginStage,
            TwoFactorStage,
            EmailStage,
            UnconfirmedEmailStage,
            HasGitHubAppTokenStage,
            IsConfirmedStage,
            IsSudoStage,
            HasLinkedHcpStage,
            HasUnifiedCloudNavigationStage,
            PermissionsStage,
            _FinalStage {
        /**
         * These fields mirror UserAttributes one to one and start as null or false. Every setter
         * returns this under the next stage type, so one mutable object serves the whole chain.
         */
        private String username;
        private boolean isServiceAccount;
        private String avatarUrl;
        private String password;
        private boolean enterpriseSupport;
        private boolean isSiteAdmin;
        private boolean isSsoLogin;
        private TwoFactor twoFactor;
        private String email;
        private String unconfirmedEmail;
        private boolean hasGitHubAppToken;
        private boolean isConfirmed;
        private boolean isSudo;
        private boolean hasLinkedHcp;
        private boolean hasUnifiedCloudNavigation;
        private AccountPermissions permissions;

        /**
         * Private, so Java callers begin only through builder().
         */
        private Builder() {}

        @Override
        public Builder from(UserAttributes other) {
            username(other.getUsername());
            isServiceAccount(other.getIsServiceAccount());
            avatarUrl(other.getAvatarUrl());
            password(other.getPassword());
            enterpriseSupport(other.getEnterpriseSupport());
            isSiteAdmin(other.getIsSiteAdmin());
            isSsoLogin(other.getIsSsoLogin());
            twoFactor(other.getTwoFactor());
            email(other.getEmail());
            unconfirmedEmail(other.getUnconfirmedEmail());
            hasGitHubAppToken(other.getHasGitHubAppToken());
            isConfirmed(other.getIsConfirmed());
            isSudo(other.getIsSudo());
            hasLinkedHcp(other.getHasLinkedHcp());
            hasUnifiedCloudNavigation(other.getHasUnifiedCloudNavigation());
            permissions(other.getPermissions());
            return this;
        }

        @Override
        @JsonSetter("username")
        public IsServiceAccountStage username(String username) {
            this.username = username;
            return this;
        }

        @Override
        @JsonSetter("is-service-account")
        public AvatarUrlStage isServiceAccount(boolean isServiceAccount) {
            this.isServiceAccount = isServiceAccount;
            return this;
        }

        @Override
        @JsonSetter("avatar_url")
        public PasswordStage avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        @Override
        @JsonSetter("password")
        public EnterpriseSupportStage password(String password) {
            this.password = password;
            return this;
        }

        @Override
        @JsonSetter("enterprise-support")
        public IsSiteAdminStage enterpriseSupport(boolean enterpriseSupport) {
            this.enterpriseSupport = enterpriseSupport;
            return this;
        }

        @Override
        @JsonSetter("is-site-admin")
        public IsSsoLoginStage isSiteAdmin(boolean isSiteAdmin) {
            this.isSiteAdmin = isSiteAdmin;
            return this;
        }

        @Override
        @JsonSetter("is-sso-login")
        public TwoFactorStage isSsoLogin(boolean isSsoLogin) {
            this.isSsoLogin = isSsoLogin;
            return this;
        }

        @Override
        @JsonSetter("two_factor")
        public EmailStage twoFactor(TwoFactor twoFactor) {
            this.twoFactor = twoFactor;
            return this;
        }

        @Override
        @JsonSetter("email")
        public UnconfirmedEmailStage email(String email) {
            this.email = email;
            return this;
        }

        @Override
        @JsonSetter("unconfirmed-email")
        public HasGitHubAppTokenStage unconfirmedEmail(String unconfirmedEmail) {
            this.unconfirmedEmail = unconfirmedEmail;
            return this;
        }

        @Override
        @JsonSetter("has-git-hub-app-token")
        public IsConfirmedStage hasGitHubAppToken(boolean hasGitHubAppToken) {
            this.hasGitHubAppToken = hasGitHubAppToken;
            return this;
        }

        @Override
        @JsonSetter("is-confirmed")
        public IsSudoStage isConfirmed(boolean isConfirmed) {
            this.isConfirmed = isConfirmed;
            return this;
        }

        @Override
        @JsonSetter("is-sudo")
        public HasLinkedHcpStage isSudo(boolean isSudo) {
            this.isSudo = isSudo;
            return this;
        }

        @Override
        @JsonSetter("has-linked-hcp")
        public HasUnifiedCloudNavigationStage hasLinkedHcp(boolean hasLinkedHcp) {
            this.hasLinkedHcp = hasLinkedHcp;
            return this;
        }

        @Override
        @JsonSetter("has-unified-cloud-navigation")
        public PermissionsStage hasUnifiedCloudNavigation(boolean hasUnifiedCloudNavigation) {
            this.hasUnifiedCloudNavigation = hasUnifiedCloudNavigation;
            return this;
        }

        @Override
        @JsonSetter("permissions")
        public _FinalStage permissions(AccountPermissions permissions) {
            this.permissions = permissions;
            return this;
        }

        @Override
        public UserAttributes build() {
            return new UserAttributes(
                    username,
                    isServiceAccount,
                    avatarUrl,
                    password,
                    enterpriseSupport,
                    isSiteAdmin,
                    isSsoLogin,
                    twoFactor,
                    email,
                    unconfirmedEmail,
                    hasGitHubAppToken,
                    isConfirmed,
                    isSudo,
                    hasLinkedHcp,
                    hasUnifiedCloudNavigation,
                    permissions);
        }
    }
}
