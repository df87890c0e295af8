package com.transsion.module.sport.utils

import application.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.CustomFlutterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

data class PreparatoryStatus(
    var deviceMeasuring: Deferred<Boolean>? = null,
    var deviceMeasuringResult: Boolean? = null,
    var inRingSportPage: Deferred<Boolean>? = null,
    var inRingSportPageResult: Boolean? = null,
    var isFirstUse: Boolean? = null
) {
    /**
     * "first_use" defaults to true when it is unset. With a current Flutter activity, both checks
     * start as Deferreds and the *Result fields stay null. Without one, the Results are false and
     * the Deferreds stay null, so callers must check both.
     */
    suspend fun prepare() {
        isFirstUse = DataStoreUtil.output(AppHolder.sApplication, "first_use", true)
        val instance = CustomFlutterActivity.currentActivity
        if (instance != null) {
            deviceMeasuring = CoroutineScope(Dispatchers.Main.immediate).async {
                measureDeviceMeasuring()
            }
            inRingSportPage = CoroutineScope(Dispatchers.Main.immediate).async {
                measureInRingSportPage()
            }
        } else {
            deviceMeasuringResult = false
            inRingSportPageResult = false
        }
    }
}
