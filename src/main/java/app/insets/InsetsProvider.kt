package app.insets

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.M0_2

object InsetsProvider {

    @RequiresApi(Build.VERSION_CODES.R)
    fun getCurrentInsets(ctx: Context): M0_2 {
        val wm = ctx.getSystemService(WindowManager::class.java)
        val windowInsets = wm.currentWindowMetrics.windowInsets
        return M0_2.h(null, windowInsets)
    }
}
