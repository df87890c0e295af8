/*
 * Process-wide singleton that decides which AiLan values this device build offers, restores the
 * saved choice, and publishes changes through LiveData. The build variant (Russia, India or all)
 * picks the allowed list. That list constrains every language set later, and anything outside it
 * is replaced by a default derived from the system locale. The selected language's tag is
 * persisted on each set and parsed back at start-up. findLang and getLanFromTag turn system
 * locales and stored tags into constants.
 */
package com.transsion.transvasdk.lang

import android.content.res.Resources
import android.os.Trace
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.transsion.transvasdk.utils.TranDeviceInfo
import java.util.Locale

class LanguageManager private constructor() {
    private val ruList: List<AiLan> by lazy { listOf(AiLan.EN_US, AiLan.RU_RU) }
    private val inList: List<AiLan> by lazy { listOf(AiLan.EN_IN, AiLan.HI_IN) }

    /**
     * Every constant except the two Indian-only entries, so the general build also offers RU_RU.
     */
    private val normalList by lazy { AiLan.values().filter { it != AiLan.EN_IN && it != AiLan.HI_IN} }

    private lateinit var curLan: AiLan
    private lateinit var _liveData: MutableLiveData<AiLan>
    /**
     * Placeholder until init runs initCountry; langList depends on it.
     */
    private var aiCountry = AiCountry.ALL

    val liveData: LiveData<AiLan> get() = _liveData
    val isRussia get() = aiCountry == AiCountry.RU
    val isIndian get() = aiCountry == AiCountry.IN
    val isNormal get() = aiCountry == AiCountry.ALL


    /**
     * initCountry must run first because iniLang reads langList, which depends on aiCountry.
     */
    init {
        initCountry()
        iniLang()
    }

    private fun iniLang() {
        val tagData = CommonSpUtil.readData(SETTINGS_CUR_LANGUAGE, "")
        Log.d("AI_CORE_SERVICE_", "lang tag: $tagData")
        var lang = getLanFromTag(tagData)
        if (lang == null) {
            lang = getDefaultLang()
        } else {
            // A stored language the current variant does not offer becomes the first list entry,
            // for example EN_US on a Russia build.
            if (!langList.contains(lang)) {
                lang = langList.get(0)
            }
        }
        curLan = lang
        // _liveData must exist before setCurLanguage, which posts to it.
        _liveData = MutableLiveData(curLan)
        setCurLanguage(curLan)
    }

    private fun getDefaultLang(): AiLan {
        val locale = Resources.getSystem().configuration.locales[0]
        // On the general build, a system language of English picks EN_NG when the out-of-box
        // country is "NG", and otherwise EN_US, regardless of the system region.
        if (isNormal && locale.language == AiLan.EN_US.language) {
            return if (TranDeviceInfo.equalsOOBECountry(AiLan.EN_NG.country)) AiLan.EN_NG else AiLan.EN_US
        }
        // For example, an Indian build with system locale en-GB gets no language-plus-country
        // match and then matches EN_IN by language alone.
        return findLang(locale) ?: langList[0]
    }

    private fun initCountry() {
        aiCountry = when {
            TranDeviceInfo.isRussiaVersion() -> AiCountry.RU
            TranDeviceInfo.isIndianVersion() -> AiCountry.IN
            else -> AiCountry.ALL
        }
    }

    fun getCurLanguage(): AiLan = curLan
    val isNluOnly: Boolean get() = curLan.nluOnly

    fun supportOfflineBot(aiLan: AiLan = curLan): Boolean {
        return aiLan == AiLan.EN_US || aiLan == AiLan.EN_NG
    }

    fun supportOfflineTTS(aiLan: AiLan = curLan): Boolean {
        return aiLan == AiLan.EN_US || aiLan == AiLan.EN_NG
    }

    fun supportOfflineImprove(aiLan: AiLan = curLan): Boolean {
        return aiLan == AiLan.EN_NG || aiLan == AiLan.EN_US || aiLan == AiLan.FR_FR
    }

    fun initDefaultLang() {
        val defaultLang = getDefaultLang()
        curLan = defaultLang
        setCurLanguage(defaultLang)
    }

    fun setCurLanguage(aiLan: AiLan) {
        var lang = aiLan
        Log.d("AI_CORE_SERVICE_", "setCurLanguage: $aiLan")

        // Unsupported requests are replaced by the system-derived default, not rejected.
        if (!langList.contains(aiLan)) {
            Log.d("AI_CORE_SERVICE_", "aiCountry =$aiCountry,  setCurLanguage: $aiLan not support")
            lang = getDefaultLang()
            Log.d("AI_CORE_SERVICE_", "setCurLanguage: $lang")
        }
        // Persisting the tag lets iniLang restore this choice on the next construction.
        CommonSpUtil.addData(SETTINGS_CUR_LANGUAGE, lang.tag)
        curLan = lang
        // postValue delivers asynchronously on the main thread, while curLan is already updated
        // when this returns.
        _liveData.postValue(curLan)
    }

    fun findLang(locale: Locale): AiLan? {
        Log.d("AI_CORE_SERVICE_", "locale.country :${locale.country},locale.language:${locale.language}")
        // A locale language of "id" matches any entry with the same country, so id-ID resolves to
        // IN_ID, whose language code is "in".
        var lang = langList.firstOrNull {
            (it.language.equals(locale.language, true) || "id".equals(
                locale.language,
                true
            )) && it.country.equals(locale.country, true)
        }
        if (lang != null) {
            Log.d("AI_CORE_SERVICE_", "findLang by language and country : $lang -> $locale")
            return lang
        }
        // Second pass ignores the country and returns the first listed entry sharing the language.
        lang = langList.firstOrNull { it.language.equals(locale.language, true) }
        if (lang != null) {
            Log.d("AI_CORE_SERVICE_", "findLang by language : $lang -> $locale")
            return lang
        }
        return null
    }

    fun getAiEllaLanByLocale(locale: Locale): AiLan {
        // Searches all constants regardless of build variant, using exact case-sensitive codes,
        // and ignores script. Anything without a match becomes EN_US.
        AiLan.values().forEach {
            if (it.language == locale.language && it.country == locale.country) {
                return it
            }
        }
        return AiLan.EN_US
    }

    val langList: List<AiLan>
        get() = when {
            isRussia -> ruList
            isIndian -> inList
            else -> normalList
        }


    companion object {
        private const val SETTINGS_CUR_LANGUAGE = "settings_language_enum"
        const val PARAM_LOCALE = "locale"
        /**
         * The Trace section wraps construction, and the finally block closes it even if the
         * constructor throws.
         */
        val instance: LanguageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            try {
                Trace.beginSection("LangMagInstance")
                LanguageManager()
            } finally {
                Trace.endSection()
            }
        }

        fun getLanFromTag(tag: String?): AiLan? {
            if (tag.isNullOrEmpty()) {
                return null
            }
            Log.d("AI_CORE_SERVICE_", "getLanFromTag: $tag")
            try {
                // Underscore-free tags are first matched case-insensitively against legacy short
                // tags, for example "ng" gives EN_NG.
                if (!tag.contains("_")) {
                    for (ailan in AiLan.values()) {
                        if (ailan.oldTag.equals(tag, true)) {
                            return ailan
                        }
                    }
                }
                // For example, "zh_CN_#Hans" splits to "zh" and "CN" and gives ZH_CN. This
                // comparison is case-sensitive, unlike the legacy-tag match.
                val strings = tag.split("_")
                for (ailan in AiLan.values()) {
                    if (ailan.language == strings[0] && ailan.country == strings[1]) {
                        return ailan
                    }
                }
                return null
            } catch (e: Exception) {
                return null
            }
        }

        fun getLanFromTagDefault(tag: String?): AiLan {
            // Same lookup, but never null: an empty or unknown tag gives EN_US.
            return getLanFromTag(tag) ?: AiLan.EN_US
        }

    }
}
