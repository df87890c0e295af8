/*
 * Holds no members, and the private constructor blocks creating instances.
 */
package com.transsion.hubsdk.settings;

public final class SettingsResources {
    private SettingsResources() {
    }

}
