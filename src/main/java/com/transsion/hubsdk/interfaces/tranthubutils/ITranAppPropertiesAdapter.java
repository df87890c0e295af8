/*
 * Reads named app properties, with a boolean default, after initialization with an organization
 * name.
 */
package com.transsion.hubsdk.interfaces.tranthubutils;

public interface ITranAppPropertiesAdapter {
    boolean getBoolean(String name, boolean defaultValue);

    String get(String name);

    void initialize(String orgName);
}
