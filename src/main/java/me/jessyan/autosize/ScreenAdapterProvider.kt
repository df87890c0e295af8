/*
 * Scales the app's screen density through AutoSize, using a fixed design width for narrow screens
 * and the actual width on wide ones. init configures the shared AutoSizeConfig and registers a
 * callback that runs checkConfig. checkConfig keeps the last seen width in companion state, so
 * repeated callbacks at the same width do nothing.
 */
package me.jessyan.autosize

import android.app.Application
import android.content.res.Configuration
import app.common.values.Keep2
import com.transsion.common.utils.LogUtil
import app.AppHolder

@Keep2
class ScreenAdapterProvider : InitProvider() {
    companion object {
        private var lastScreenWith = 0

        /**
         * Converts density only when screenWidthDp differs from the last value; because that value
         * starts at 0, the first call converts for any nonzero width.
         */
        private fun checkConfig(configuration: Configuration) {
            if (configuration.screenWidthDp == lastScreenWith) {
                LogUtil.logDebug("ScreenAdapterProvider window size no change")
                return
            }
            lastScreenWith = configuration.screenWidthDp
            // Widths of 600 dp or more use themselves as the design size; anything narrower uses
            // 360, so 411 gives 360 and 800 gives 800.
            var screenHeight = if (lastScreenWith >= 600) {
                lastScreenWith.toFloat()
            } else {
                360f
            }
            LogUtil.logDebug("ScreenAdapterProvider $screenHeight")
            AutoSizeCompat.autoConvertDensity(AppHolder.sApplication.resources, screenHeight, true)
        }

        fun init(context: Application) {
            if (context.resources != null) {
                val screenWidthDp = context.resources.configuration.screenWidthDp
                val densityDpi = context.resources.configuration.densityDpi
                LogUtil.logDebug("init#ScreenAdapterProvider screen dp is $screenWidthDp")
                LogUtil.logDebug("densityDpi = $densityDpi")
                // The callback reads the current configuration each time rather than using its own
                // arguments.
                AutoSizeConfig.getInstance().init(context, true) { _, _ ->
                    val config = context.resources.configuration
                    checkConfig(config)
                }
                    .setLog(true).setUseDeviceSize(true)
                AutoSizeConfig.getInstance().isCustomFragment = true
            }
        }
    }

    /**
     * Does no setup itself; adaptation starts only when init is called.
     */
    override fun onCreate(): Boolean {
        return true
    }
}
