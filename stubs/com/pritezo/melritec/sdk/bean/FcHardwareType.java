/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the kind of a firmware upgrade file.
 */
package com.pritezo.melritec.sdk.bean;

public enum FcHardwareType {
    PATCH,
    FLASH,
    APP
}
