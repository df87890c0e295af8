/*
 * Gives each weekday one bit, with Sunday in the lowest bit, so several days combine into one
 * mask. The single INSTANCE exposes the bits through getters.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class RepeatMode {

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private RepeatMode() {

    }

    @NonNull
    public static final RepeatMode INSTANCE = new RepeatMode();

    /**
     * The shifts give SUNDAY 1 and MONDAY 2, up to SATURDAY 64. For example, Monday plus Friday is
     * 2 | 32 = 34, and all seven days make 127.
     */
    private static final int SUNDAY = 0x01;
    private static final int MONDAY = SUNDAY << 1;
    private static final int TUESDAY = SUNDAY << 2;
    private static final int WEDNESDAY = SUNDAY << 3;
    private static final int THURSDAY = SUNDAY << 4;
    private static final int FRIDAY = SUNDAY << 5;
    private static final int SATURDAY = SUNDAY << 6;

    public int getSUNDAY() {
        return SUNDAY;
    }

    public int getMONDAY() {
        return MONDAY;
    }

    public int getTUESDAY() {
        return TUESDAY;
    }

    public int getWEDNESDAY() {
        return WEDNESDAY;
    }

    public int getTHURSDAY() {
        return THURSDAY;
    }

    public int getFRIDAY() {
        return FRIDAY;
    }

    public int getSATURDAY() {
        return SATURDAY;
    }
}
