/*
 * Java enum for the sleep category protobuf enum, mapping wire numbers 0 to 2 to constants and
 * back. forNumber and the value map turn a number into a constant, and getNumber goes the other
 * way. The descriptor methods tie each constant to its entry in the first enum type of SleepData's
 * file descriptor. UNRECOGNIZED stands for numbers that are not listed; getNumber and
 * getValueDescriptor both refuse it.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SleepCategory}
 */
public enum SleepCategory
        implements ProtocolMessageEnum {
    /**
     * <code>SLEEP_CATEGORY_UNKNOWN = 0;</code>
     */
    SLEEP_CATEGORY_UNKNOWN(0),
    /**
     * <code>SLEEP_CATEGORY_NIGHT = 1;</code>
     */
    SLEEP_CATEGORY_NIGHT(1),
    /**
     * <code>SLEEP_CATEGORY_DAY = 2;</code>
     */
    SLEEP_CATEGORY_DAY(2),
    /**
     * Has no entry in the descriptor. Its -1 is never exposed, because getNumber throws for this
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SLEEP_CATEGORY_UNKNOWN = 0;</code>
     */
    public static final int SLEEP_CATEGORY_UNKNOWN_VALUE = 0;
    /**
     * <code>SLEEP_CATEGORY_NIGHT = 1;</code>
     */
    public static final int SLEEP_CATEGORY_NIGHT_VALUE = 1;
    /**
     * <code>SLEEP_CATEGORY_DAY = 2;</code>
     */
    public static final int SLEEP_CATEGORY_DAY_VALUE = 2;


    /**
     * Returns the wire number stored by the constructor, e.g. 2 for SLEEP_CATEGORY_DAY.
     */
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
    public static SleepCategory valueOf(int value) {
        // Gives exactly what forNumber gives, including null for unlisted numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SleepCategory forNumber(int value) {
        // Unlisted numbers return null rather than UNRECOGNIZED; for example, forNumber(5) returns
        // null, so callers must handle that case.
        switch (value) {
            case 0: return SLEEP_CATEGORY_UNKNOWN;
            case 1: return SLEEP_CATEGORY_NIGHT;
            case 2: return SLEEP_CATEGORY_DAY;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<SleepCategory>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lets protobuf look up constants by number through forNumber, so it sees the same null for
     * unlisted numbers.
     */
    private static final Internal.EnumLiteMap<
            SleepCategory> internalValueMap =
            new Internal.EnumLiteMap<SleepCategory>() {
                public SleepCategory findValueByNumber(int number) {
                    return SleepCategory.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Uses the ordinal as the index into the descriptor's values. This only works while the
        // constants are declared in descriptor order; for example, SLEEP_CATEGORY_NIGHT has
        // ordinal 1 and value index 1.
        return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // Reading SleepData's descriptor initializes SleepData if needed; index 0 is the first
        // enum type declared in that file.
        return SleepData.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once so valueOf does not copy the array from values() on every call.
     */
    private static final SleepCategory[] VALUES = values();

    public static SleepCategory valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Compares by identity, so any descriptor that is not this exact instance is rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // The descriptor index equals the ordinal, so index 2 yields SLEEP_CATEGORY_DAY.
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private SleepCategory(int value) {
        this.value = value;
    }

    static {
        // Throws if the protobuf runtime does not satisfy version 4.31.1, so the enum fails to
        // load rather than run against a mismatched runtime.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                SleepCategory.class.getName());
    }
    // @@protoc_insertion_point(enum_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SleepCategory)
}
