/*
 * Stand-in for the prisavan watch SDK's message source, which no registry serves: the type byte
 * of a notification frame, telling the watch which app icon to show. The codes are this
 * stand-in's own, in the order listed.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum SocialType {
    SMS(0),
    IncomingCall(1),
    NEW_INCOMINGCALL(2),
    OffCall(3),
    Wechat(4),
    QQ(5),
    Whatsapp(6),
    WHATSAPPBUSINESS(7),
    Instagram(8),
    Skype(9),
    KakaoTalk(10),
    Line(11),
    Facebook(12),
    Twitter(13),
    Messenger(14),
    Snapchat(15),
    Youtube(16),
    Telegram(17),
    LinkedIn(18),
    Other(19);

    private final int value;

    SocialType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static SocialType valueOf(int value) {
        for (SocialType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
