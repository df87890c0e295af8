/*
 * Maps the numeric codes of the menstrual month data type field to enum constants and back, and
 * links each constant to its protobuf value descriptor. forNumber is the single lookup from number
 * to constant, and both the deprecated valueOf(int) and the EnumLiteMap route through it.
 * Descriptor lookups work by position instead: getValueDescriptor indexes the descriptor's value
 * list by ordinal, and valueOf(EnumValueDescriptor) indexes the cached VALUES array by descriptor
 * index. The declaration order of the constants must therefore match the order of values in the
 * descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

public enum TCMenstrualMonthDataType implements ProtocolMessageEnum {
    /**
     * <code>DEFAULT_TYPE = 0;</code>
     */
    DEFAULT_TYPE(0),
    /**
     * <code>MENSTRUATION_START_TYPE = 1;</code>
     */
    MENSTRUATION_START_TYPE(1),
    /**
     * <code>MENSTRUATING_TYPE = 2;</code>
     */
    MENSTRUATING_TYPE(2),
    /**
     * <code>MENSTRUATION_END_TYPE = 3;</code>
     */
    MENSTRUATION_END_TYPE(3),
    /**
     * <code>EASY_PREGNANCY_TYPE = 4;</code>
     */
    EASY_PREGNANCY_TYPE(4),
    /**
     * <code>OVULATION_DATE_TYPE = 5;</code>
     */
    OVULATION_DATE_TYPE(5),
    /**
     * <code>ADJUST_MENSTRUATION_START_TYPE = 6;</code>
     */
    ADJUST_MENSTRUATION_START_TYPE(6),
    /**
     * <code>ADJUST_MENSTRUATING_TYPE = 7;</code>
     */
    ADJUST_MENSTRUATING_TYPE(7),
    /**
     * <code>ADJUST_PREDICT_MENSTRUATION_END_TYPE = 8;</code>
     */
    ADJUST_PREDICT_MENSTRUATION_END_TYPE(8),
    /**
     * <code>ADJUST_MENSTRUATION_END_TYPE = 9;</code>
     */
    ADJUST_MENSTRUATION_END_TYPE(9),
    /**
     * Stands for a number that no constant declares. It is declared last so that each real
     * constant's ordinal equals its descriptor index, 0 to 9 here.
     */
    UNRECOGNIZED(-1),
    ;

    static {
        // Runs once when the enum class is initialized and throws if the protobuf runtime on the
        // classpath is not compatible with the version this code targets, so a mismatch fails
        // early.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                TCMenstrualMonthDataType.class.getName());
    }

    /**
     * <code>DEFAULT_TYPE = 0;</code>
     */
    public static final int DEFAULT_TYPE_VALUE = 0;
    /**
     * <code>MENSTRUATION_START_TYPE = 1;</code>
     */
    public static final int MENSTRUATION_START_TYPE_VALUE = 1;
    /**
     * <code>MENSTRUATING_TYPE = 2;</code>
     */
    public static final int MENSTRUATING_TYPE_VALUE = 2;
    /**
     * <code>MENSTRUATION_END_TYPE = 3;</code>
     */
    public static final int MENSTRUATION_END_TYPE_VALUE = 3;
    /**
     * <code>EASY_PREGNANCY_TYPE = 4;</code>
     */
    public static final int EASY_PREGNANCY_TYPE_VALUE = 4;
    /**
     * <code>OVULATION_DATE_TYPE = 5;</code>
     */
    public static final int OVULATION_DATE_TYPE_VALUE = 5;
    /**
     * <code>ADJUST_MENSTRUATION_START_TYPE = 6;</code>
     */
    public static final int ADJUST_MENSTRUATION_START_TYPE_VALUE = 6;
    /**
     * <code>ADJUST_MENSTRUATING_TYPE = 7;</code>
     */
    public static final int ADJUST_MENSTRUATING_TYPE_VALUE = 7;
    /**
     * <code>ADJUST_PREDICT_MENSTRUATION_END_TYPE = 8;</code>
     */
    public static final int ADJUST_PREDICT_MENSTRUATION_END_TYPE_VALUE = 8;
    /**
     * <code>ADJUST_MENSTRUATION_END_TYPE = 9;</code>
     */
    public static final int ADJUST_MENSTRUATION_END_TYPE_VALUE = 9;


    public final int getNumber() {
        // UNRECOGNIZED has no real number, so asking for one throws instead of returning -1.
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
    public static TCMenstrualMonthDataType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TCMenstrualMonthDataType forNumber(int value) {
        // Unknown numbers, including -1 and anything above 9, give null, not UNRECOGNIZED, so
        // callers must handle null. For example, forNumber(5) returns OVULATION_DATE_TYPE and
        // forNumber(10) returns null.
        switch (value) {
            case 0: return DEFAULT_TYPE;
            case 1: return MENSTRUATION_START_TYPE;
            case 2: return MENSTRUATING_TYPE;
            case 3: return MENSTRUATION_END_TYPE;
            case 4: return EASY_PREGNANCY_TYPE;
            case 5: return OVULATION_DATE_TYPE;
            case 6: return ADJUST_MENSTRUATION_START_TYPE;
            case 7: return ADJUST_MENSTRUATING_TYPE;
            case 8: return ADJUST_PREDICT_MENSTRUATION_END_TYPE;
            case 9: return ADJUST_MENSTRUATION_END_TYPE;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<TCMenstrualMonthDataType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 0 ties this enum to the first enum type declared in the file descriptor returned
        // by TcMenstrual.
        return TcMenstrual.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Used for number lookups; it delegates to forNumber, so it shares the null-on-unknown rule.
     */
    private static final Internal.EnumLiteMap<
            TCMenstrualMonthDataType> internalValueMap =
            new Internal.EnumLiteMap<TCMenstrualMonthDataType>() {
                public TCMenstrualMonthDataType findValueByNumber(int number) {
                    return TCMenstrualMonthDataType.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // This works only because ordinal equals descriptor index; ADJUST_MENSTRUATION_END_TYPE
        // has ordinal 9 and gets the tenth value descriptor.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * Cached because values() builds a new array on every call.
     */
    private static final TCMenstrualMonthDataType[] VALUES = values();

    public static TCMenstrualMonthDataType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Reference comparison, so a value descriptor from any other enum type is rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value unknown to this enum. It maps to UNRECOGNIZED instead of
        // being used as an array index.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    /**
     * Holds the wire number given in the constant declaration, which is -1 only for UNRECOGNIZED.
     */
    private final int value;

    private TCMenstrualMonthDataType(int value) {
        this.value = value;
    }
}
