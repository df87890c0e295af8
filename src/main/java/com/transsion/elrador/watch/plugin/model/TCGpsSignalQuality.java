/*
 * Protobuf enum of GPS signal states from unknown and searching through bad, weak and mid to
 * strong, mapping each constant to its wire number and back. forNumber is the number-to-constant
 * lookup, reused by the deprecated valueOf(int) and by internalValueMap. Descriptor lookups go
 * through TcSport's file descriptor, and both valueOf(descriptor) and getValueDescriptor rely on
 * the constants being declared in the same order as the descriptor's values. UNRECOGNIZED stands
 * for numbers outside the known set.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCGpsSignalQuality}
 */
public enum TCGpsSignalQuality implements ProtocolMessageEnum {
    /**
     * <pre>
     *0未知
     * </pre>
     *
     * <code>GPS_SIGNAL_UNKNOWN = 0;</code>
     */
    GPS_SIGNAL_UNKNOWN(0),
    /**
     * <code>GPS_SIGNAL_SEARCHING = 1;</code>
     */
    GPS_SIGNAL_SEARCHING(1),
    /**
     * <code>GPS_SIGNAL_BAD = 2;</code>
     */
    GPS_SIGNAL_BAD(2),
    /**
     * <code>GPS_SIGNAL_WEAK = 3;</code>
     */
    GPS_SIGNAL_WEAK(3),
    /**
     * <code>GPS_SIGNAL_MID = 4;</code>
     */
    GPS_SIGNAL_MID(4),
    /**
     * <code>GPS_SIGNAL_STRONG = 5;</code>
     */
    GPS_SIGNAL_STRONG(5),
    /**
     * Value -1 is only a placeholder: getNumber and getValueDescriptor throw for this constant,
     * and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *0未知
     * </pre>
     *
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

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCGpsSignalQuality.class.getName());
    }

    /**
     * Lets protobuf runtime code map wire numbers to constants; unknown numbers come back as null
     * through forNumber.
     */
    private static final Internal.EnumLiteMap<TCGpsSignalQuality> internalValueMap = new Internal.EnumLiteMap<TCGpsSignalQuality>() {
        @Override
        public TCGpsSignalQuality findValueByNumber(final int number) {
            return TCGpsSignalQuality.forNumber(number);
        }
    };
    /**
     * Cached copy of values() in declaration order, so valueOf(descriptor) indexes it without
     * cloning the array on each call.
     */
    private static final TCGpsSignalQuality[] VALUES = values();
    private final int value;

    TCGpsSignalQuality(final int value) {
        this.value = value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 5, e.g. 6 or -1, so callers must
     * handle null.
     */
    public static TCGpsSignalQuality forNumber(final int value) {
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
                return null;
        }
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TCGpsSignalQuality valueOf(final int value) {
        return forNumber(value);
    }

    public static TCGpsSignalQuality valueOf(final Descriptors.EnumValueDescriptor desc) {
        // Descriptors are compared by identity, so a value from any other enum type is rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a value the descriptor does not know; it maps to UNRECOGNIZED.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // Relies on VALUES order matching the descriptor's value order; e.g. index 3 gives
        // GPS_SIGNAL_WEAK.
        return VALUES[desc.getIndex()];
    }

    public static Descriptors.EnumDescriptor

    getDescriptor() {
        // This enum is the second top-level enum type, index 1, in TcSport's file descriptor.
        return TcSport.getDescriptor().getEnumTypes().get(1);
    }

    public static Internal.EnumLiteMap<TCGpsSignalQuality> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor

    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // ordinal serves as the descriptor index, the reverse of valueOf(descriptor).
        return getDescriptor().getValues().get(ordinal());
    }
}
