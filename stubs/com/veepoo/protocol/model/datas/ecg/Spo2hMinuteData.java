package com.veepoo.protocol.model.datas.ecg;

/**
 * Stand-in for the Veepoo watch SDK's blood-oxygen minutes of a five-minute block (the SDK is not
 * served): six groups of five per-minute values, in this build's order: oxygen, apnea count, apnea
 * result, low-oxygen time, cardiac load, check flag.
 */
public class Spo2hMinuteData {
    private final int[] spo2hValue, apneaCount, apneaResult, hypoxiaTime, cardiacLoad, checkFlag;

    public Spo2hMinuteData(int[] spo2hValue, int[] apneaCount, int[] apneaResult, int[] hypoxiaTime,
                           int[] cardiacLoad, int[] checkFlag) {
        this.spo2hValue = spo2hValue;
        this.apneaCount = apneaCount;
        this.apneaResult = apneaResult;
        this.hypoxiaTime = hypoxiaTime;
        this.cardiacLoad = cardiacLoad;
        this.checkFlag = checkFlag;
    }

    public int[] getSpo2hValue() { return spo2hValue; }
    public int[] getApneaCount() { return apneaCount; }
    public int[] getApneaResult() { return apneaResult; }
    public int[] getHypoxiaTime() { return hypoxiaTime; }
    public int[] getCardiacLoad() { return cardiacLoad; }
    public int[] getCheckFlag() { return checkFlag; }
}
