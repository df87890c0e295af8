/*
 * Runs deferred work chosen by kind: KIND_LETTER hands a layout's context to
 * ViewHelper.invokeMethod, any other kind reports OadUpdater check failure 15.
 */
package app.letter

import app.device3.OadUpdater
import app.ui.ViewHelper
import com.transsion.widgetslib.view.letter.LetterSelectorLayout

class LetterLayoutTask(private val target:Any,private val kind:Int) : Runnable {
    companion object{
        const val KIND_LETTER=0
    }
    override fun run() {
        when(kind){
            KIND_LETTER->{
                // The target must match the kind, otherwise the cast throws ClassCastException.
                val view=target as LetterSelectorLayout
                ViewHelper.invokeMethod(view.context, "Az_scrol.he")
            }
            else->{
                val oadUpdater=target as OadUpdater
                oadUpdater.callback.onCheckFail(15)
            }
        }
    }

}
