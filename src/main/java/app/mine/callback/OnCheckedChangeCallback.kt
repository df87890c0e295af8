package app.mine.callback

import android.widget.CompoundButton

/**
 * The checked-change callback that a data-binding layout installs on a switch: it hands the change
 * to its binding with the callback's source id, so one binding can tell its switches apart.
 */
class OnCheckedChangeCallback(private val listener: Listener, private val sourceId: Int) :
    CompoundButton.OnCheckedChangeListener {

    interface Listener {
        fun onCheckedChanged(sourceId: Int, button: CompoundButton, checked: Boolean)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.onCheckedChanged(sourceId, buttonView, isChecked)
    }
}
