/*
 * Reads and writes a per-MAC watch configuration through the shared database's DAO; a read with no
 * stored row falls back to a default entity for that MAC, and saving null does nothing.
 */
package com.transsion.module.device.global

import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchConfigEntity

object WatchConfigStore {

    internal val watchConfigDao = HealthDataBase.getInstance().getWatchConfigDao()

    fun getWatchConfig(mac: String): WatchConfigEntity {
        return watchConfigDao.findByMac(mac) ?: WatchConfigEntity.getDefault(mac)
    }

    fun saveWatchConfig(entity: WatchConfigEntity?) {
        entity?.let {
            watchConfigDao.insertOrUpdate(entity)
        }
    }
}
