/*
 * Runs one of three deferred jobs on the held object, picked by the integer selector: cancelling a
 * scheduled future, closing a byte stream quietly, or re-laying out a bottom-sheet panel centered
 * and capped at a maximum height. The cast follows the selector, so each selector must be created
 * with the matching object type.
 */
package androidx.camera.core.impl.utils.futures

import android.view.Gravity
import android.widget.FrameLayout
import com.transsion.widgetsbottomsheet.R
import com.transsion.widgetsbottomsheet.bottomsheet.OSBottomSheetPanel
import os.widgets.OsWidgetsLogger
import java.io.ByteArrayInputStream
import java.util.concurrent.ScheduledFuture

class h_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {

            0 -> {
                val scheduledFuture = b as ScheduledFuture<*>
                // Passing true lets the cancel interrupt the task if it is already running.
                scheduledFuture.cancel(true)
            }

            1 -> {
                val inputStream = b as ByteArrayInputStream
                com.airbnb.lottie.utils.Utils.closeQuietly(inputStream)
            }

            else -> {
                val v: OSBottomSheetPanel = b as OSBottomSheetPanel
                val lp = v.layoutParams
                // Only FrameLayout parameters carry gravity, so panels under other parents are
                // left untouched.
                if (lp is FrameLayout.LayoutParams) {
                    val maxHeight = v.resources
                        .getDimensionPixelOffset(R.dimen.os_model_panel_pad_max_height)
                    lp.gravity = Gravity.CENTER
                    OsWidgetsLogger.logDebug(
                        "OSBottomSheetPanel",
                        "before, maxHeight: $maxHeight, height: ${v.height}, lp.height: ${lp.height}"
                    )
                    // This checks the measured height, not lp.height. For example, a 900px panel
                    // with a 700px cap gets lp.height 700, while a 500px panel keeps its current
                    // lp.height.
                    if (v.height > maxHeight) {
                        lp.height = maxHeight
                    }
                    OsWidgetsLogger.logInfo(
                        "OSBottomSheetPanel",
                        "after, lp.height: ${lp.height}, width: ${v.width}"
                    )
                    // Reassigning layoutParams makes the view request a new layout with the edited
                    // gravity and height.
                    v.layoutParams = lp
                }
            }
        }
    }
}
