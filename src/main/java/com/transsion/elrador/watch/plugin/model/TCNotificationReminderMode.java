/*
 * Maps the four reminder mode numbers, 0 to 3, to enum constants and back, and links each constant
 * to its protobuf value descriptor. forNumber does the number lookup, and both the deprecated
 * valueOf(int) and the EnumLiteMap delegate to it. Descriptor lookups use ordinal and descriptor
 * index, so the order of the constants must follow the descriptor's value order.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

public enum TCNotificationReminderMode implements ProtocolMessageEnum {
    /**
     * <code>MODE_REMINDER_UNKNOWN = 0;</code>
     */
    MODE_REMINDER_UNKNOWN(0),
    /**
     * <code>MODE_REMINDER_DEFAULT = 1;</code>
     */
    MODE_REMINDER_DEFAULT(1),
    /**
     * <code>MODE_ENTER_DO_NOT_DISTURB = 2;</code>
     */
    MODE_ENTER_DO_NOT_DISTURB(2),
    /**
     * <code>MODE_ENTER_WEAK_REMINDER = 3;</code>
     */
    MODE_ENTER_WEAK_REMINDER(3),
    /**
     * Declared last, after the four real modes, so that their ordinals 0 to 3 equal both their
     * numbers and their descriptor indices.
     */
    UNRECOGNIZED(-1),
    ;

    static {
        // Fails class initialization if the protobuf runtime is not compatible with the version
        // this enum targets.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                TCNotificationReminderMode.class.getName());
    }

    /**
     * <code>MODE_REMINDER_UNKNOWN = 0;</code>
     */
    public static final int MODE_REMINDER_UNKNOWN_VALUE = 0;
    /**
     * <code>MODE_REMINDER_DEFAULT = 1;</code>
     */
    public static final int MODE_REMINDER_DEFAULT_VALUE = 1;
    /**
     * <code>MODE_ENTER_DO_NOT_DISTURB = 2;</code>
     */
    public static final int MODE_ENTER_DO_NOT_DISTURB_VALUE = 2;
    /**
     * <code>MODE_ENTER_WEAK_REMINDER = 3;</code>
     */
    public static final int MODE_ENTER_WEAK_REMINDER_VALUE = 3;


    public final int getNumber() {
        // No number exists for UNRECOGNIZED, so this throws instead of returning -1.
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
    public static TCNotificationReminderMode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TCNotificationReminderMode forNumber(int value) {
        // MODE_REMINDER_UNKNOWN is a real constant for 0, while any number outside 0 to 3 gives
        // null. For example, forNumber(3) returns MODE_ENTER_WEAK_REMINDER and forNumber(4)
        // returns null.
        switch (value) {
            case 0: return MODE_REMINDER_UNKNOWN;
            case 1: return MODE_REMINDER_DEFAULT;
            case 2: return MODE_ENTER_DO_NOT_DISTURB;
            case 3: return MODE_ENTER_WEAK_REMINDER;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<TCNotificationReminderMode>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // The descriptor is the first enum type (index 0) declared in the file descriptor returned
        // by TcGameSport.
        return TcGameSport.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Serves number-to-constant lookup through forNumber, so it also returns null for numbers
     * outside 0 to 3.
     */
    private static final Internal.EnumLiteMap<
            TCNotificationReminderMode> internalValueMap =
            new Internal.EnumLiteMap<TCNotificationReminderMode>() {
                public TCNotificationReminderMode findValueByNumber(int number) {
                    return TCNotificationReminderMode.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Relies on ordinal matching descriptor position; in this enum, ordinal and number also
        // coincide.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * Cached copy used by valueOf(EnumValueDescriptor), since values() allocates a new array on
     * each call.
     */
    private static final TCNotificationReminderMode[] VALUES = values();

    public static TCNotificationReminderMode valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Reference comparison, so a value descriptor belonging to any other enum type is
        // rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value foreign to this enum. It maps to UNRECOGNIZED rather than
        // being used as an index into VALUES.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private TCNotificationReminderMode(int value) {
        this.value = value;
    }
}
