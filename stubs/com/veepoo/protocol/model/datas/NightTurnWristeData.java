package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's record of the raise-to-wake setting the watch holds (the SDK is not served): whether
 * the last write succeeded and whether raise-to-wake is on.
 */
public class NightTurnWristeData {
    private boolean success;
    private com.veepoo.protocol.model.enums.ENightTurnWristeStatus oprateStauts;
    private boolean supportCustomSettingTime;
    private TimeData startTime;
    private TimeData endTime;
    private int level;
    private int defaultLevel;

    /** An empty reply, filled in by the SDK's raise-to-wake command from the watch's answer. */
    public NightTurnWristeData() {
    }
    private boolean nightTureWirsteStatusOpen;

    public NightTurnWristeData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }
    public com.veepoo.protocol.model.enums.ENightTurnWristeStatus getOprateStauts() { return oprateStauts; }
    public boolean isSupportCustomSettingTime() { return supportCustomSettingTime; }
    public TimeData getStartTime() { return startTime; }
    public TimeData getEndTime() { return endTime; }
    public int getLevel() { return level; }
    public int getDefaultLevel() { return defaultLevel; }

    /** The operation's status; only SUCCESS counts as success. */
    public void setOprateStauts(com.veepoo.protocol.model.enums.ENightTurnWristeStatus oprateStauts) {
        this.oprateStauts = oprateStauts;
        this.success = oprateStauts == com.veepoo.protocol.model.enums.ENightTurnWristeStatus.SUCCESS;
    }

    public void setSupportCustomSettingTime(boolean v) { supportCustomSettingTime = v; }
    public void setStartTime(TimeData startTime) { this.startTime = startTime; }
    public void setEndTime(TimeData endTime) { this.endTime = endTime; }
    public void setLevel(int level) { this.level = level; }
    public void setDefaultLevel(int defaultLevel) { this.defaultLevel = defaultLevel; }
    public boolean isNightTureWirsteStatusOpen() { return nightTureWirsteStatusOpen; }
    public void setNightTureWirsteStatusOpen(boolean v) { nightTureWirsteStatusOpen = v; }

    @Override
    public String toString() {
        return "NightTurnWristeData{success=" + success + "}";
    }
}
