/*
 * Maps two named constants to wire numbers 0 and 1, plus UNRECOGNIZED for numbers outside that
 * set. forNumber turns a number into a constant or null. getNumber turns a constant back into its
 * number and rejects UNRECOGNIZED. Descriptor lookups go by position through enum type 0 of
 * TcDialLayout. The class checks the protobuf runtime version when it loads.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code TCDialTimePosition}
 */
public enum TCDialTimePosition
        implements ProtocolMessageEnum {
    /**
     * <code>WATCH_FACE_TIME_TOP_DIAL = 0;</code>
     */
    WATCH_FACE_TIME_TOP_DIAL(0),
    /**
     * <code>WATCH_FACE_TIME_BOTTOM_DIAL = 1;</code>
     */
    WATCH_FACE_TIME_BOTTOM_DIAL(1),
    /**
     * The -1 is never returned as a number: asking UNRECOGNIZED for its number or its descriptor
     * throws.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WATCH_FACE_TIME_TOP_DIAL = 0;</code>
     */
    public static final int WATCH_FACE_TIME_TOP_DIAL_VALUE = 0;
    /**
     * <code>WATCH_FACE_TIME_BOTTOM_DIAL = 1;</code>
     */
    public static final int WATCH_FACE_TIME_BOTTOM_DIAL_VALUE = 1;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCDialTimePosition.class.getName());
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TCDialTimePosition valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TCDialTimePosition forNumber(int value) {
        // Only 0 and 1 match. For example, 2 returns null, so a caller that needs a constant must
        // handle the null case itself.
        switch (value) {
            case 0:
                return WATCH_FACE_TIME_TOP_DIAL;
            case 1:
                return WATCH_FACE_TIME_BOTTOM_DIAL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<TCDialTimePosition>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            TCDialTimePosition> internalValueMap =
            new Internal.EnumLiteMap<TCDialTimePosition>() {
                @Override
                public TCDialTimePosition findValueByNumber(int number) {
                    return TCDialTimePosition.forNumber(number);
                }
            };

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // The ordinal serves as the descriptor index, so WATCH_FACE_TIME_BOTTOM_DIAL, at ordinal
        // 1, gets the second descriptor value; reordering the constants would change the result.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 0 is the first enum type in TcDialLayout's descriptor, next to the slot that
        // TCDialTimeContent reads at index 1.
        return TcDialLayout.getDescriptor().getEnumTypes().get(0);
    }

    private static final TCDialTimePosition[] VALUES = values();

    public static TCDialTimePosition valueOf(
            Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // A -1 index from the descriptor means a value this code does not know, so it becomes
        // UNRECOGNIZED rather than an out-of-range array access.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private TCDialTimePosition(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:TCDialTimePosition)
}
