package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's debug commands (the SDK is not served): each has the code
 * the watch reports it by. The tree names no command, so none is listed here and a reported code
 * matches none (the caller passes null on).
 */
public enum DebugCmd {
    ;

    public final int cmd;

    DebugCmd(int cmd) {
        this.cmd = cmd;
    }
}
