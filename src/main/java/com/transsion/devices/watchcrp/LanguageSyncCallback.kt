/*
 * Handles the watch's reply to a language query: it stores the reported supported languages on the
 * shared connection, converts the configured language code to a number and sends that number to
 * the watch as a single byte.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.callback.CRPDeviceLanguageCallback
import com.transsion.common.utils.LogUtil

class LanguageSyncCallback(
    private val connection: CrpWatchConnection,
    private val languageConverter: (String) -> Int,
    private val language: String,
) : CRPDeviceLanguageCallback {

    override fun onDeviceLanguage(deviceLanguage: Int, supportedLanguages: IntArray?) {
        connection.supportedLanguages = supportedLanguages
        val languageBit = languageConverter(language).toByte()
        LogUtil.logDebug("queryDeviceLanguage  ${deviceLanguage}, set Language ${supportedLanguages?.size}${languageBit}")
        connection.bleConnection?.sendDeviceLanguage(languageBit)
    }
}
