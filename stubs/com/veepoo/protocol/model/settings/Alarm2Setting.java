package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's alarm setting (the SDK is not served): one alarm of the
 * watch's alarm list with its id, time, repeat days (seven bits written as a binary string), scene,
 * the date of a one-time alarm ("0000-00-00" for none) and its switch.
 */
public class Alarm2Setting {
    public int alarmHour;
    public int alarmMinute;
    public String repeatStatus;
    public int scene;
    public String unRepeatDate;
    public boolean isOpen;
    public int alarmId;
    public String bluetoothAddress;
    public String MAFlag;

    /** An empty alarm, filled in through the setters. */
    public Alarm2Setting() {
    }

    public Alarm2Setting(int alarmHour, int alarmMinute, String repeatStatus, int scene,
                         String unRepeatDate, boolean isOpen) {
        this.alarmHour = alarmHour;
        this.alarmMinute = alarmMinute;
        this.repeatStatus = repeatStatus;
        this.scene = scene;
        this.unRepeatDate = unRepeatDate;
        this.isOpen = isOpen;
    }

    public int getAlarmHour() { return alarmHour; }
    public int getAlarmMinute() { return alarmMinute; }
    public int getScene() { return scene; }
    public String getUnRepeatDate() { return unRepeatDate; }
    public boolean isOpen() { return isOpen; }
    public void setOpen(boolean open) { isOpen = open; }
    public int getAlarmId() { return alarmId; }
    public void setAlarmId(int alarmId) { this.alarmId = alarmId; }
    public void setBluetoothAddress(String bluetoothAddress) { this.bluetoothAddress = bluetoothAddress; }
    public void setMAFlag(String MAFlag) { this.MAFlag = MAFlag; }
    public String getMAFlag() { return MAFlag; }
    public String getBluetoothAddress() { return bluetoothAddress; }
    public void setAlarmHour(int alarmHour) { this.alarmHour = alarmHour; }
    public void setAlarmMinute(int alarmMinute) { this.alarmMinute = alarmMinute; }
    public void setRepeatStatus(String repeatStatus) { this.repeatStatus = repeatStatus; }
    public void setUnRepeatDate(String unRepeatDate) { this.unRepeatDate = unRepeatDate; }

    /** The repeat days as the mask the watch stores: the binary string read as a number. */
    public int getRepeatIntStatus() {
        return repeatStatus == null || repeatStatus.isEmpty() ? 0 : Integer.parseInt(repeatStatus, 2);
    }
}
