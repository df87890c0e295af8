/*
 * Holds an API version byte, a feature byte and a raw byte array, all changeable through setters,
 * and prints the array as hex through BufferPool in toString.
 */
package com.caltenex.ble.conn.bean;

import app.util.BufferPool;

public class CRPBluetrumWatchFaceInfo {
    /**
     * api 版本
     */
    private byte apiVersion;
    private byte feature;
    /**
     * The array reference is stored and returned as given, so a caller who edits the array
     * afterward changes what this object reports.
     */
    private byte[] bytes;

    public CRPBluetrumWatchFaceInfo(byte apiVersion, byte feature, byte[] bytes) {
        this.apiVersion = apiVersion;
        this.feature = feature;
        this.bytes = bytes;
    }

    public byte getApiVersion() {
        return apiVersion;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte getFeature() {
        return feature;
    }

    public void setApiVersion(byte apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setFeature(byte feature) {
        this.feature = feature;
    }

    @Override
    public String toString() {
        return "CRPBluetrumWatchFaceInfo{" +
                "apiVersion=" + apiVersion +
                ", feature=" + feature +
                ", bytes=" + BufferPool.toHexString(bytes) +
                '}';
    }
}
