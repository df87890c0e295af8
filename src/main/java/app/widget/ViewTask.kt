/*
 * In mode 0, asks the target OSSectionSeekbar to lay out again; any other mode passes the target
 * activity to ComponentActivity.I. A target of the wrong type throws ClassCastException.
 */
package app.widget

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import com.transsion.widgetslib.widget.seekbar.OSSectionSeekbar

class ViewTask(val target: KeyEvent.Callback, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val it = target as OSSectionSeekbar
                it.requestLayout()
            }
            else -> {
                val it = target as ComponentActivity
                ComponentActivity.I(it)
            }
        }
    }
}
