package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's watch display languages (the SDK is not served).
 */
public enum ELanguage {
    ARABIC,
    BRAZIL_PORTUGAL,
    CHINA,
    CHINA_TRADITIONAL,
    CROATIAN,
    CZECH,
    DANISH,
    DEUTSCH,
    DUTCH,
    ENGLISH,
    FINNISH,
    FRENCH,
    GREEK,
    HEBREW,
    HINDI,
    HUNGARY,
    INDONESIAN,
    ITALIA,
    JAPAN,
    KOREA,
    LITHUANIAN,
    MALAY,
    PERSIAN,
    POLISH,
    PORTUGUESA,
    ROMANIAN,
    RUSSIA,
    SLOVAK,
    SPANISH,
    SWEDISH,
    THAI,
    TURKISH,
    UKRAINE,
    UNKONW,
    VIETNAM
}
