/*
 * Drives text-to-speech through a shared speaker and storage folder held in the companion.
 * cancelSpeak stops speech in progress, and initAICore builds and starts the speech SDK, passing
 * the caller's callback to an init listener.
 */
package tts

import android.content.res.Resources
import android.util.Log
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.application.App
import com.transsion.transvasdk.TVSSDK
import com.transsion.transvasdk.lang.AiLan
import voice.tts.TtsVoiceSpeaker

class AiVoiceManager {
    companion object {
        var mTransTTSImp: TtsVoiceSpeaker? = null
        var assistantDir = "/AiVoiceAssistant/"

        @JvmStatic
        fun cancelSpeak() {
            mTransTTSImp?.apply {
                // Cancellation happens only while synthesis reports running; the voice is cleared
                // before the session is destroyed.
                val isTTS = synthesizer.isFeatureRunning()
                Log.d("a", "cancelSpeak: isTTS = $isTTS")
                if (isTTS) {
                    Log.d("a", "cancelSpeak: real cancel")
                    voice = null
                    synthesizer.destroySession()
                }
            }
        }

    }

    fun initAICore(context: App, languageCode: String?, isInit: Boolean, callback: (Boolean) -> Unit) {
        // Any other code, null included, falls back to US English.
        val language: AiLan = if (languageCode == "fr") {
            AiLan.FR_FR
        } else {
            AiLan.EN_US
        }

        // Updated on every call, even when isInit is false.
        assistantDir = context.filesDir.path + "/AiVoiceAssistant/"
        LogUtil.logDebug("mTransTTSImp is $mTransTTSImp")
        LogUtil.logDebug("isFirstInit is $isInit")
        // Without isInit nothing is built, and the callback is not invoked here.
        if (isInit) {
            Log.d("b", "initAICore: isFirstInit = true")
            Log.d("b", "init language = $language")
            TVSSDK.Builder()
                .deviceId("SDg1M0FDODAxMjM0NTY3OA==")
                .language(language)
                .systemLanguage(Resources.getSystem().getConfiguration().locales[0].language)
                .build().apply {
                    setInitListener(TtsInitListener(this@AiVoiceManager, context, this, callback))
                    init(context)
                }
        }
    }
}
