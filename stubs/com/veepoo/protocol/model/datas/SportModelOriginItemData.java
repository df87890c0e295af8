package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's one-minute sample of a recorded sport (the SDK is not
 * served): the heart rate.
 */
public class SportModelOriginItemData {
    private int rate;

    public int getRate() { return rate; }
    public void setRate(int v) { rate = v; }
}
