/*
 * Reads the insets of the current window metrics from WindowManager and wraps them as
 * WindowInsetsCompat.
 */
package app.insets

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsCompat

object InsetsProvider {

    /**
     * currentWindowMetrics needs API 30; the !! throws if no WindowManager is returned.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun getCurrentInsets(ctx: Context): WindowInsetsCompat {
        val wm = ctx.getSystemService(WindowManager::class.java)
        val windowInsets = wm!!.currentWindowMetrics.windowInsets
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
    }
}
