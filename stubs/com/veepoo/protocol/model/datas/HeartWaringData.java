package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EHeartWaringStatus;

/**
 * Stand-in for the Veepoo watch SDK's heart-rate alarm answer (the SDK is not served): the
 * operation's result, the switch and the upper and lower limits.
 */
public class HeartWaringData {
    private EHeartWaringStatus status = EHeartWaringStatus.UNKONW;
    private boolean isOpen;
    private int heartHigh;
    private int heartLow;

    public EHeartWaringStatus getStatus() { return status; }
    public void setStatus(EHeartWaringStatus v) { status = v; }
    public boolean isOpen() { return isOpen; }
    public void setOpen(boolean v) { isOpen = v; }
    public int getHeartHigh() { return heartHigh; }
    public void setHeartHigh(int v) { heartHigh = v; }
    public int getHeartLow() { return heartLow; }
    public void setHeartLow(int v) { heartLow = v; }

    @Override
    public String toString() {
        return "HeartWaringData{status=" + status + ", isOpen=" + isOpen + ", heartHigh=" + heartHigh
                + ", heartLow=" + heartLow + "}";
    }
}
