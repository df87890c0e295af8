package com.jieli.jl_bt_ota.model;

/**
 * Stand-in for the JieLi OTA SDK's upgrade settings: the path of the firmware image to send and
 * how the link is used (priority, MTU and whether to ask for a larger one, device auth, reconnect).
 */
public class BluetoothOTAConfigure {
    /** The BLE default ATT MTU. */
    public static final int DEFAULT_MTU = 20;
    /** The MTU the SDK asks for when it may change it. */
    public static final int BLE_MTU_MAX = 247;

    private String firmwareFilePath;
    private int priority;
    private boolean needChangeMtu;
    private int mtu = DEFAULT_MTU;
    private boolean useAuthDevice = true;
    private boolean useReconnect;

    public static BluetoothOTAConfigure createDefault() {
        return new BluetoothOTAConfigure();
    }

    public String getFirmwareFilePath() { return firmwareFilePath; }
    public BluetoothOTAConfigure setFirmwareFilePath(String firmwareFilePath) { this.firmwareFilePath = firmwareFilePath; return this; }
    public int getPriority() { return priority; }
    public BluetoothOTAConfigure setPriority(int priority) { this.priority = priority; return this; }
    public boolean isNeedChangeMtu() { return needChangeMtu; }
    public BluetoothOTAConfigure setNeedChangeMtu(boolean needChangeMtu) { this.needChangeMtu = needChangeMtu; return this; }
    public int getMtu() { return mtu; }
    public BluetoothOTAConfigure setMtu(int mtu) { this.mtu = mtu; return this; }
    public boolean isUseAuthDevice() { return useAuthDevice; }
    public BluetoothOTAConfigure setUseAuthDevice(boolean useAuthDevice) { this.useAuthDevice = useAuthDevice; return this; }
    public boolean isUseReconnect() { return useReconnect; }
    public BluetoothOTAConfigure setUseReconnect(boolean useReconnect) { this.useReconnect = useReconnect; return this; }
}
