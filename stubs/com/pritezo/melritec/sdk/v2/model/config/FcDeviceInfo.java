/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the device
 * information the watch reports on connection, its raw bytes and the feature numbers it supports.
 */
package com.pritezo.melritec.sdk.v2.model.config;

import java.util.BitSet;

public class FcDeviceInfo {

    public enum IcType { IC_6621, IC_8762C, IC_UNKNOWN }

    private final byte[] rawData;
    private final BitSet features = new BitSet();

    public FcDeviceInfo(byte[] rawData, int... supportedFeatures) {
        this.rawData = rawData;
        for (int f : supportedFeatures) features.set(f);
    }

    public byte[] getRawData() { return rawData; }

    public boolean isSupportFeature(int feature) { return feature >= 0 && features.get(feature); }

    /** The raw bytes as upper-case hex, the form sent when asking for a firmware upgrade. */
    @Override
    public String toString() {
        if (rawData == null) return "";
        StringBuilder sb = new StringBuilder(rawData.length * 2);
        for (byte b : rawData) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
