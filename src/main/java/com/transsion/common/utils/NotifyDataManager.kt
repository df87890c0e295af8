/*
 * Fetches the package channel, flag and interval lists and the watch-pid bean from UserRepository.
 * Each non-empty result is cached as JSON in DataStoreUtil under its own key, and the fetched
 * value is returned either way. The functions share only the application context read from
 * AppHolder, and none depends on another being called first.
 */
package com.transsion.common.utils

import android.app.Application
import app.AppHolder
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.WatchPidListBean

object NotifyDataManager {

    private val mContext: Application
        get() = AppHolder.sApplication

    suspend fun getPkgChannelList(): List<Any> {
        val pkgChannelList = UserRepository.getPkgChannelList()
        // An empty list is returned but not stored, so any JSON cached earlier under this key is
        // left as it was.
        if (pkgChannelList.isNotEmpty()) {
            DataStoreUtil.input(mContext, "pkg_channel", Gson().toJson(pkgChannelList))
        }
        return pkgChannelList
    }

    suspend fun getPkgFlagList(): List<Any> {
        val pkgFlagList = UserRepository.getPkgFlagList()
        if (pkgFlagList.isNotEmpty()) {
            DataStoreUtil.input(mContext, "pkg_flag", Gson().toJson(pkgFlagList))
        }
        return pkgFlagList
    }

    suspend fun getPkgIntervalList(): List<Any> {
        val pkgIntervalList = UserRepository.getPkgIntervalList()
        if (pkgIntervalList.isNotEmpty()) {
            DataStoreUtil.input(mContext, "pkg_interval", Gson().toJson(pkgIntervalList))
        }
        return pkgIntervalList
    }

    suspend fun getWatchPidList(): WatchPidListBean {
        val watchPidList = UserRepository.getWatchPidList()
        // Emptiness is judged on the bean's data list, but the whole bean is what gets serialized.
        if (watchPidList.data.isNotEmpty()) {
            DataStoreUtil.input(mContext, "watch_pid", Gson().toJson(watchPidList))
        }
        return watchPidList
    }
}
