/*
 * Maps five named constants to wire numbers 0 to 4, plus UNRECOGNIZED for numbers this code does
 * not know. forNumber turns a number into a constant and gives null for unknown numbers. getNumber
 * turns a constant back into its number and rejects UNRECOGNIZED. Descriptor lookups go through
 * TcDialLayout's descriptor and match constants to descriptor values by position, so declaration
 * order matters. A static block checks the protobuf runtime version when the class loads.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code TCDialTimeContent}
 */
public enum TCDialTimeContent
        implements ProtocolMessageEnum {
    /**
     * <code>WATCH_FACE_CONTENT_CLOSE_DIAL = 0;</code>
     */
    WATCH_FACE_CONTENT_CLOSE_DIAL(0),
    /**
     * <code>WATCH_FACE_CONTENT_DATE_DIAL = 1;</code>
     */
    WATCH_FACE_CONTENT_DATE_DIAL(1),
    /**
     * <code>WATCH_FACE_CONTENT_SLEEP_DIAL = 2;</code>
     */
    WATCH_FACE_CONTENT_SLEEP_DIAL(2),
    /**
     * <code>WATCH_FACE_CONTENT_HEART_RATE_DIAL = 3;</code>
     */
    WATCH_FACE_CONTENT_HEART_RATE_DIAL(3),
    /**
     * <code>WATCH_FACE_CONTENT_STEP_DIAL = 4;</code>
     */
    WATCH_FACE_CONTENT_STEP_DIAL(4),
    /**
     * Has no wire number of its own; the -1 only fills the constructor, and both getNumber and
     * getValueDescriptor refuse this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WATCH_FACE_CONTENT_CLOSE_DIAL = 0;</code>
     */
    public static final int WATCH_FACE_CONTENT_CLOSE_DIAL_VALUE = 0;
    /**
     * <code>WATCH_FACE_CONTENT_DATE_DIAL = 1;</code>
     */
    public static final int WATCH_FACE_CONTENT_DATE_DIAL_VALUE = 1;
    /**
     * <code>WATCH_FACE_CONTENT_SLEEP_DIAL = 2;</code>
     */
    public static final int WATCH_FACE_CONTENT_SLEEP_DIAL_VALUE = 2;
    /**
     * <code>WATCH_FACE_CONTENT_HEART_RATE_DIAL = 3;</code>
     */
    public static final int WATCH_FACE_CONTENT_HEART_RATE_DIAL_VALUE = 3;
    /**
     * <code>WATCH_FACE_CONTENT_STEP_DIAL = 4;</code>
     */
    public static final int WATCH_FACE_CONTENT_STEP_DIAL_VALUE = 4;

    static {
        // Runs once during class initialization and checks that the protobuf runtime is compatible
        // with the version passed here; an incompatible runtime stops the class from loading.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCDialTimeContent.class.getName());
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
    public static TCDialTimeContent valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TCDialTimeContent forNumber(int value) {
        // For example, 3 gives WATCH_FACE_CONTENT_HEART_RATE_DIAL, while 5 or -1 falls to the
        // default and gives null, not UNRECOGNIZED, so callers must check for null.
        switch (value) {
            case 0:
                return WATCH_FACE_CONTENT_CLOSE_DIAL;
            case 1:
                return WATCH_FACE_CONTENT_DATE_DIAL;
            case 2:
                return WATCH_FACE_CONTENT_SLEEP_DIAL;
            case 3:
                return WATCH_FACE_CONTENT_HEART_RATE_DIAL;
            case 4:
                return WATCH_FACE_CONTENT_STEP_DIAL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<TCDialTimeContent>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the protobuf runtime resolve numbers through forNumber, so an unknown number gives null
     * here as well.
     */
    private static final Internal.EnumLiteMap<
            TCDialTimeContent> internalValueMap =
            new Internal.EnumLiteMap<TCDialTimeContent>() {
                @Override
                public TCDialTimeContent findValueByNumber(int number) {
                    return TCDialTimeContent.forNumber(number);
                }
            };

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Takes the descriptor value at this constant's ordinal, which works only while the
        // constants are declared in the same order as the descriptor's values.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 1 selects the second enum type in TcDialLayout's descriptor. TCDialTimePosition
        // takes index 0, so these indexes must follow that file's enum order.
        return TcDialLayout.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached because values() returns a fresh copy of the array on every call.
     */
    private static final TCDialTimeContent[] VALUES = values();

    public static TCDialTimeContent valueOf(
            Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 maps to UNRECOGNIZED instead of indexing VALUES, which would throw. Any
        // other index, such as 2, returns the constant at that position, here
        // WATCH_FACE_CONTENT_SLEEP_DIAL.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private TCDialTimeContent(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:TCDialTimeContent)
}
