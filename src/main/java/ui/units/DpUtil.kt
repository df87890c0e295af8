/*
 * Converts dp to whole pixels by system density, rounding: 10dp at density 2.75 gives 28.
 */
package ui.units

import android.content.res.Resources

object DpUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val system = Resources.getSystem()
        return (0.5f + dp * system.getDisplayMetrics().density).toInt()
    }
}
