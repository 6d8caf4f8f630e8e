/*
 * Immutable record of a state version deserialized from JSON. It maps fourteen hyphenated keys to
 * fields, including nested modules, a run, a provider map and lists of resources and outputs.
 * Jackson fills it through the staged Builder. Scalar and object fields are set stage by stage
 * until _FinalStage, where the three collections can be replaced, merged or appended before build
 * creates the object. Equality covers every field, and the hash is computed once and then cached.
 */
package com.branorix.cloud.api.client.state.version.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branorix.cloud.api.client.run.types.Run;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@JsonDeserialize(
        builder = StateVersion.Builder.class
)
public final class StateVersion {
    private final String stateVersions;

    private final String createdAt;

    private final String hostedStateDownloadUrl;

    private final long serial;

    private final String vcsCommitSha;

    private final String vcsCommitUrl;

    private final boolean resourcesProcessed;

    private final int stateVersion;

    private final String terraformVersion;

    private final StateVersionModules modules;

    private final Map<String, ProviderData> providers;

    private final List<StateVersionResources> resources;

    private final Run run;

    private final List<StateVersionOutput> outputs;

    /**
     * Cached result of hashCode, with 0 meaning not yet computed. Every field is final, so the
     * cached value stays valid as long as the collections held here are not modified.
     */
    private int _cachedHashCode;

    /**
     * Package-private and stores each argument as given, with no null checks or copies. Instances
     * come from Builder.build, either called directly or by Jackson.
     */
    StateVersion(
            String stateVersions,
            String createdAt,
            String hostedStateDownloadUrl,
            long serial,
            String vcsCommitSha,
            String vcsCommitUrl,
            boolean resourcesProcessed,
            int stateVersion,
            String terraformVersion,
            StateVersionModules modules,
            Map<String, ProviderData> providers,
            List<StateVersionResources> resources,
            Run run,
            List<StateVersionOutput> outputs) {
        this.stateVersions = stateVersions;
        this.createdAt = createdAt;
        this.hostedStateDownloadUrl = hostedStateDownloadUrl;
        this.serial = serial;
        this.vcsCommitSha = vcsCommitSha;
        this.vcsCommitUrl = vcsCommitUrl;
        this.resourcesProcessed = resourcesProcessed;
        this.stateVersion = stateVersion;
        this.terraformVersion = terraformVersion;
        this.modules = modules;
        this.providers = providers;
        this.resources = resources;
        this.run = run;
        this.outputs = outputs;
    }

    @JsonProperty("state-versions")
    public String getStateVersions() {
        return stateVersions;
    }

    @JsonProperty("created-at")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("hosted-state-download-url")
    public String getHostedStateDownloadUrl() {
        return hostedStateDownloadUrl;
    }

    @JsonProperty("serial")
    public long getSerial() {
        return serial;
    }

    @JsonProperty("vcs-commit-sha")
    public String getVcsCommitSha() {
        return vcsCommitSha;
    }

    @JsonProperty("vcs-commit-url")
    public String getVcsCommitUrl() {
        return vcsCommitUrl;
    }

    @JsonProperty("resources-processed")
    public boolean getResourcesProcessed() {
        return resourcesProcessed;
    }

    @JsonProperty("state-version")
    public int getStateVersion() {
        return stateVersion;
    }

    @JsonProperty("terraform-version")
    public String getTerraformVersion() {
        return terraformVersion;
    }

    @JsonProperty("modules")
    public StateVersionModules getModules() {
        return modules;
    }

    @JsonProperty("providers")
    public Map<String, ProviderData> getProviders() {
        return providers;
    }

    @JsonProperty("resources")
    public List<StateVersionResources> getResources() {
        return resources;
    }

    @JsonProperty("run")
    public Run getRun() {
        return run;
    }

    @JsonProperty("outputs")
    public List<StateVersionOutput> getOutputs() {
        return outputs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof StateVersion && equalTo((StateVersion) other);
    }

    private boolean equalTo(StateVersion other) {
        // Strings, modules and run may be null, so they are compared with Objects.equals.
        // Providers, resources and outputs are compared with their own equals and must be
        // non-null. The Builder ensures that by starting each as an empty collection and never
        // replacing it.
        return Objects.equals(stateVersions, other.stateVersions) && Objects.equals(createdAt, other.createdAt) && Objects.equals(hostedStateDownloadUrl, other.hostedStateDownloadUrl) && serial == other.serial && Objects.equals(vcsCommitSha, other.vcsCommitSha) && Objects.equals(vcsCommitUrl, other.vcsCommitUrl) && resourcesProcessed == other.resourcesProcessed && stateVersion == other.stateVersion && Objects.equals(terraformVersion, other.terraformVersion) && Objects.equals(modules, other.modules) && providers.equals(other.providers) && resources.equals(other.resources) && Objects.equals(run, other.run) && outputs.equals(other.outputs);
    }

    @Override
    public int hashCode() {
        if (_cachedHashCode == 0) {
            // Objects.hash boxes the long, boolean and int fields and combines all fourteen values
            // in declaration order, so equal instances produce equal hashes.
            _cachedHashCode = Objects.hash(stateVersions, createdAt, hostedStateDownloadUrl, serial, vcsCommitSha, vcsCommitUrl, resourcesProcessed, stateVersion, terraformVersion, modules, providers, resources, run, outputs);
        }
        return _cachedHashCode;
    }

    @Override
    public String toString() {
        return "StateVersion{" + "stateVersions: " + stateVersions + ", createdAt: " + createdAt + ", hostedStateDownloadUrl: " + hostedStateDownloadUrl + ", serial: " + serial + ", vcsCommitSha: " + vcsCommitSha + ", vcsCommitUrl: " + vcsCommitUrl + ", resourcesProcessed: " + resourcesProcessed + ", stateVersion: " + stateVersion + ", terraformVersion: " + terraformVersion + ", modules: " + modules + ", providers: " + providers + ", resources: " + resources + ", run: " + run + ", outputs: " + outputs + "}";
    }

    /**
     * Starts at StateVersionsStage, and each staged setter returns the next interface. A fluent
     * chain must therefore supply, in this order, stateVersions, createdAt,
     * hostedStateDownloadUrl, serial, vcsCommitSha, vcsCommitUrl, resourcesProcessed,
     * stateVersion, terraformVersion, modules and run before build is reachable.
     */
    public static StateVersionsStage builder() {
        return new Builder();
    }

    public interface StateVersionsStage {
        CreatedAtStage stateVersions(String stateVersions);

        /**
         * Copies every field of an existing instance and returns the whole Builder, skipping the
         * staging so any field can then be changed before build.
         */
        Builder from(StateVersion other);
    }

    public interface CreatedAtStage {
        HostedStateDownloadUrlStage createdAt(String createdAt);
    }

    public interface HostedStateDownloadUrlStage {
        SerialStage hostedStateDownloadUrl(String hostedStateDownloadUrl);
    }

    public interface SerialStage {
        VcsCommitShaStage serial(long serial);
    }

    public interface VcsCommitShaStage {
        VcsCommitUrlStage vcsCommitSha(String vcsCommitSha);
    }

    public interface VcsCommitUrlStage {
        ResourcesProcessedStage vcsCommitUrl(String vcsCommitUrl);
    }

    public interface ResourcesProcessedStage {
        StateVersionStage resourcesProcessed(boolean resourcesProcessed);
    }

    public interface StateVersionStage {
        TerraformVersionStage stateVersion(int stateVersion);
    }

    public interface TerraformVersionStage {
        ModulesStage terraformVersion(String terraformVersion);
    }

    public interface ModulesStage {
        RunStage modules(StateVersionModules modules);
    }

    public interface RunStage {
        _FinalStage run(Run run);
    }

    /**
     * The only stage with collection operations. The one-argument collection forms replace the
     * current contents, the addAll/putAll forms merge into them, and the single-element forms
     * append one entry.
     */
    public interface _FinalStage {
        StateVersion build();

        _FinalStage providers(Map<String, ProviderData> providers);

        _FinalStage putAllProviders(Map<String, ProviderData> providers);

        _FinalStage providers(String key, ProviderData value);

        _FinalStage resources(List<StateVersionResources> resources);

        _FinalStage resources(StateVersionResources resources);

        _FinalStage addAllResources(List<StateVersionResources> resources);

        _FinalStage outputs(List<StateVersionOutput> outputs);

        _FinalStage outputs(StateVersionOutput outputs);

        _FinalStage addAllOutputs(List<StateVersionOutput> outputs);
    }

    /**
     * Unknown JSON keys are ignored. Jackson calls setters by key regardless of stage order, so
     * absent keys leave strings and objects null, and numbers and booleans at 0 or false.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements StateVersionsStage, CreatedAtStage, HostedStateDownloadUrlStage, SerialStage, VcsCommitShaStage, VcsCommitUrlStage, ResourcesProcessedStage, StateVersionStage, TerraformVersionStage, ModulesStage, RunStage, _FinalStage {
        private String stateVersions;

        private String createdAt;

        private String hostedStateDownloadUrl;

        private long serial;

        private String vcsCommitSha;

        private String vcsCommitUrl;

        private boolean resourcesProcessed;

        private int stateVersion;

        private String terraformVersion;

        private StateVersionModules modules;

        private Run run;

        /**
         * The three collections start empty and are never reassigned, so build always passes
         * non-null collections even when the JSON omits those keys.
         */
        private List<StateVersionOutput> outputs = new ArrayList<>();

        private List<StateVersionResources> resources = new ArrayList<>();

        private Map<String, ProviderData> providers = new LinkedHashMap<>();

        private Builder() {
        }

        /**
         * Uses the replacing setters for providers, resources and outputs. Any entries already in
         * this builder are discarded, and the other instance's contents are copied into the
         * builder's own collections.
         */
        @Override
        public Builder from(StateVersion other) {
            stateVersions(other.getStateVersions());
            createdAt(other.getCreatedAt());
            hostedStateDownloadUrl(other.getHostedStateDownloadUrl());
            serial(other.getSerial());
            vcsCommitSha(other.getVcsCommitSha());
            vcsCommitUrl(other.getVcsCommitUrl());
            resourcesProcessed(other.getResourcesProcessed());
            stateVersion(other.getStateVersion());
            terraformVersion(other.getTerraformVersion());
            modules(other.getModules());
            providers(other.getProviders());
            resources(other.getResources());
            run(other.getRun());
            outputs(other.getOutputs());
            return this;
        }

        @Override
        @JsonSetter("state-versions")
        public CreatedAtStage stateVersions(String stateVersions) {
            this.stateVersions = stateVersions;
            return this;
        }

        @Override
        @JsonSetter("created-at")
        public HostedStateDownloadUrlStage createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonSetter("hosted-state-download-url")
        public SerialStage hostedStateDownloadUrl(String hostedStateDownloadUrl) {
            this.hostedStateDownloadUrl = hostedStateDownloadUrl;
            return this;
        }

        @Override
        @JsonSetter("serial")
        public VcsCommitShaStage serial(long serial) {
            this.serial = serial;
            return this;
        }

        @Override
        @JsonSetter("vcs-commit-sha")
        public VcsCommitUrlStage vcsCommitSha(String vcsCommitSha) {
            this.vcsCommitSha = vcsCommitSha;
            return this;
        }

        @Override
        @JsonSetter("vcs-commit-url")
        public ResourcesProcessedStage vcsCommitUrl(String vcsCommitUrl) {
            this.vcsCommitUrl = vcsCommitUrl;
            return this;
        }

        @Override
        @JsonSetter("resources-processed")
        public StateVersionStage resourcesProcessed(boolean resourcesProcessed) {
            this.resourcesProcessed = resourcesProcessed;
            return this;
        }

        @Override
        @JsonSetter("state-version")
        public TerraformVersionStage stateVersion(int stateVersion) {
            this.stateVersion = stateVersion;
            return this;
        }

        @Override
        @JsonSetter("terraform-version")
        public ModulesStage terraformVersion(String terraformVersion) {
            this.terraformVersion = terraformVersion;
            return this;
        }

        @Override
        @JsonSetter("modules")
        public RunStage modules(StateVersionModules modules) {
            this.modules = modules;
            return this;
        }

        @Override
        @JsonSetter("run")
        public _FinalStage run(Run run) {
            this.run = run;
            return this;
        }

        /**
         * Appends after existing entries. For example, current [a] with addAllOutputs([b, c])
         * gives [a, b, c], whereas outputs([b, c]) gives [b, c].
         */
        @Override
        public _FinalStage addAllOutputs(List<StateVersionOutput> outputs) {
            this.outputs.addAll(outputs);
            return this;
        }

        /**
         * Adds a single output at the end, and duplicates are kept because the backing store is an
         * ArrayList.
         */
        @Override
        public _FinalStage outputs(StateVersionOutput outputs) {
            this.outputs.add(outputs);
            return this;
        }

        /**
         * Clear followed by addAll makes this a replacement. With Nulls.SKIP, a JSON null for
         * outputs leaves the current list untouched instead of calling this method with null.
         */
        @Override
        @JsonSetter(
                value = "outputs",
                nulls = Nulls.SKIP
        )
        public _FinalStage outputs(List<StateVersionOutput> outputs) {
            this.outputs.clear();
            this.outputs.addAll(outputs);
            return this;
        }

        @Override
        public _FinalStage addAllResources(List<StateVersionResources> resources) {
            this.resources.addAll(resources);
            return this;
        }

        /**
         * Appends one resource, and the same element may be added more than once.
         */
        @Override
        public _FinalStage resources(StateVersionResources resources) {
            this.resources.add(resources);
            return this;
        }

        /**
         * Replaces the resource list. A JSON null is skipped, keeping the existing list, which is
         * empty unless something was added earlier.
         */
        @Override
        @JsonSetter(
                value = "resources",
                nulls = Nulls.SKIP
        )
        public _FinalStage resources(List<StateVersionResources> resources) {
            this.resources.clear();
            this.resources.addAll(resources);
            return this;
        }

        /**
         * Puts one entry. A key already present keeps its original position in the LinkedHashMap
         * but gets the new value: a→p1, b→p2 followed by providers("a", p3) iterates as a→p3,
         * b→p2.
         */
        @Override
        public _FinalStage providers(String key, ProviderData value) {
            this.providers.put(key, value);
            return this;
        }

        /**
         * Merges entries, with values from the argument overwriting those under the same key.
         */
        @Override
        public _FinalStage putAllProviders(Map<String, ProviderData> providers) {
            this.providers.putAll(providers);
            return this;
        }

        /**
         * Replaces the whole map, and LinkedHashMap preserves the argument's iteration order. A
         * JSON null is skipped and the current map stays.
         */
        @Override
        @JsonSetter(
                value = "providers",
                nulls = Nulls.SKIP
        )
        public _FinalStage providers(Map<String, ProviderData> providers) {
            this.providers.clear();
            this.providers.putAll(providers);
            return this;
        }

        /**
         * Performs no validation, so the staged interfaces are the only guard on the fluent path.
         * The returned object holds this builder's own collection instances.
         */
        @Override
        public StateVersion build() {
            return new StateVersion(stateVersions, createdAt, hostedStateDownloadUrl, serial, vcsCommitSha, vcsCommitUrl, resourcesProcessed, stateVersion, terraformVersion, modules, providers, resources, run, outputs);
        }
    }
}
