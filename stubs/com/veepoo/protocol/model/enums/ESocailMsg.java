package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's apps whose messages the watch shows (the SDK is not served).
 */
public enum ESocailMsg {
    FACEBOOK,
    INSTAGRAM,
    KAKAO_TALK,
    LINE,
    LINKIN,
    MESSENGER,
    OTHER,
    PHONE,
    QQ,
    SKYPE,
    SMS,
    SNAPCHAT,
    TELEGRAM,
    TWITTER,
    WECHAT,
    WHATS
}
