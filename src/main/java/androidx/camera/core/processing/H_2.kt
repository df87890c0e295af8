package androidx.camera.core.processing

import app.device3.LanguageCommand
import com.veepoo.protocol.model.datas.LanguageData

/** Posted by LanguageCommand (case 1): hands the decoded language reply to the command's listener. */
class H_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            1 -> {
                val command = b as LanguageCommand
                command.languageListener.onLanguageDataChange(c as LanguageData)
            }
        }
    }
}
