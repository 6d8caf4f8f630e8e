/*
 * Declares the two integer getters that StateVersionModuleRoot implements.
 */
package com.branorix.cloud.api.client.state.version.types;

public interface IStateVersionModuleRoot {
    int getNullResource();

    int getTerraformRemoteState();
}
