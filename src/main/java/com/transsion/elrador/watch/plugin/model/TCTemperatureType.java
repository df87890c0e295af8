/*
 * Maps the temperature unit between enum constants and wire numbers: Celsius is 0 and Fahrenheit
 * is 1, and UNRECOGNIZED stands for any other number. forNumber and the EnumLiteMap turn numbers
 * into constants, getNumber turns constants into numbers, and the descriptor methods link
 * constants to the enum type at index 1 of TcOptionsControl.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCTemperatureType}
 */
public enum TCTemperatureType
        implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>TYPE_TEMPERATURE_CELSIUS = 0;</code>
     */
    TYPE_TEMPERATURE_CELSIUS(0),
    /**
     * <code>TYPE_TEMPERATURE_FAHRENHEIT = 1;</code>
     */
    TYPE_TEMPERATURE_FAHRENHEIT(1),
    /**
     * Marks numbers not listed here, such as 7 read from the wire. It has no valid number or
     * descriptor.
     */
    UNRECOGNIZED(-1),
    ;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCTemperatureType.class.getName());
    }

    /**
     * <code>TYPE_TEMPERATURE_CELSIUS = 0;</code>
     */
    public static final int TYPE_TEMPERATURE_CELSIUS_VALUE = 0;
    /**
     * <code>TYPE_TEMPERATURE_FAHRENHEIT = 1;</code>
     */
    public static final int TYPE_TEMPERATURE_FAHRENHEIT_VALUE = 1;

    public final int getNumber() {
        // Callers must check for UNRECOGNIZED before calling, because -1 is never returned.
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
    public static TCTemperatureType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TCTemperatureType forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for unknown numbers; callers such as
        // TCTemperatureFormat.getFormat map null to UNRECOGNIZED.
        switch (value) {
            case 0:
                return TYPE_TEMPERATURE_CELSIUS;
            case 1:
                return TYPE_TEMPERATURE_FAHRENHEIT;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TCTemperatureType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the protobuf runtime turn wire numbers into constants through forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            TCTemperatureType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TCTemperatureType>() {
                @Override
                public TCTemperatureType findValueByNumber(int number) {
                    return TCTemperatureType.forNumber(number);
                }
            };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Ordinal 0 or 1 matches the order of values in the descriptor; UNRECOGNIZED has no entry,
        // hence the check above.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Depends on this enum being the second enum type declared in TcOptionsControl.
        return com.transsion.elrador.watch.plugin.model.TcOptionsControl.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached because values() returns a new array on each call.
     */
    private static final TCTemperatureType[] VALUES = values();

    public static TCTemperatureType valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 is mapped to UNRECOGNIZED instead of being used as an array index.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private TCTemperatureType(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCTemperatureType)
}
