/*
 * Maps GPS signal quality levels to and from their protobuf wire numbers 0 to 5, with UNRECOGNIZED
 * standing for numbers this code does not know. forNumber is the core lookup, and valueOf(int) and
 * internalValueMap both route through it. valueOf(EnumValueDescriptor) instead indexes VALUES by
 * the descriptor's position. The enum descriptor is the second enum type in SportInfo's file
 * descriptor, and getValueDescriptor only returns the right entry while declaration order matches
 * that descriptor's value order.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsSignalQuality}
 */
public enum TransGpsSignalQuality implements ProtocolMessageEnum {
    GPS_SIGNAL_UNKNOWN(0),
    GPS_SIGNAL_SEARCHING(1),
    GPS_SIGNAL_BAD(2),
    GPS_SIGNAL_WEAK(3),
    GPS_SIGNAL_MID(4),
    GPS_SIGNAL_STRONG(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>GPS_SIGNAL_UNKNOWN = 0;</code>
     */
    public static final int GPS_SIGNAL_UNKNOWN_VALUE = 0;
    /**
     * <code>GPS_SIGNAL_SEARCHING = 1;</code>
     */
    public static final int GPS_SIGNAL_SEARCHING_VALUE = 1;
    /**
     * <code>GPS_SIGNAL_BAD = 2;</code>
     */
    public static final int GPS_SIGNAL_BAD_VALUE = 2;
    /**
     * <code>GPS_SIGNAL_WEAK = 3;</code>
     */
    public static final int GPS_SIGNAL_WEAK_VALUE = 3;
    /**
     * <code>GPS_SIGNAL_MID = 4;</code>
     */
    public static final int GPS_SIGNAL_MID_VALUE = 4;
    /**
     * <code>GPS_SIGNAL_STRONG = 5;</code>
     */
    public static final int GPS_SIGNAL_STRONG_VALUE = 5;
    /**
     * The protobuf runtime uses this map to turn wire numbers into constants; unknown numbers come
     * back as null because forNumber returns null for them.
     */
    private static final Internal.EnumLiteMap<
            TransGpsSignalQuality> internalValueMap =
            new Internal.EnumLiteMap<TransGpsSignalQuality>() {
                @Override
                public TransGpsSignalQuality findValueByNumber(int number) {
                    return TransGpsSignalQuality.forNumber(number);
                }
            };
    /**
     * Cached copy of values(), so valueOf(desc) does not allocate a new array on each call; the
     * order follows the declarations, with UNRECOGNIZED last at index 6.
     */
    private static final TransGpsSignalQuality[] VALUES = values();

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransGpsSignalQuality.class.getName());
    }

    private final int value;

    TransGpsSignalQuality(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TransGpsSignalQuality valueOf(int value) {
        return forNumber(value);
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 1 picks SportInfo's second enum type, so reordering the enums in that descriptor
        // would point this at a different enum.
        return SportInfo.getDescriptor().getEnumTypes().get(1);
    }

    public static TransGpsSignalQuality forNumber(int value) {
        switch (value) {
            case 0:
                return GPS_SIGNAL_UNKNOWN;
            case 1:
                return GPS_SIGNAL_SEARCHING;
            case 2:
                return GPS_SIGNAL_BAD;
            case 3:
                return GPS_SIGNAL_WEAK;
            case 4:
                return GPS_SIGNAL_MID;
            case 5:
                return GPS_SIGNAL_STRONG;
            default:
                // Unknown numbers give null, not UNRECOGNIZED: both forNumber(6) and forNumber(-1)
                // return null.
                return null;
        }
    }

    public static Internal.EnumLiteMap<TransGpsSignalQuality>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static TransGpsSignalQuality valueOf(
            Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a descriptor for a value this code does not know, and it maps to
        // UNRECOGNIZED.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // Positions follow the declaration order; for example, index 3 gives GPS_SIGNAL_WEAK.
        return VALUES[desc.getIndex()];
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so its stored -1 is never returned.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Uses the ordinal as an index into the descriptor's values, which works only while both
        // lists are in the same order.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
}
