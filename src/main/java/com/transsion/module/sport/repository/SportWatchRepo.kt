/*
 * Reads stored sport records to total calories, and lists online devices whose sport feature bits
 * match a mask.
 */
package com.transsion.module.sport.repository

import com.transsion.common.db.HealthDataBase
import com.transsion.module.sport.utils.spi.fromExtraSport
import com.transsion.module.sport.utils.spi.fromWatchSport
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import db.access.HealthDataAccess
import java.util.ServiceLoader

object SportWatchRepo {

    // Sums the calories of watch and phone records, with overlapping records merged
    fun queryTodayCalories(
        recordType: Int,
        currentTs: Long
    ): Int {
        // Watch records come from HealthDataAccess and phone records from HealthDataBase, both
        // filtered by type and timestamp; orEmpty turns a null list into an empty one before each
        // side is mapped to a common type.
        val watchData = HealthDataAccess.getExtraDao()
            .findByTypeAfter(recordType, currentTs).orEmpty().map {
                it.fromWatchSport()
            }

        val phoneData = HealthDataBase.getInstance()
            .getExtraSportDao()
            .getByTypeSince(recordType, currentTs).orEmpty().map {
                it.fromExtraSport()
            }

        // A null merge result yields 0.
        return SportRunningRecordRepo.mergeSources(watchData, phoneData)
            ?.let {
                SportRunningRecordRepo.getRecordsNoConflict(1, it)
            }?.sumOf {
                it.calories
            } ?: 0
    }

    // Names of online devices whose sport feature bits match the mask, separated by " , "
    suspend fun getSupportDevices(featureMask: Int): String {
        return buildString {
            var isFirst = true
            // Every IDeviceManagerSpi implementation that ServiceLoader finds adds its online
            // devices; if none match, the result is an empty string.
            ServiceLoader.load(IDeviceManagerSpi::class.java, this@SportWatchRepo.javaClass.classLoader).forEach {
                it.getOnlineSupportBrandDeviceList()?.forEach { item ->
                    try {
                        // A null feature counts as 0 and never matches; "0x0A" parses as 10, which
                        // matches mask 2 because 10 and 2 is 2, and text beyond Int range also
                        // throws and is skipped.
                        val feature =
                            (item.sportFeature ?: "0").replace("0x", "").toInt(16)

                        if ((feature and featureMask) > 0) {
                            // isFirst places the separator only between names.
                            if (isFirst) {
                                isFirst = false
                            } else {
                                append(" , ")
                            }
                            append(item.deviceName)
                        }
                    } catch (Throwable: Throwable) {
                        // devices with a malformed feature value are skipped
                    }
                }
            }
        }
    }
}
