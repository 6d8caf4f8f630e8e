/*
 * Pairs an SSH key string, read from and written to the JSON key "ssh-keys", with a name, as an
 * immutable value. A staged builder requires sshKeys and then name before build. Jackson fills the
 * same Builder through its JsonSetter names and skips unknown keys. equals, hashCode and toString
 * cover both fields.
 */
package com.branorix.cloud.api.client.workspace.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(
        builder = SSHKey.Builder.class
)
public final class SSHKey {
    private final String sshKeys;

    private final String name;

    private int _cachedHashCode;

    SSHKey(String sshKeys, String name) {
        this.sshKeys = sshKeys;
        this.name = name;
    }

    @JsonProperty("ssh-keys")
    public String getSshKeys() {
        return this.sshKeys;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SSHKey && this.equalTo((SSHKey) other);
    }

    private boolean equalTo(SSHKey other) {
        // Both fields are compared null-safely.
        return Objects.equals(sshKeys, other.sshKeys) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Lazy: computed once from both fields and reused, unless the hash happens to be 0.
        if (this._cachedHashCode == 0) {
            this._cachedHashCode = Objects.hash(this.sshKeys, this.name);
        }
        return this._cachedHashCode;
    }

    @Override
    public String toString() {
        // Includes the key string in full, so any log of this object writes the key text.
        return "SSHKey{" + "sshKeys: " + sshKeys + ", name: " + name + "}";
    }

    public static SshKeysStage builder() {
        return new Builder();
    }

    public interface SshKeysStage {
        /**
         * First stage: a Java caller must set the key before the name stage becomes reachable.
         */
        NameStage sshKeys(String sshKeys);

        Builder from(SSHKey other);
    }

    public interface NameStage {
        _FinalStage name(String name);
    }

    public interface _FinalStage {
        SSHKey build();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    static final class Builder implements SshKeysStage, NameStage, _FinalStage {
        private String sshKeys;

        private String name;

        private Builder() {
        }

        /**
         * Returns the full Builder, so fields copied from other can be overwritten before build.
         */
        @Override
        public Builder from(SSHKey other) {
            sshKeys(other.getSshKeys());
            name(other.getName());
            return this;
        }

        @Override
        @JsonSetter("ssh-keys")
        public NameStage sshKeys(String sshKeys) {
            this.sshKeys = sshKeys;
            return this;
        }

        @Override
        @JsonSetter("name")
        public _FinalStage name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public SSHKey build() {
            // No check is made here, so a field whose setter was never called, as with a JSON
            // object lacking that key, is null.
            return new SSHKey(sshKeys, name);
        }
    }
}
