package app.click

import android.view.View

/**
 * The click callback that a data-binding layout installs on a view: it hands the click to its
 * binding with the callback's source id, so one binding can tell its clickable views apart.
 */
class ClickHandler(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun onClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) {
        listener.onClick(sourceId, v)
    }
}
