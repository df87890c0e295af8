/*
 * Maps sparse numeric device event codes (0, 6–9, 11 and 19) to named constants and back. Any
 * other code maps to Unknown, whose own value is 255.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.event;

public enum DeviceEvent {
    SOS(0), SyncActivity(6), SyncWeather(7), SyncAgps(8), HeartrateMonitorFailed(9), OtaBeat(11), SyncLocation(19), Unknown(255);

    private int value;

    private DeviceEvent(int value) {
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Overloads the enum's built-in valueOf(String); an unlisted code such as 5 yields Unknown,
     * not null or an exception.
     */
    public static DeviceEvent valueOf(int value) {
        switch(value) {
            case 0:
                return SOS;
            case 6:
                return SyncActivity;
            case 7:
                return SyncWeather;
            case 8:
                return SyncAgps;
            case 9:
                return HeartrateMonitorFailed;
            case 11:
                return OtaBeat;
            case 19:
                return SyncLocation;
            default:
                return Unknown;
        }
    }

}
