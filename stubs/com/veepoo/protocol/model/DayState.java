package com.veepoo.protocol.model;

/**
 * Stand-in for the Veepoo watch SDK's day of a stored record (the SDK is not served): today,
 * yesterday or the day before, by the day number the watch sends (0, 1, 2).
 */
public enum DayState {
    TODAY(0), YESTERDAY(1), BEFORE_YESTERDAY(2);

    private final int state;

    DayState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /** The day with this number; a number the watch does not use counts as today. */
    public static DayState getDayState(int state) {
        for (DayState d : values()) {
            if (d.state == state) {
                return d;
            }
        }
        return TODAY;
    }
}
