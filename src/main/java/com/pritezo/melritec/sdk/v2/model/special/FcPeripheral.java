/*
 * Gives each external peripheral a one-byte type code, and getAll lists them, with a single
 * constant at present.
 */
package com.pritezo.melritec.sdk.v2.model.special;

import app.common.values.Keep2;

@Keep2
public enum FcPeripheral {

    /**
     * 智能血糖仪
     */
    BLOOD_GLUCOSE_METER((byte)0x01);

    /**
     * Holds 0x01 for BLOOD_GLUCOSE_METER, the only constant.
     */
    public final byte type;

    FcPeripheral(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }

    public static FcPeripheral[] getAll() {
        return new FcPeripheral[]{BLOOD_GLUCOSE_METER};
    }
}
