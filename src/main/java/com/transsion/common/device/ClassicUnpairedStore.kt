/*
 * Keeps one unpaired-attempt counter in DataStore as JSON under a single key, so only the most
 * recently used mac keeps its count. isContinuePaired gets the entity through loadUnpairedEntity,
 * which may reset and save it first, then decides from the old count and writes back the
 * incremented one.
 */
package com.transsion.common.device

import android.app.Application
import app.AppHolder
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil

object ClassicUnpairedStore {
    val gson = Gson()

    // Loads the stored entity; a missing one or one for another mac is replaced by a fresh entity with count 0.
    suspend fun loadUnpairedEntity(mac: String): DeviceUnpairedCountEntity {
        val json = DataStoreUtil.output(
            getAppContext(),
            "classic_bluetooth_unpaired_count",
            "",
        )
        var entity = gson.fromJson(json, DeviceUnpairedCountEntity::class.java)
        val isEntityExist = entity != null && entity.mac == mac
        if (!isEntityExist) {
            entity = DeviceUnpairedCountEntity(mac, 0)
            val saveJson = gson.toJson(entity)
            DataStoreUtil.input(
                getAppContext(),
                "classic_bluetooth_unpaired_count",
                saveJson,
            )
        }
        return entity
    }

    suspend fun isContinuePaired(mac: String): Boolean {
        val entity = loadUnpairedEntity(mac)
        val oldCount = entity.count
        // With stored counts 0, 1 and 2 the result is true; the fourth call for the same mac reads
        // 3 and returns false.
        val isContinue = oldCount < 3
        LogUtil.logVerbose("BtUnpairedManager, isContinuePaired() isContinue: $isContinue, count: $oldCount")
        // The count is raised and saved even when the result is false, so it keeps growing past 3.
        entity.count++
        val json = gson.toJson(entity)
        DataStoreUtil.input(getAppContext(), "classic_bluetooth_unpaired_count", json)
        return isContinue
    }

    fun getAppContext(): Application {
        return AppHolder.sApplication
    }
}
