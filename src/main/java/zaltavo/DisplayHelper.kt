/*
 * Holds a predicate that keeps only FcDeviceEvents of type 71, which LegacyAliSession uses. It
 * also has unrelated helpers for zero-padded numbers, rounded float division, clock-style
 * durations and copying a hint into an EditorInfo from an enclosing view.
 */
package zaltavo

import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.WithHint as g0_2
import app.sms2.FcDeviceEvent
import io.reactivex.rxjava3.functions.Predicate as Filter
import java.math.BigDecimal

class DisplayHelper : Filter<Any> {
    override fun test(t: Any): Boolean {
        val event = t as FcDeviceEvent
        return event.type == 71
    }

    companion object {

        val eventFilter = DisplayHelper()

        private var lazyInstance: DisplayHelper? = null

        /**
         * Creates a DisplayHelper on first read and returns that same object afterwards; it is a
         * different object from eventFilter.
         */
        val instance: DisplayHelper
            get() {
                val cached = lazyInstance
                if (cached == null) {
                    val created = DisplayHelper()
                    lazyInstance = created
                    return created
                }
                return cached
            }

        fun padTwoDigits(value: Int): String {
            return if (value >= 0 && value < 10) {
                "0" + Integer.toString(value)
            } else {
                androidx.appcompat.widget.r_2.b(value, "")
            }
        }

        /**
         * Divides through BigDecimal values built from the floats' decimal strings, at scale 6
         * with rounding mode 4 (ROUND_HALF_UP). A zero divisor returns 0 instead of throwing.
         * Example: 1/3 gives 0.333333.
         */
        fun divideSafe(a: Float, b: Float): Float {
            if (b == 0.0f) return 0.0f
            val da = BigDecimal(java.lang.String.valueOf(a))
            val db = BigDecimal(java.lang.String.valueOf(b))
            val result = da.divide(db, 6, 4)
            return result.toFloat()
        }

        /**
         * Formats a count of seconds as MM:SS below one hour and as HH:MM:SS from one hour on,
         * capped at 99:59:59 once hours exceed 99. Example: 3725 gives minutes 62 and hours 1,
         * leaving 2 minutes and 3725-3600-120=5 seconds, so 01:02:05. Zero or a negative count
         * gives 00:00.
         */
        fun formatDuration(total: Long): String {
            if (total <= 0L) {
                return "00:00"
            }
            val seconds = total.toInt()
            val minutes = seconds / 60
            if (minutes < 60) {
                val secs = seconds % 60
                return padTwoDigits(minutes) + ":" + padTwoDigits(secs)
            }
            val hours = minutes / 60
            if (hours > 99) {
                return "99:59:59"
            }
            val remainingMinutes = minutes % 60
            val remainingSeconds = total - (hours * 3600L) - (remainingMinutes * 60L)
            return (padTwoDigits(hours) + ":" +
                    padTwoDigits(remainingMinutes) + ":" +
                    padTwoDigits(remainingSeconds.toInt()))
        }

        /**
         * Copies the hint of the nearest ancestor of textview that is a g0_2 into
         * editorInfo.hintText. It does this only when an InputConnection exists and no hint is set
         * yet.
         */
        fun setHintText(editorInfo: EditorInfo, inputCompat: InputConnection?, textview: TextView) {
            var parent: ViewParent?
            if (inputCompat == null) return
            if (editorInfo.hintText != null) return
            parent = textview.parent
            while (parent is View) {
                if (parent is g0_2) {
                    val hintText = (parent as g0_2).hint
                    editorInfo.hintText = hintText
                    break
                }
                parent = (parent as View).parent
            }
        }
    }
}
