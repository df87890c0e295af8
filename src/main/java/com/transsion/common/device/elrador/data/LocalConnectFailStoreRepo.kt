/*
 * Keeps a persisted JSON list of pids whose new-style connect failed, stored under one DataStore
 * key. Marking reads the whole list, appends the pid if it is absent and writes it back. Each
 * check reads the list again.
 */
package com.transsion.common.device.elrador.data

import app.AppHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.baselib.utils.DataStoreUtil

class LocalConnectFailStoreRepo {

    //失败的话存到本地
    suspend fun getConnectFailList(): List<String> {
        val str = DataStoreUtil.output(AppHolder.sApplication, "connectFailCountKey", "[]")
        // A corrupt stored string yields an empty list rather than an error.
        return runCatching<List<String>> {
            Gson().fromJson<List<String>>(str, object : TypeToken<List<String>>() {}.type)
        }.getOrElse { emptyList() }
    }

    suspend fun isForbiddenNewConnect(pid: String): Boolean {
        return getConnectFailList().contains(pid)
    }

    suspend fun markForbiddenNewConnect(connectRecord: ConnectRecord) {
        val list = getConnectFailList().toMutableList()
        // Returning early keeps each pid in the list only once.
        if (list.contains(connectRecord.pid)) return
        list.add(connectRecord.pid)

        val str = Gson().toJson(list)
        DataStoreUtil.input(AppHolder.sApplication, "connectFailCountKey", str)
    }

}
