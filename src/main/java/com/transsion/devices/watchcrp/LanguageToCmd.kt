/*
 * Maps a language code to its contactCodeMap value, returning 0 when the code has no entry or
 * supportedLanguages is null or lacks it.
 */
package com.transsion.devices.watchcrp

import java.util.Locale

class LanguageToCmd(private val node: CrpWatchConnection) : (String) -> Int{
    override fun invoke(language: String): Int {
        val langLocal = if (language == "zh"){
            // For "zh", a default locale country of TW or HK selects the "zh-TW" entry instead.
            if (Locale.getDefault().country == "TW" || Locale.getDefault().country == "HK"){
                node.contactCodeMap["zh-TW"]?: 0
            }else {
                node.contactCodeMap[language]?: 0
            }
        }else {
            node.contactCodeMap[language]?: 0
        }
        val isSupported = node.supportedLanguages?.any {
            langLocal == it
        } ?: false
        //Is supported?
        if (isSupported){
            return langLocal
        }else {
            return 0
        }
    }
}
