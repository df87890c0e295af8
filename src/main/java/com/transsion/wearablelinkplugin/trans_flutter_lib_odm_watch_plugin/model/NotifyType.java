/*
 * Enum for notification kinds with wire numbers 0 to 4, plus UNRECOGNIZED for numbers it cannot
 * map. forNumber turns a wire number into a constant, and the internal value map delegates to it.
 * The descriptor methods tie each constant to its entry in the first enum type of PushMessage's
 * file, using declaration order. UNRECOGNIZED has no number and no descriptor, so getNumber and
 * getValueDescriptor throw for it.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

public enum NotifyType
        implements ProtocolMessageEnum {

    TYPE_NOTIFY_UNKNOWN(0),

    TYPE_NOTIFY_TEXT(1),

    TYPE_NOTIFY_TEXT_REPLY(2),

    TYPE_NOTIFY_IMAGE(3),

    TYPE_NOTIFY_IMAGE_REPLY(4),

    /**
     * Sentinel for numbers outside 0 to 4. It is declared last so that the ordinals 0 to 4 of the
     * real constants line up with the descriptor's value indexes.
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
                NotifyType.class.getName());
    }

    public static final int TYPE_NOTIFY_UNKNOWN_VALUE = 0;

    public static final int TYPE_NOTIFY_TEXT_VALUE = 1;

    public static final int TYPE_NOTIFY_TEXT_REPLY_VALUE = 2;

    public static final int TYPE_NOTIFY_IMAGE_VALUE = 3;

    public static final int TYPE_NOTIFY_IMAGE_REPLY_VALUE = 4;

    /**
     * Returns the wire number stored by the constructor; for example, TYPE_NOTIFY_IMAGE gives 3.
     * UNRECOGNIZED throws instead of returning -1.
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
    public static NotifyType valueOf(int value) {
        // Same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NotifyType forNumber(int value) {
        // Maps each known number to its constant. Any other number, including -1, returns null
        // rather than UNRECOGNIZED, so callers must check for null; for example, 5 gives null.
        switch (value) {
            case 0:
                return TYPE_NOTIFY_UNKNOWN;
            case 1:
                return TYPE_NOTIFY_TEXT;
            case 2:
                return TYPE_NOTIFY_TEXT_REPLY;
            case 3:
                return TYPE_NOTIFY_IMAGE;
            case 4:
                return TYPE_NOTIFY_IMAGE_REPLY;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<NotifyType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lookup object that hands numbers to forNumber, so an unknown number yields null here too.
     */
    private static final Internal.EnumLiteMap<
            NotifyType> internalValueMap =
            new Internal.EnumLiteMap<NotifyType>() {
                public NotifyType findValueByNumber(int number) {
                    return NotifyType.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // UNRECOGNIZED has no descriptor entry, so it is rejected before indexing.
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Indexes the descriptor's values by ordinal. TYPE_NOTIFY_TEXT_REPLY has ordinal 2 and
        // gets value 2, which holds only while declaration order matches the schema.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Takes enum type 0 of PushMessage's file descriptor, so this enum must stay the first
        // enum declared there.
        return PushMessage.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values() so that valueOf does not clone the array on every call.
     */
    private static final NotifyType[] VALUES = values();

    public static NotifyType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors that belong to a different enum type.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks an unknown value and maps to UNRECOGNIZED. Any other index selects
        // the constant at that ordinal; for example, index 4 gives TYPE_NOTIFY_IMAGE_REPLY.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    /**
     * Wire number given to each constant; for UNRECOGNIZED it is -1 but never returned.
     */
    private final int value;

    private NotifyType(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotifyType)
}
