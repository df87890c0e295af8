/*
 * Holds a device's basic state as a Serializable bean: identity, firmware, features, languages,
 * battery, watchface and map authorization. Two setters normalize their input: the MAC is
 * upper-cased and the watchface ID is trimmed. Both of those setters ignore null, so the earlier
 * value stays. toString prints every field and expands the features array element by element.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 设备基础信息
 */
public class DeviceInfo implements Serializable {

    /**
     * 设备 ID
     */
    private String id;
    /**
     * 设备类型
     */
    private String type;
    /**
     * 固件版本号
     */
    private String firmwareVersion;
    /**
     * 功能列表
     */
    private byte[] features;
    /**
     * 绑定状态
     */
    private int bindState;
    /**
     * 蓝牙 MAC 地址
     */
    private String mac;
    /**
     * 语言设置
     */
    private Language language;
    /**
     * 支持的语言列表
     */
    private List<Language> supportedLanguages;
    /**
     * 电池电量
     */
    private int battery;
    /**
     * 当前显示的表盘 ID
     */
    private String displayingWatchfaceId;
    /**
     * 表盘版本
     */
    private int watchfaceVersion;
    /**
     * 协议版本
     */
    private int protocolVersion;
    /**
     * 地图 UUID
     */
    private String mapUUID;
    /**
     * 地图是否已授权
     */
    private boolean mapAuthorized = false;


    public int getBattery() {
        return battery;
    }

    public int getBindState() {
        return bindState;
    }

    public String getDisplayingWatchfaceId() {
        return displayingWatchfaceId;
    }

    /**
     * The array is stored and returned as the same reference, so a caller's edits to it show
     * through in this object.
     */
    public byte[] getFeatures() {
        return features;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getId() {
        return id;
    }

    public Language getLanguage() {
        return language;
    }

    public String getMac() {
        return mac;
    }

    public String getMapUUID() {
        return mapUUID;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * The list is kept and returned by reference, with no copy made.
     */
    public List<Language> getSupportedLanguages() {
        return supportedLanguages;
    }

    public String getType() {
        return type;
    }

    public int getWatchfaceVersion() {
        return watchfaceVersion;
    }

    public boolean isMapAuthorized() {
        return this.mapAuthorized;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    /**
     * A null argument leaves the previous ID in place instead of clearing it. Surrounding
     * whitespace is stripped, e.g. " 12 " becomes "12".
     */
    public void setDisplayingWatchfaceId(String displayingWatchfaceId) {
        if (displayingWatchfaceId != null) {
            this.displayingWatchfaceId = displayingWatchfaceId.trim();
        }
    }

    public void setFeatures(byte[] features) {
        this.features = features;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    /**
     * Upper-casing stores every MAC in one case, e.g. "aa:bb" becomes "AA:BB". A null argument is
     * ignored and the old value is kept.
     */
    public void setMac(String mac) {
        if (mac != null) {
            this.mac = mac.toUpperCase();
        }
    }

    /**
     * mapAuthorized starts false until this setter is called.
     */
    public void setMapAuthorized(boolean mapAuthorized) {
        this.mapAuthorized = mapAuthorized;
    }

    public void setMapUUID(String mapUUID) {
        this.mapUUID = mapUUID;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSupportedLanguages(List<Language> supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWatchfaceVersion(int watchfaceVersion) {
        this.watchfaceVersion = watchfaceVersion;
    }

    /**
     * Arrays.toString prints features as a bracketed list of signed byte values, or "null" when
     * unset.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "id='" + this.id + '\'' +
                ", type='" + this.type + '\'' +
                ", firmwareVersion='" + this.firmwareVersion + '\'' +
                ", features=" + Arrays.toString(this.features) +
                ", bindState=" + this.bindState +
                ", mac='" + this.mac + '\'' +
                ", language=" + this.language +
                ", supportedLanguages=" + this.supportedLanguages +
                ", battery=" + this.battery +
                ", displayingWatchfaceId='" + this.displayingWatchfaceId + '\'' +
                ", watchfaceVersion=" + this.watchfaceVersion +
                ", protocolVersion=" + this.protocolVersion +
                ", mapUUID='" + this.mapUUID + '\'' +
                ", mapAuthorized=" + this.mapAuthorized + '}';
    }
}
