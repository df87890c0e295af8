/*
 * Protobuf enum for alarm repeat modes: MODE_NONE is 0 and each weekday carries a distinct power
 * of two, from 1 for Sunday to 64 for Saturday. forNumber turns wire numbers into constants,
 * internalValueMap delegates to it, and valueOf(desc) resolves against the descriptor taken from
 * TcAlarm. UNRECOGNIZED stands outside the numbered set and has neither a number nor a descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

public enum TCAlarmRepeatMode implements ProtocolMessageEnum {
    MODE_NONE(0),
    MODE_SUNDAY(1),
    MODE_MONDAY(2),
    MODE_TUESDAY(4),
    MODE_WEDNESDAY(8),
    MODE_THURSDAY(16),
    MODE_FRIDAY(32),
    MODE_SATURDAY(64),
    UNRECOGNIZED(-1);

    public static final int MODE_NONE_VALUE = 0;
    public static final int MODE_SUNDAY_VALUE = 1;
    public static final int MODE_MONDAY_VALUE = 2;
    public static final int MODE_TUESDAY_VALUE = 4;
    public static final int MODE_WEDNESDAY_VALUE = 8;
    public static final int MODE_THURSDAY_VALUE = 16;
    public static final int MODE_FRIDAY_VALUE = 32;
    public static final int MODE_SATURDAY_VALUE = 64;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCAlarmRepeatMode.class.getName());
    }

    /**
     * Throws for UNRECOGNIZED, so callers never receive its -1 placeholder.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static TCAlarmRepeatMode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number not listed gives null, not UNRECOGNIZED; e.g. 3, the sum of the Sunday and Monday
     * numbers, returns null.
     */
    public static TCAlarmRepeatMode forNumber(int value) {
        switch (value) {
            case 0:
                return MODE_NONE;
            case 1:
                return MODE_SUNDAY;
            case 2:
                return MODE_MONDAY;
            case 4:
                return MODE_TUESDAY;
            case 8:
                return MODE_WEDNESDAY;
            case 16:
                return MODE_THURSDAY;
            case 32:
                return MODE_FRIDAY;
            case 64:
                return MODE_SATURDAY;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<TCAlarmRepeatMode> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Runtime lookup adapter that delegates to forNumber, so unknown numbers give null here too.
     */
    private static final Internal.EnumLiteMap<TCAlarmRepeatMode> internalValueMap = new Internal.EnumLiteMap<TCAlarmRepeatMode>() {

        public TCAlarmRepeatMode findValueByNumber(int number) {
            return TCAlarmRepeatMode.forNumber(number);
        }
    };

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        } else {
            // Indexes descriptor values by ordinal, so the constants' declaration order must match
            // the descriptor's value order.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
        }
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static Descriptors.EnumDescriptor getDescriptor() {
        // Takes the first enum type declared in TcAlarm's file.
        return (Descriptors.EnumDescriptor) TcAlarm.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh copy on every call.
     */
    private static final TCAlarmRepeatMode[] VALUES = values();

    public static TCAlarmRepeatMode valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            // Index -1 maps to UNRECOGNIZED; otherwise the index selects by declaration position,
            // e.g. 3 gives MODE_TUESDAY.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    private final int value;

    TCAlarmRepeatMode(int value) {
        this.value = value;
    }
}
