package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EBloodGlucoseStatus states (the SDK is not served): the values its command
 * classes report, each with the code the watch reports it by (byte 3 of a blood-glucose reply). The
 * tree does not fix the codes; these are this build's own.
 */
public enum EBloodGlucoseStatus {
    NONSUPPORT(0),
    ENABLE(1),
    DETECTING(2);

    public final int status;

    EBloodGlucoseStatus(int status) {
        this.status = status;
    }
}
