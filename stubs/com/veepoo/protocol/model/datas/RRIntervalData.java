package com.veepoo.protocol.model.datas;

import java.util.Arrays;

/**
 * Stand-in for the Veepoo watch SDK's RR-interval record (the SDK is not served): one block the
 * watch stored, with its number, start time, day (0 today) and the intervals it holds.
 */
public class RRIntervalData {
    private int blockNumber;
    private int totalBlock;
    private int dayState;
    private TimeData date;
    private int[] data = new int[0];

    public int getBlockNumber() { return blockNumber; }
    public void setBlockNumber(int v) { blockNumber = v; }
    public int getTotalBlock() { return totalBlock; }
    public void setTotalBlock(int v) { totalBlock = v; }
    public int getDayState() { return dayState; }
    public void setDayState(int v) { dayState = v; }
    public TimeData getDate() { return date; }
    public void setDate(TimeData v) { date = v; }
    public int[] getData() { return data; }
    public void setData(int[] v) { data = v; }

    @Override
    public String toString() {
        return "RRIntervalData{blockNumber=" + blockNumber + ", totalBlock=" + totalBlock + ", dayState=" + dayState
                + ", date=" + date + ", data=" + Arrays.toString(data) + "}";
    }
}
