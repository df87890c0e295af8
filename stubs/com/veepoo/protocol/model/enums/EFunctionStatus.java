package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's function state (the SDK is not served): whether the watch
 * has a function and whether it is switched on.
 */
public enum EFunctionStatus {
    SUPPORT,
    SUPPORT_OPEN,
    SUPPORT_CLOSE,
    UNSUPPORT,
    UNKONW
}
