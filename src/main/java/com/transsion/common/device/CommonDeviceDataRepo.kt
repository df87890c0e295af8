/*
 * Stores blood-oxygen samples and sport records from a watch in the local health database and
 * passes newly stored rows to UserRepository for upload. Blood-oxygen values outside 60..100 are
 * dropped, and times are rounded down to a whole second before being compared with the nearest
 * earlier stored row, so a repeated sample is neither inserted nor uploaded. Sport records are
 * checked for a supported type and for a validity rule that depends on the connected device, and
 * an optional callback gets the start time with an accepted flag.
 */
package com.transsion.common.device

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchBloodOxygenEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.global.Contants
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import java.util.ServiceLoader
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CommonDeviceDataRepo {


    /**
     * Runs in the caller's coroutine and uploads only the rows it inserted. Rounding example: a
     * time of 1700000123456 becomes 1700000123000, because 123456 % 1000 = 456 is subtracted.
     */
    suspend fun saveOxygenDataList(samples: List<WatchBloodOxygenBean>,id:String) {
                LogUtil.logDebug("saveOxygenDataList origin data " + samples)
                //过滤掉不合理数据
                val validData = samples.filter { sample ->
                    sample.bloodOxygen in 60..100
                }.map {
                    //秒时间戳！
                    WatchBloodOxygenEntity(
                        it.time - (it.time % 1000) ,
                        it.bloodOxygen,
                        id,
                        did = IdUtil.did
                    )
                }
                val saveList = mutableListOf<WatchBloodOxygenEntity>()
                validData.forEach {
                    val appDatabase = HealthDataBase.getInstance().getWatchBloodOxygenDao()
                    val firstOrNull = appDatabase.findFirstBefore(it.time)
                    // A sample counts as already stored only when the row returned by
                    // findFirstBefore matches it on all three fields.
                    if (firstOrNull?.mac == it.mac && firstOrNull?.time == it.time && firstOrNull?.bloodOxygen == it.bloodOxygen) {
                        LogUtil.logDebug("saveOxygenDataList exits data = $it")
                        firstOrNull?.did = it.did
                        firstOrNull?.openId = it.openId
                    } else {
                        appDatabase.insertOrUpdate(it)
                        saveList.add(it)
                    }

                }
                //按天分组
                val pool = mutableMapOf<String, List<WatchBloodOxygenEntity>>()
                saveList.forEach {
                    val dateFormat = Contants.getDateFormat()
                    val format = dateFormat.format(it.time)
                    val exits = pool.containsKey(format)
                    if (exits) {
                        // Each addition replaces the day's list with a new list that has the
                        // sample appended.
                        pool[format]?.let { list -> pool[format] = list.plus(it) }
                    } else {
                        pool[format] = listOf(it)
                    }

                }
                pool.forEach { (key, value) ->
                    LogUtil.logDebug("saveSportDataList key = $key value = $value")
                    UserRepository.uploadBloodOxygen(*value.toTypedArray())
                }

    }

    /**
     * Returns at once, and the save runs on Dispatchers.IO in a scope not tied to any caller. The
     * arguments are passed to awaitSaveOxygenData in a different order, with mac given as its id.
     */
    fun saveOxygenData(samples: Int, mac: String, timestamp: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            awaitSaveOxygenData(timestamp,samples,mac)
        }

    }

    /**
     * Same range, rounding and duplicate rules as the list path, but a stored sample is uploaded
     * on its own.
     */
    suspend fun awaitSaveOxygenData(timestamp: Long, samples: Int,id:String){
        if(samples in 60..100){
            val watchPressureEntity = WatchBloodOxygenEntity(
                timestamp - (timestamp % 1000) ,
                samples,
                id,
                did = IdUtil.did
            )
            val appDatabase = HealthDataBase.getInstance().getWatchBloodOxygenDao()
            val firstOrNull = appDatabase.findFirstBefore(watchPressureEntity.time)
            val exits = if (firstOrNull?.mac == watchPressureEntity.mac && firstOrNull?.time == watchPressureEntity.time && firstOrNull?.bloodOxygen == watchPressureEntity.bloodOxygen) {
                true
            } else {
                appDatabase.insertOrUpdate(watchPressureEntity)
                // The scope reuses the current context and its Job, so the upload runs as a child
                // of the calling coroutine.
                CoroutineScope(coroutineContext).launch {
                    UserRepository.uploadBloodOxygen(watchPressureEntity)
                }
                false
            }
            LogUtil.logDebug("saveOxygenData ${watchPressureEntity.time} exits= $exits")
        }else{
            LogUtil.logDebug("invalid data $samples")
        }
    }

    /**
     * A negative type or an unsupported type ends the call without invoking the callback. An
     * invalid record gets false. A record whose start time matches an existing row with the same
     * mac is rewritten and not uploaded again.
     */
    fun saveSportData(record1: WatchSportListEntity, mac:String, resultCallback: ((Long, Boolean) -> Unit)?) {
        if(record1.type < 0){
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
            record1.did = IdUtil.did
            val appDatabase = HealthDataBase.getInstance().getWatchSportDao()
            // The lookup runs before the type check, so it also happens for records that are then
            // rejected.
            val firstOrNull = appDatabase.findByTime(record1.startTime)
            if(!Contants.getSportTypes().contains(record1.type)){
                LogUtil.logDebug("saveSportData unsupport type $record1")
                return@launch
            }
            if (!isValidSportData(record1)) {
                LogUtil.logDebug("saveSportData invalid data $record1")
                resultCallback?.invoke(record1.startTime, false)
                return@launch
            }
            if (firstOrNull?.mac == mac) {
                // The callback fires before the upsert, so it reports true even if the write then
                // throws.
                resultCallback?.invoke(record1.startTime, true)

                // Preserve sportPath from the existing record if the new data lacks it
                val recordToSave = if (record1.sportPath == null && firstOrNull?.sportPath != null) {
                     LogUtil.logDebug("saveSportData preserving sport path from existing record")
                     record1.copy(sportPath = firstOrNull?.sportPath)
                } else {
                    LogUtil.logDebug("saveSportData using original sport path")
                    record1
                }
                appDatabase.upsert(recordToSave)
                LogUtil.logDebug("saveSportData data exits $recordToSave")
            } else {
                LogUtil.logDebug("saveSportData $record1")
                appDatabase.upsert(record1)
                resultCallback?.invoke(record1.startTime, true)
                //上传
                launch {
                    UserRepository.uploadSportRecord(record1)
                }
            }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.logDebug("Exception in saveSportData: " + e.message)
            }
        }
    }

    /**
     * Loads the first IDeviceManagerSpi on each call. With a V2 device, types 0 and 1 need a
     * distance of at least 200, and other types need validTime of at least 180 (3 * 60).
     * Otherwise, including when no device is connected, validTime must be nonzero and either
     * distance or calories must be nonzero.
     */
    fun isValidSportData(watchSportListEntity: WatchSportListEntity): Boolean {
        val loaderFactory = ServiceLoader.load(IDeviceManagerSpi::class.java,this.javaClass.classLoader)
        val iDeviceManagerSpi = loaderFactory.first()
        val deviceInfo = iDeviceManagerSpi.getConnectedDevice()
        val v2Flag = deviceInfo?.isDeviceV2()
        return if(v2Flag == true){
            when(watchSportListEntity.type){
                0, 1 ->{
                    watchSportListEntity.distance >= 200
                }
                else->{
                    watchSportListEntity.validTime >= 3 * 60
                }
            }

        }else{
            (watchSportListEntity.validTime != 0 && (watchSportListEntity.distance != 0 || watchSportListEntity.calories != 0))
        }

    }
}
