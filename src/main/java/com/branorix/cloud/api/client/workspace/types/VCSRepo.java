/*
 * Describes a version-control repository link as an immutable value of nine fields, eight Strings
 * and one boolean. Java callers build it through a chain of stage interfaces that fixes the order
 * branch, displayIdentifier, identifier, ingressSubmodules, oauthTokenId, repositoryHttpUrl,
 * serviceProvider, tagsRegex, webhookUrl, and only then offers build. Jackson instead calls the
 * same Builder's setters in whatever order the keys appear in the JSON, matching the hyphenated
 * JsonSetter names, and ignores unknown keys. equals, hashCode and toString each cover all nine
 * fields.
 */
package com.branorix.cloud.api.client.workspace.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = VCSRepo.Builder.class
)
public final class VCSRepo {
    private final String branch;

    private final String displayIdentifier;

    private final String identifier;

    /**
     * A primitive, so it has no absent state: a value built without this setter, for example from
     * JSON lacking "ingress-submodules", reads false.
     */
    private final boolean ingressSubmodules;

    private final String oauthTokenId;

    private final String repositoryHttpUrl;

    private final String serviceProvider;

    private final String tagsRegex;

    private final String webhookUrl;

    /**
     * Cache for hashCode, where 0 means it has not been computed.
     */
    private int _cachedHashCode;

    /**
     * Package-private, so code outside the package makes instances through the builder.
     */
    VCSRepo(String branch, String displayIdentifier, String identifier, boolean ingressSubmodules,
            String oauthTokenId, String repositoryHttpUrl, String serviceProvider, String tagsRegex,
            String webhookUrl) {
        this.branch = branch;
        this.displayIdentifier = displayIdentifier;
        this.identifier = identifier;
        this.ingressSubmodules = ingressSubmodules;
        this.oauthTokenId = oauthTokenId;
        this.repositoryHttpUrl = repositoryHttpUrl;
        this.serviceProvider = serviceProvider;
        this.tagsRegex = tagsRegex;
        this.webhookUrl = webhookUrl;
    }

    /**
     * The getters carry JsonProperty names that match the builder's JsonSetter names, so a
     * serialized VCSRepo reads back through the Builder with the same keys.
     */
    @JsonProperty("branch")
    public String getBranch() {
        return this.branch;
    }

    @JsonProperty("display-identifier")
    public String getDisplayIdentifier() {
        return this.displayIdentifier;
    }

    @JsonProperty("identifier")
    public String getIdentifier() {
        return this.identifier;
    }

    @JsonProperty("ingress-submodules")
    public boolean getIngressSubmodules() {
        return this.ingressSubmodules;
    }

    @JsonProperty("oauth-token-id")
    public String getOauthTokenId() {
        return this.oauthTokenId;
    }

    @JsonProperty("repository-http-url")
    public String getRepositoryHttpUrl() {
        return this.repositoryHttpUrl;
    }

    @JsonProperty("service-provider")
    public String getServiceProvider() {
        return this.serviceProvider;
    }

    @JsonProperty("tags-regex")
    public String getTagsRegex() {
        return this.tagsRegex;
    }

    @JsonProperty("webhook-url")
    public String getWebhookUrl() {
        return this.webhookUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof matches only VCSRepo instances and no subclass can
        // break symmetry.
        return other instanceof VCSRepo && this.equalTo((VCSRepo) other);
    }

    private boolean equalTo(VCSRepo other) {
        // All eight String fields are compared null-safely. ingressSubmodules is compared by
        // value.
        return Objects.equals(branch, other.branch) && Objects.equals(displayIdentifier, other.displayIdentifier) && Objects.equals(identifier, other.identifier) && ingressSubmodules == other.ingressSubmodules && Objects.equals(oauthTokenId, other.oauthTokenId) && Objects.equals(repositoryHttpUrl, other.repositoryHttpUrl) && Objects.equals(serviceProvider, other.serviceProvider) && Objects.equals(tagsRegex, other.tagsRegex) && Objects.equals(webhookUrl, other.webhookUrl);
    }

    @Override
    public int hashCode() {
        // Unless the hash is 0, all nine fields are hashed once and later calls return the cached
        // int.
        if (this._cachedHashCode == 0) {
            // ingressSubmodules is boxed to Boolean here and contributes 1231 for true or 1237 for
            // false at its position in the combined hash.
            this._cachedHashCode = Objects.hash(this.branch, this.displayIdentifier, this.identifier, this.ingressSubmodules, this.oauthTokenId, this.repositoryHttpUrl, this.serviceProvider, this.tagsRegex, this.webhookUrl);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Every field is printed as stored, so the text includes all nine values.
        return "VCSRepo{" + "branch: " + branch + ", displayIdentifier: " + displayIdentifier + ", identifier: " + identifier + ", ingressSubmodules: " + ingressSubmodules + ", oauthTokenId: " + oauthTokenId + ", repositoryHttpUrl: " + repositoryHttpUrl + ", serviceProvider: " + serviceProvider + ", tagsRegex: " + tagsRegex + ", webhookUrl: " + webhookUrl + "}";
    }

    /**
     * Returns only the first stage, so the caller's next call must be branch or from.
     */
    public static BranchStage builder() {
        return new Builder();
    }

    /**
     * Each stage exposes exactly one setter whose return type is the next stage, so skipping or
     * reordering a required field fails to compile.
     */
    public interface BranchStage {
        DisplayIdentifierStage branch(String branch);

        /**
         * Offered only at the first stage, and it returns the full Builder, on which every setter
         * and build can be called.
         */
        Builder from(VCSRepo other);
    }

    public interface DisplayIdentifierStage {
        IdentifierStage displayIdentifier(String displayIdentifier);
    }

    public interface IdentifierStage {
        IngressSubmodulesStage identifier(String identifier);
    }

    public interface IngressSubmodulesStage {
        OauthTokenIdStage ingressSubmodules(boolean ingressSubmodules);
    }

    public interface OauthTokenIdStage {
        RepositoryHttpUrlStage oauthTokenId(String oauthTokenId);
    }

    public interface RepositoryHttpUrlStage {
        ServiceProviderStage repositoryHttpUrl(String repositoryHttpUrl);
    }

    public interface ServiceProviderStage {
        TagsRegexStage serviceProvider(String serviceProvider);
    }

    public interface TagsRegexStage {
        WebhookUrlStage tagsRegex(String tagsRegex);
    }

    public interface WebhookUrlStage {
        _FinalStage webhookUrl(String webhookUrl);
    }

    /**
     * Final stage: build is the only method left once webhookUrl is set.
     */
    public interface _FinalStage {
        VCSRepo build();
    }

    /**
     * Ignoring unknown keys lets JSON with extra fields still deserialize, while keys that are
     * missing leave their fields at null or false.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements BranchStage, DisplayIdentifierStage, IdentifierStage, IngressSubmodulesStage, OauthTokenIdStage, RepositoryHttpUrlStage, ServiceProviderStage, TagsRegexStage, WebhookUrlStage, _FinalStage {
        private String branch;

        private String displayIdentifier;

        private String identifier;

        /**
         * Stays false until ingressSubmodules is called.
         */
        private boolean ingressSubmodules;

        private String oauthTokenId;

        private String repositoryHttpUrl;

        private String serviceProvider;

        private String tagsRegex;

        private String webhookUrl;

        /**
         * Private, so Java callers outside this class obtain a Builder only through
         * VCSRepo.builder().
         */
        private Builder() {
        }

        @Override
        public Builder from(VCSRepo other) {
            // Calls the setters in stage order, and each assigns directly, so the copy shares the
            // same String values with other.
            branch(other.getBranch());
            displayIdentifier(other.getDisplayIdentifier());
            identifier(other.getIdentifier());
            ingressSubmodules(other.getIngressSubmodules());
            oauthTokenId(other.getOauthTokenId());
            repositoryHttpUrl(other.getRepositoryHttpUrl());
            serviceProvider(other.getServiceProvider());
            tagsRegex(other.getTagsRegex());
            webhookUrl(other.getWebhookUrl());
            return this;
        }

        /**
         * <p>The repository branch that Terraform will execute from.</p>
         */
        @Override
        @JsonSetter("branch")
        public DisplayIdentifierStage branch(String branch) {
            this.branch = branch;
            return this;
        }

        /**
         * <p>A display reference to your VCS repository.</p>
         */
        @Override
        @JsonSetter("display-identifier")
        public IdentifierStage displayIdentifier(String displayIdentifier) {
            this.displayIdentifier = displayIdentifier;
            return this;
        }

        /**
         * <p>A reference to your VCS repository.</p>
         */
        @Override
        @JsonSetter("identifier")
        public IngressSubmodulesStage identifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * <p>Whether submodules should be fetched when cloning the VCS repository.</p>
         */
        @Override
        @JsonSetter("ingress-submodules")
        public OauthTokenIdStage ingressSubmodules(boolean ingressSubmodules) {
            this.ingressSubmodules = ingressSubmodules;
            return this;
        }

        /**
         * <p>Unique identifier for the VCS Connection resource that the workspace should be connected to.</p>
         */
        @Override
        @JsonSetter("oauth-token-id")
        public RepositoryHttpUrlStage oauthTokenId(String oauthTokenId) {
            this.oauthTokenId = oauthTokenId;
            return this;
        }

        /**
         * <p>The repository's http URL</p>
         */
        @Override
        @JsonSetter("repository-http-url")
        public ServiceProviderStage repositoryHttpUrl(String repositoryHttpUrl) {
            this.repositoryHttpUrl = repositoryHttpUrl;
            return this;
        }

        /**
         * <p>The VCS service provider</p>
         */
        @Override
        @JsonSetter("service-provider")
        public TagsRegexStage serviceProvider(String serviceProvider) {
            this.serviceProvider = serviceProvider;
            return this;
        }

        /**
         * <p>A regular expression used to trigger a Terraform Run when pushing Git tags to a VCS repository</p>
         */
        @Override
        @JsonSetter("tags-regex")
        public WebhookUrlStage tagsRegex(String tagsRegex) {
            this.tagsRegex = tagsRegex;
            return this;
        }

        /**
         * <p>The URL that you should associate with a Web hook on your VCS repository</p>
         */
        @Override
        @JsonSetter("webhook-url")
        public _FinalStage webhookUrl(String webhookUrl) {
            this.webhookUrl = webhookUrl;
            return this;
        }

        @Override
        public VCSRepo build() {
            // Arguments must follow the constructor's parameter order, and most are Strings, so
            // swapping two would still compile and put values in the wrong fields.
            return new VCSRepo(branch, displayIdentifier, identifier, ingressSubmodules, oauthTokenId, repositoryHttpUrl, serviceProvider, tagsRegex, webhookUrl);
        }
    }
}
