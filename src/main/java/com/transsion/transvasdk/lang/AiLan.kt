/*
 * Defines every language/region/script combination the SDK knows. Each constant also carries an
 * NLU-only flag, a legacy short tag, and whether its display name should add the region or script.
 * Each constant builds its Locale on first use and caches it, and all tags and display strings are
 * derived from that Locale. displayNameByPd takes the display name from displayNameByPdNormal and
 * only upper-cases its first character.
 */
package com.transsion.transvasdk.lang

import java.util.Locale

/**
 * oldTag, when non-empty, is the underscore-free form that LanguageManager.getLanFromTag also
 * accepts. nluOnly backs LanguageManager.isNluOnly. displayMoreMsg makes displayNameByPdNormal
 * append the region or script.
 */
enum class AiLan(val language: String, val country: String, val script: String, val nluOnly: Boolean, val oldTag: String = "", val displayMoreMsg: Boolean = false) {

    EN_US("en", "US", "", false, "en", false),
    EN_NG("en", "NG", "", false, "ng", true),
    EN_IN("en", "IN", "", false, "in", false),

    HA_NG("ha", "NG", "", false, "ha", false),
    FR_FR("fr", "FR", "", false, "fr", false),
    SW_TZ("sw", "TZ", "", false, "sw", false),
    AR_EG("ar", "EG", "", false, "ar", false),
    IN_ID("in", "ID", "", false, "id", false),
    ZH_CN("zh", "CN", "Hans", false, "zh", true),
    RU_RU("ru", "RU", "", false, "ru", false),
    HI_IN("hi", "IN", "", false, "", false),
    BN_BD("bn", "BD", "", false, "", false),
    UR_PK("ur", "PK", "", false, "", false),
    AZ_AZ("az", "AZ", "Latn", true, "", false),
    BS_BA("bs", "BA", "Latn", true, "", true),
    CS_CZ("cs", "CZ", "", true, "", false),
    DE_DE("de", "DE", "", true, "", false),
    ES_ES("es", "ES", "", true, "", false),
    FIL_PH("fil", "PH", "", true, "", false), // fil
    HR_HR("hr", "HR", "", true, "", false),
    IT_IT("it", "IT", "", true, "", false),
    HU_HU("hu", "HU", "", true, "", false),
    MS_MY("ms", "MY", "", true, "", false),
    NL_NL("nl", "NL", "", true, "", false),
    UZ_UZ("uz", "UZ", "Latn", true, "", false),
    PL_PL("pl", "PL", "", true, "", false),
    PT_PT("pt", "PT", "", true, "", false),
    RO_RO("ro", "RO", "", true, "", false),
    SQ_AL("sq", "AL", "", true, "", true),
    SK_SK("sk", "SK", "", true, "", false),
    SL_SI("sl", "SI", "", true, "", false),
    SR_ME("sr", "ME", "Latn", true, "", true),
    SR_RS("sr", "RS", "Latn", true, "", true),
    SO_SO("so", "SO", "", true, "", false),
    SV_SE("sv", "SE", "", true, "", false),
    VI_VN("vi", "VN", "", true, "", false),
    TR_TR("tr", "TR", "", true, "", false),
    EL_GR("el", "GR", "", true, "", false),
    BG_BG("bg", "BG", "", true, "", false),
    KK_KZ("kk", "KZ", "", true, "", false),
    MK_MK("mk", "MK", "", true, "", true),
    UK_UA("uk", "UA", "", true, "", false), // uk
    IW_IL("iw", "IL", "", true, "", false), // iw
    FA_IR("fa", "IR", "", true, "", false), //fa
    AM_ET("am", "ET", "", true, "", false), // am
    NE_NP("ne", "NP", "", true, "", false), // ne
    MR_IN("mr", "IN", "", true, "", false), // mr
    AS_IN("as", "IN", "", true, "", false), // as
    PA_IN("pa", "IN", "", true, "", false), // pa
    GU_IN("gu", "IN", "", true, "", false), // gu
    OR_IN("or", "IN", "", true, "", false), // or
    TA_IN("ta", "IN", "", true, "", false), // ta
    TE_IN("te", "IN", "", true, "", false), // te
    KN_IN("kn", "IN", "", true, "", false), // kn
    ML_IN("ml", "IN", "", true, "", false), // ml
    TH_TH("th", "TH", "", true, "", false), // th

    LO_LA("lo", "LA", "", true, "", false), // lo
    KM_KH("km", "KH", "", true, "", false), // km
    ZH_TW("zh", "TW", "Hant", true, "", true),

    ;

    /**
     * Locale.toString form, for example EN_US gives "en_US" and ZH_CN, which has a script, gives
     * "zh_CN_#Hans". LanguageManager persists this value, and getLanFromTag matches it back using
     * only the first two underscore-separated parts.
     */
    val tag
        get() = locale.toString()

    /**
     * Prefers the legacy tag, for example EN_NG gives "ng". Entries with an empty oldTag, such as
     * HI_IN, fall back to the locale form "hi_IN".
     */
    val tagOrOld
        get() = if (oldTag.isNotEmpty()) oldTag else locale.toString()

    /**
     * Cache behind locale, so each constant builds its Locale once and reuses it afterwards.
     */
    private var localeValue: Locale? = null

    val locale: Locale
        get() {
            if (localeValue == null) {
                // An empty script passed to Locale.Builder.setScript clears the script field, so
                // unscripted entries yield a plain language-region locale.
                localeValue = Locale.Builder().setLanguage(language).setRegion(country).setScript(script).build()
            }
            return localeValue!!
        }

    val displayName
        get() = locale.displayName

    val displayLanguage
        get() = locale.displayLanguage

    private
    /**
     * Full name rendered in the entry's own language.
     */
    val selfDisplayLanguage
        get() = locale.getDisplayName(locale)

    val displayNameByPdNormal: String
        get() {
            // This local holds the Locale and shadows the language property, so every name below
            // is rendered in the entry's own language rather than the device language.
            val language = locale
            // Compares only the language code, so both SR_ME and SR_RS take this branch and show
            // the full name with region and script.
            return if (this.language == SR_ME.language) {
                locale.getDisplayName(language)
            } else if (displayMoreMsg) {
                // For example, EN_NG produces "English (Nigeria)". Scripted entries such as ZH_TW
                // show the script name instead of the country.
                val next = if (script.isEmpty()) {
                    locale.getDisplayCountry(language)
                } else {
                    locale.getDisplayScript(language)
                }
                "${locale.getDisplayLanguage(language)} ($next)"
            } else {
                locale.getDisplayLanguage(language)
            }
        }

    val displayNameByPd: String
        get() {
            val displayNameByPdNormal: String = displayNameByPdNormal
            // An empty display name is returned unchanged, so the indexing below never sees an
            // empty string.
            if (displayNameByPdNormal.isEmpty()) {
                return displayNameByPdNormal
            }
            var itemName = displayNameByPdNormal
            if (itemName.isNotEmpty()) {
                val sb = StringBuilder()
                val char = itemName[0]
                val charStr = char.toString()
                // Only a lowercase first character is changed. Any other character passes through
                // as it is.
                val upper: String = if (Character.isLowerCase(char)) {
                    charStr.uppercase(Locale.ROOT)
                } else {
                    charStr
                }
                val bigChar1 = upper
                // Title-case the first character; multi-char upper cases keep only their first char upper
                val bigChar: String = when {
                    !Character.isLowerCase(char) -> bigChar1
                    bigChar1.length > 1 -> if (char != '\u0149') {
                        "${bigChar1[0]}${bigChar1.substring(1).lowercase(Locale.ROOT)}"
                    } else {
                        bigChar1
                    }
                    else -> Character.toTitleCase(char).toString()
                }
                // Only the first character is changed; the rest of the name is kept as is.
                sb.append(bigChar).append(itemName.substring(1))
                itemName = sb.toString()
            }
            return itemName
        }


    /**
     * Returning the locale tag means string templates and logs show forms like "en_US" rather than
     * the constant name.
     */
    override fun toString(): String {
        return tag
    }



}
