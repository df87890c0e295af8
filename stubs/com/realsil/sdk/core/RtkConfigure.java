/*
 * Stand-in for the Realtek SDK's core configuration (com.realsil.sdk:rtk-core, not served):
 * whether the SDK logs, at which level and under which tag, and two further switches the callers set.
 */
package com.realsil.sdk.core;

public class RtkConfigure {
    public boolean enabled;
    public int level;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;
    public String tag = "Realtek";
}
