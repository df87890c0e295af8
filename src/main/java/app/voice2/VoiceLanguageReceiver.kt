/*
 * On each broadcast, it compares the default locale's language with pref.text. When they differ,
 * it notifies pref first and then stores the new language.
 */
package app.voice2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.transsion.spi.sport.BaseVoiceApi
import java.util.Locale

class VoiceLanguageReceiver(private val pref: BaseVoiceApi) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val currentLocale = Locale.getDefault().language
        if (currentLocale != pref.text) {
            pref.onLanguageChange()
            pref.text = currentLocale
        }
    }
}
