package com.transsion.module.sport.utils.spi

import app.health.dao.MotionRecordSummary
import app.health.dao.SettingsRecord
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.spi.sport.ISportTodayDistSpi

/**
 * MOBILE source makes toRecordDetail open the native running detail.
 */
fun MotionRecordSummary.fromMobileSport() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.MOBILE,
    startTime =startTime,
    endTime = endTime,
    count = durationInSecond,
    type = type,
    step = stepCount,  //步数
    distanceInMeters = totalDistance,  //当前运动距离 单位：m
    calories = calories,  //当前运动消耗的卡路里大卡
)

fun SettingsRecord.fromWatchSport() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.WATCH,
    startTime =startTime,
    endTime = endTime,
    count = count,  //  运动时长单位秒
    type = stepCount,
    step = heartRate,
    distanceInMeters = calories,
    calories = distance,
    h5Id = remark,
    sportPath = label,
    boxedId = boxedId,
    boxedTotal = boxedTotal,
)

/**
 * Extra records carry no steps or distance, so both are 0.
 */
fun ExtraSportEntity.fromExtraSport() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.EXTRA,
    startTime =startTime,
    endTime = startTime+duration*1000L,
    count = duration,  //  运动时长单位秒
    type = type,
    step = 0,
    distanceInMeters = 0,
    calories = calories,
)

/**
 * Also tagged MOBILE, so it routes the same way as fromMobileSport.
 */
fun MotionRecordEntity.fromMotionRecord() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.MOBILE,
    startTime =mStartTime,
    endTime = mEndTime,
    count = mDurationInSecond,  //  运动时长单位秒
    type = type,
    step = mStepCount,
    distanceInMeters = mTotalDistance,
    calories = mCalories,
)

fun WatchSportListEntity.fromWatchSportList() =
    ISportTodayDistSpi.SportCommonEntity(
        source = ISportTodayDistSpi.SportSource.WATCH,
        startTime =startTime,
        endTime = endTime,
        count = validTime,  //  运动时长单位秒
        type = type,
        step = steps,
        distanceInMeters = distance,
        calories = calories,
        h5Id = did,
        sportPath = sportPath?.toString(),
    )
