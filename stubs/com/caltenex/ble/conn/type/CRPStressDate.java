package com.caltenex.ble.conn.type;

/*
 * Stand-in for the CRP watch SDK (the day a stress history belongs to): not served on Maven Central.
 * Holds only the members the project calls; the value is the day's offset back from today.
 */
public enum CRPStressDate {
    TODAY(0),
    YESTERDAY(1);

    private final int value;

    CRPStressDate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
