package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCTimeFormatType}
 */
public enum TCTimeFormatType
    implements ProtocolMessageEnum {
    /**
     * <code>TYPE_TIME_FORMAT_12 = 0;</code>
     */
    TYPE_TIME_FORMAT_12(0),

    /**
     * <code>TYPE_TIME_FORMAT_24 = 1;</code>
     */
    TYPE_TIME_FORMAT_24(1),
    /**
     * Stands for wire numbers that have no constant. It has no number of its own, so getNumber and
     * getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TYPE_TIME_FORMAT_12 = 0;</code>
     */
    public static final int TYPE_TIME_FORMAT_12_VALUE = 0;
    /**
     * <code>TYPE_TIME_FORMAT_24 = 1;</code>
     */
    public static final int TYPE_TIME_FORMAT_24_VALUE = 1;
    private static final Internal.EnumLiteMap<TCTimeFormatType> internalValueMap =
        new Internal.EnumLiteMap<TCTimeFormatType>() {
            @Override
            public TCTimeFormatType findValueByNumber(int number) {
                return TCTimeFormatType.forNumber(number);
            }
        };
    /**
     * Cached once, because values() returns a new array on each call.
     */
    private static final TCTimeFormatType[] VALUES = values();

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 31,
            /* patch= */ 1,
            /* suffix= */ "",
            TCTimeFormatType.class.getName());
    }

    private final int value;

    private TCTimeFormatType(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TCTimeFormatType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TCTimeFormatType forNumber(int value) {
        // Returns null for an unknown number. The message getters map that null to UNRECOGNIZED.
        switch (value) {
            case 0:
                return TYPE_TIME_FORMAT_12;
            case 1:
                return TYPE_TIME_FORMAT_24;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<TCTimeFormatType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // Takes the first enum declared in the TcOptionsControl file descriptor, so reordering the
        // enums there changes which one is returned.
        return TcOptionsControl.getDescriptor().getEnumTypes().get(0);
    }

    public static TCTimeFormatType valueOf(
        Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a value descriptor with no declared constant.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // Relies on the constants being declared in the same order as the descriptor's values.
        return VALUES[desc.getIndex()];
    }

    /**
     * @return The numeric wire value of this enum entry.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalStateException(
                "Can't get the descriptor of an unrecognized enum value.");
        }
        // ordinal() is used as the descriptor index, so the constants must stay in the schema's
        // declaration order.
        return getDescriptor().getValues().get(ordinal());
    }
}
