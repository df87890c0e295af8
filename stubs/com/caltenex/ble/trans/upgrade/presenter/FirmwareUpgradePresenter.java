package com.caltenex.ble.trans.upgrade.presenter;

/*
 * Stand-in for the CRP/dravelio BLE SDK's firmware-update presenter (not served on Maven Central).
 * The SDK asks the vendor's update server about a newer firmware; no run calls that server, so the
 * stand-in keeps the version it was asked about and finds no update.
 */
public final class FirmwareUpgradePresenter {

    private static final FirmwareUpgradePresenter INSTANCE = new FirmwareUpgradePresenter();

    private String checkedVersion;
    private int checkedType;

    private FirmwareUpgradePresenter() {
    }

    public static FirmwareUpgradePresenter getInstance() {
        return INSTANCE;
    }

    public synchronized void checkFirmwareVersion(String version, int type) {
        checkedVersion = version;
        checkedType = type;
    }
}
