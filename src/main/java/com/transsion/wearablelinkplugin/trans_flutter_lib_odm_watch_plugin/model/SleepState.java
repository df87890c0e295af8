package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SleepState}
 */
public enum SleepState
        implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <pre>
     *清醒
     * </pre>
     *
     * <code>AWAKE = 0;</code>
     */
    AWAKE(0),
    /**
     * <pre>
     *浅睡
     * </pre>
     *
     * <code>LIGHT_SLEEP = 1;</code>
     */
    LIGHT_SLEEP(1),
    /**
     * <pre>
     *深睡
     * </pre>
     *
     * <code>DEEP_SLEEPING = 2;</code>
     */
    DEEP_SLEEPING(2),
    /**
     * <pre>
     *快速眼动阶段
     * </pre>
     *
     * <code>REM = 3;</code>
     */
    REM(3),
    /**
     * <code>SLEEP_STATE_UNKNOWN = 255;</code>
     */
    SLEEP_STATE_UNKNOWN(255),
    /**
     * Stands for any wire number with no constant here. It has no number and no descriptor, so
     * getNumber() and getValueDescriptor() throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *清醒
     * </pre>
     *
     * <code>AWAKE = 0;</code>
     */
    public static final int AWAKE_VALUE = 0;
    /**
     * <pre>
     *浅睡
     * </pre>
     *
     * <code>LIGHT_SLEEP = 1;</code>
     */
    public static final int LIGHT_SLEEP_VALUE = 1;
    /**
     * <pre>
     *深睡
     * </pre>
     *
     * <code>DEEP_SLEEPING = 2;</code>
     */
    public static final int DEEP_SLEEPING_VALUE = 2;
    /**
     * <pre>
     *快速眼动阶段
     * </pre>
     *
     * <code>REM = 3;</code>
     */
    public static final int REM_VALUE = 3;
    /**
     * <code>SLEEP_STATE_UNKNOWN = 255;</code>
     */
    public static final int SLEEP_STATE_UNKNOWN_VALUE = 255;


    /**
     * Returns the wire number, for example 255 for SLEEP_STATE_UNKNOWN.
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
    public static SleepState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SleepState forNumber(int value) {
        // The numbers are not contiguous. 4 to 254, anything below 0 and anything above 255 give
        // null, never UNRECOGNIZED.
        switch (value) {
            case 0: return AWAKE;
            case 1: return LIGHT_SLEEP;
            case 2: return DEEP_SLEEPING;
            case 3: return REM;
            case 255: return SLEEP_STATE_UNKNOWN;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<SleepState>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            SleepState> internalValueMap =
            new Internal.EnumLiteMap<SleepState>() {
                // Delegates to forNumber, so unknown numbers give null here too.
                public SleepState findValueByNumber(int number) {
                    return SleepState.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Looks up by position, not number. SLEEP_STATE_UNKNOWN has number 255 but ordinal 4, so
        // it reads value index 4; constant order must match the .proto.
        return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // This enum is enum type 1 of SleepData's file, after SleepCategory at 0. The first call
        // initializes SleepData.
        return SleepData.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached once, because values() returns a fresh copy on every call.
     */
    private static final SleepState[] VALUES = values();

    public static SleepState valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type is rejected even when its index would fit.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a value with no known constant. Every other index maps to VALUES by
        // position.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private SleepState(int value) {
        this.value = value;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                SleepState.class.getName());
    }
    // @@protoc_insertion_point(enum_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SleepState)
}
