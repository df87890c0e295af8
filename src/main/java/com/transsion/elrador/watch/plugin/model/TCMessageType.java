/*
 * Maps the numeric codes of the message type field to enum constants and back, and links each
 * constant to its protobuf value descriptor. The numbers run from 0 to 18 and then jump to 128 for
 * TYPE_MESSAGE_OTHER, so number and ordinal agree for the first nineteen constants but not for the
 * last. forNumber resolves numbers, and both the deprecated valueOf(int) and the EnumLiteMap
 * delegate to it. getValueDescriptor and valueOf(EnumValueDescriptor) resolve by position instead,
 * so the declaration order of constants must match the descriptor's value order.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 * <pre>
 * 消息的类型
 * </pre>
 */
public enum TCMessageType implements ProtocolMessageEnum {
    /**
     * <code>TYPE_MESSAGE_CALLING = 0;</code>
     */
    TYPE_MESSAGE_CALLING(0),
    /**
     * <code>TYPE_MESSAGE_SMS = 1;</code>
     */
    TYPE_MESSAGE_SMS(1),
    /**
     * <code>TYPE_MESSAGE_WECHAT = 2;</code>
     */
    TYPE_MESSAGE_WECHAT(2),
    /**
     * <code>TYPE_MESSAGE_QQ = 3;</code>
     */
    TYPE_MESSAGE_QQ(3),
    /**
     * <code>TYPE_MESSAGE_WHATSAPP = 4;</code>
     */
    TYPE_MESSAGE_WHATSAPP(4),
    /**
     * <code>TYPE_MESSAGE_WECHAT_IN = 5;</code>
     */
    TYPE_MESSAGE_WECHAT_IN(5),
    /**
     * <code>TYPE_MESSAGE_INSTAGRAM = 6;</code>
     */
    TYPE_MESSAGE_INSTAGRAM(6),
    /**
     * <code>TYPE_MESSAGE_SKYPE = 7;</code>
     */
    TYPE_MESSAGE_SKYPE(7),
    /**
     * <code>TYPE_MESSAGE_KAKAO_TALK = 8;</code>
     */
    TYPE_MESSAGE_KAKAO_TALK(8),
    /**
     * <code>TYPE_MESSAGE_LINE = 9;</code>
     */
    TYPE_MESSAGE_LINE(9),
    /**
     * <code>TYPE_MESSAGE_FACEBOOK = 10;</code>
     */
    TYPE_MESSAGE_FACEBOOK(10),
    /**
     * <code>TYPE_MESSAGE_TWITTER = 11;</code>
     */
    TYPE_MESSAGE_TWITTER(11),
    /**
     * <code>TYPE_MESSAGE_WHATSAPP_BUSINESS = 12;</code>
     */
    TYPE_MESSAGE_WHATSAPP_BUSINESS(12),
    /**
     * <code>TYPE_MESSAGE_MESSENGER = 13;</code>
     */
    TYPE_MESSAGE_MESSENGER(13),
    /**
     * <code>TYPE_MESSAGE_SNAPCHAT = 14;</code>
     */
    TYPE_MESSAGE_SNAPCHAT(14),
    /**
     * <code>TYPE_MESSAGE_YOUTUBE = 15;</code>
     */
    TYPE_MESSAGE_YOUTUBE(15),
    /**
     * <code>TYPE_MESSAGE_TELEGRAM = 16;</code>
     */
    TYPE_MESSAGE_TELEGRAM(16),
    /**
     * <code>TYPE_MESSAGE_LINKEDIN = 17;</code>
     */
    TYPE_MESSAGE_LINKEDIN(17),
    /**
     * <code>TYPE_MESSAGE_VK = 18;</code>
     */
    TYPE_MESSAGE_VK(18),
    /**
     * <code>TYPE_MESSAGE_OTHER = 128;</code>
     */
    TYPE_MESSAGE_OTHER(128),
    /**
     * Declared last, so it takes ordinal 20 and leaves ordinals 0 to 19 for the constants the
     * descriptor lists. It represents a number that no constant declares.
     */
    UNRECOGNIZED(-1),
    ;

    static {
        // Runs at class initialization and throws if the protobuf runtime found at run time is not
        // compatible with the version this enum targets, so a mismatch shows up before any lookup.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                TCMessageType.class.getName());
    }

    /**
     * <code>TYPE_MESSAGE_CALLING = 0;</code>
     */
    public static final int TYPE_MESSAGE_CALLING_VALUE = 0;
    /**
     * <code>TYPE_MESSAGE_SMS = 1;</code>
     */
    public static final int TYPE_MESSAGE_SMS_VALUE = 1;
    /**
     * <code>TYPE_MESSAGE_WECHAT = 2;</code>
     */
    public static final int TYPE_MESSAGE_WECHAT_VALUE = 2;
    /**
     * <code>TYPE_MESSAGE_QQ = 3;</code>
     */
    public static final int TYPE_MESSAGE_QQ_VALUE = 3;
    /**
     * <code>TYPE_MESSAGE_WHATSAPP = 4;</code>
     */
    public static final int TYPE_MESSAGE_WHATSAPP_VALUE = 4;
    /**
     * <code>TYPE_MESSAGE_WECHAT_IN = 5;</code>
     */
    public static final int TYPE_MESSAGE_WECHAT_IN_VALUE = 5;
    /**
     * <code>TYPE_MESSAGE_INSTAGRAM = 6;</code>
     */
    public static final int TYPE_MESSAGE_INSTAGRAM_VALUE = 6;
    /**
     * <code>TYPE_MESSAGE_SKYPE = 7;</code>
     */
    public static final int TYPE_MESSAGE_SKYPE_VALUE = 7;
    /**
     * <code>TYPE_MESSAGE_KAKAO_TALK = 8;</code>
     */
    public static final int TYPE_MESSAGE_KAKAO_TALK_VALUE = 8;
    /**
     * <code>TYPE_MESSAGE_LINE = 9;</code>
     */
    public static final int TYPE_MESSAGE_LINE_VALUE = 9;
    /**
     * <code>TYPE_MESSAGE_FACEBOOK = 10;</code>
     */
    public static final int TYPE_MESSAGE_FACEBOOK_VALUE = 10;
    /**
     * <code>TYPE_MESSAGE_TWITTER = 11;</code>
     */
    public static final int TYPE_MESSAGE_TWITTER_VALUE = 11;
    /**
     * <code>TYPE_MESSAGE_WHATSAPP_BUSINESS = 12;</code>
     */
    public static final int TYPE_MESSAGE_WHATSAPP_BUSINESS_VALUE = 12;
    /**
     * <code>TYPE_MESSAGE_MESSENGER = 13;</code>
     */
    public static final int TYPE_MESSAGE_MESSENGER_VALUE = 13;
    /**
     * <code>TYPE_MESSAGE_SNAPCHAT = 14;</code>
     */
    public static final int TYPE_MESSAGE_SNAPCHAT_VALUE = 14;
    /**
     * <code>TYPE_MESSAGE_YOUTUBE = 15;</code>
     */
    public static final int TYPE_MESSAGE_YOUTUBE_VALUE = 15;
    /**
     * <code>TYPE_MESSAGE_TELEGRAM = 16;</code>
     */
    public static final int TYPE_MESSAGE_TELEGRAM_VALUE = 16;
    /**
     * <code>TYPE_MESSAGE_LINKEDIN = 17;</code>
     */
    public static final int TYPE_MESSAGE_LINKEDIN_VALUE = 17;
    /**
     * <code>TYPE_MESSAGE_VK = 18;</code>
     */
    public static final int TYPE_MESSAGE_VK_VALUE = 18;
    /**
     * <code>TYPE_MESSAGE_OTHER = 128;</code>
     */
    public static final int TYPE_MESSAGE_OTHER_VALUE = 128;


    public final int getNumber() {
        // UNRECOGNIZED carries no real number, so this throws rather than return the placeholder
        // -1.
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
    public static TCMessageType valueOf(int value) {
        // Gives the same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TCMessageType forNumber(int value) {
        // Unknown numbers map to null, never to UNRECOGNIZED, and the gap matters. forNumber(18)
        // gives TYPE_MESSAGE_VK, forNumber(19) through forNumber(127) give null, and
        // forNumber(128) gives TYPE_MESSAGE_OTHER. A new number needs both a constant and a case
        // here.
        switch (value) {
            case 0: return TYPE_MESSAGE_CALLING;
            case 1: return TYPE_MESSAGE_SMS;
            case 2: return TYPE_MESSAGE_WECHAT;
            case 3: return TYPE_MESSAGE_QQ;
            case 4: return TYPE_MESSAGE_WHATSAPP;
            case 5: return TYPE_MESSAGE_WECHAT_IN;
            case 6: return TYPE_MESSAGE_INSTAGRAM;
            case 7: return TYPE_MESSAGE_SKYPE;
            case 8: return TYPE_MESSAGE_KAKAO_TALK;
            case 9: return TYPE_MESSAGE_LINE;
            case 10: return TYPE_MESSAGE_FACEBOOK;
            case 11: return TYPE_MESSAGE_TWITTER;
            case 12: return TYPE_MESSAGE_WHATSAPP_BUSINESS;
            case 13: return TYPE_MESSAGE_MESSENGER;
            case 14: return TYPE_MESSAGE_SNAPCHAT;
            case 15: return TYPE_MESSAGE_YOUTUBE;
            case 16: return TYPE_MESSAGE_TELEGRAM;
            case 17: return TYPE_MESSAGE_LINKEDIN;
            case 18: return TYPE_MESSAGE_VK;
            case 128: return TYPE_MESSAGE_OTHER;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<TCMessageType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 0 picks the first enum type declared in the file descriptor returned by
        // TcPushMessage.
        return TcPushMessage.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Serves number-to-constant lookup; it calls forNumber, so unknown numbers come back as null.
     */
    private static final Internal.EnumLiteMap<
            TCMessageType> internalValueMap =
            new Internal.EnumLiteMap<TCMessageType>() {
                public TCMessageType findValueByNumber(int number) {
                    return TCMessageType.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Indexed by ordinal, not by number. TYPE_MESSAGE_OTHER has number 128 but ordinal 19, so
        // it gets the twentieth value descriptor.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * Held once, since values() returns a fresh copy on every call; valueOf(EnumValueDescriptor)
     * indexes into it.
     */
    private static final TCMessageType[] VALUES = values();

    public static TCMessageType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Identity check against this enum's descriptor, so a value descriptor from another enum
        // type is rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value outside this enum and maps to UNRECOGNIZED. Any other index
        // is used directly as a position in VALUES.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    /**
     * Holds the declared wire number, for example 128 for TYPE_MESSAGE_OTHER and -1 for
     * UNRECOGNIZED.
     */
    private final int value;

    private TCMessageType(int value) {
        this.value = value;
    }
}
