/*
 * Clears locally stored sport totals when the user logs out or when a clear action fires.
 * startListen runs on a scope the caller owns and collects login events. Each logout empties the
 * distance and duration entries for every sport type, empties HAS_MONTH_KEY, and asks the Flutter
 * side to clear its token. cleanTotalDistCache maps one sport type to its two DataStore keys and
 * writes an empty string to each.
 */
package com.transsion.module.sport.global

import android.app.Application
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.base.LogHelper
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.utils.CleanDataUtil
import com.transsion.module.sport.utils.ClearAuthResultCallback
import com.transsion.module.sport.utils.globalApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object SportCleanDataUtil {

    /**
     * Read on every access, so globalApplication must already be set before any clearing runs.
     */
    private val mContext: Application
        get() = globalApplication

    /*
    * 清缓存数据
    * 监听登录状态，登出后清空各个类型保存的总公里和总时长，并清空 HAS_MONTH_KEY
    * */
    fun CoroutineScope.startListen() {
        launch {
            launch {
                // Login events are skipped; collectLatest cancels an unfinished clear when a newer
                // event arrives.
                SeltaLioUtil.loginEvents.collectLatest { isLogin ->
                    if (isLogin) return@collectLatest
                    cleanAllTotalDistCache()
                    DataStoreUtil.input(mContext, "HAS_MONTH_KEY", "")
                    cleanAuth()
                }
            }
            // The clear callback launches on its own IO scope, so its work is not cancelled with
            // the caller's scope.
            CleanDataUtil()
                .apply {
                    clearAction = {
                        CoroutineScope(Dispatchers.IO).launch {
                            cleanAllTotalDistCache()
                        }
                    }
                }
        }
    }

    private fun cleanAuth() {
        // MainScope puts the channel call on the main thread, which Flutter method channels
        // require.
        MainScope().launch {
            //通知flutter清除token
            FlutterUtil.getMainChannel(mContext).invokeMethod("clearAuth", null, ClearAuthResultCallback())
        }
    }

    suspend fun cleanAllTotalDistCache(){
        Contants.sportTypes.forEach {
            cleanTotalDistCache(it)
        }
    }

    /*
    * 清空该类型保存的总公里和总时长
    * */
    suspend fun cleanTotalDistCache(sportType:Int){
        LogHelper.logWithValue("cleanTotalDistCache ", sportType, LogUtil)
        // Types 0, 1 and 2 have fixed keys; any other type appends its number, e.g. type 5 gives
        // key_total_kcal5 and key_total_kcal_time5.
        val dKey = when(sportType){
            0, 1, 2 ->{
                when(sportType){
                    1 -> "key_total_run_distance"
                    0 -> "key_total_walk_distance"
                    2 -> "key_total_cycling_distance"
                    else -> ""
                }
            }
            else -> "key_total_kcal$sportType"
        }

        val tKey = when(sportType){
            0, 1, 2 ->{
                when(sportType){
                    1 -> "key_total_run_distance_time"
                    0 -> "key_total_walk_distance_time"
                    2 -> "key_total_cycling_distance_time"
                    else -> ""
                }
            }
            else -> "key_total_kcal_time$sportType"
        }

        // Clearing stores an empty string rather than removing the key.
        DataStoreUtil.input(globalApplication, dKey, "")
        DataStoreUtil.input(globalApplication, tKey, "")
    }

}
