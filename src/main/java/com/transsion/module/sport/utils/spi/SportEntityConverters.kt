/*
 * Normalises sport records from the phone, watch and extra-sport tables into the shared
 * SportCommonEntity. Each record is tagged with its source so that callers can list and route them
 * together. Each extension copies fields one to one and fills fields the source lacks with zeros.
 */
package com.transsion.module.sport.utils.spi

import app.health.dao.MotionRecordSummary
import app.health.dao.SettingsRecord
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.spi.sport.ISportTodayDistSpi

fun MotionRecordSummary.fromMobileSport() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.MOBILE,
    startTime =startTime,
    endTime = endTime,
    duration = durationInSecond,
    type = type,
    steps = stepCount,  //步数
    distance = totalDistance,  //当前运动距离 单位：m
    calories = calories,  //当前运动消耗的卡路里大卡
)

/**
 * Watch settings records keep sport data in generic columns: type comes from stepCount, steps from
 * heartRate, distance from calories and calories from distance, while remark, label and the boxed
 * fields carry the device id, path and paces.
 */
fun SettingsRecord.fromWatchSport() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.WATCH,
    startTime =startTime,
    endTime = endTime,
    duration = count,  //  运动时长单位秒
    type = stepCount,
    steps = heartRate,
    distance = calories,
    calories = distance,
    did = remark,
    sportPath = label,
    maxPace = boxedId,
    averagePace = boxedTotal,
)

fun ExtraSportEntity.fromExtraSport() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.EXTRA,
    startTime =startTime,
    endTime = startTime+duration*1000L,
    duration = duration,  //  运动时长单位秒
    type = type,
    steps = 0,
    distance = 0,
    calories = calories,
)

fun MotionRecordEntity.fromMotionRecord() = ISportTodayDistSpi.SportCommonEntity(
    source = ISportTodayDistSpi.SportSource.MOBILE,
    startTime =mStartTime,
    endTime = mEndTime,
    duration = mDurationInSecond,  //  运动时长单位秒
    type = type,
    steps = mStepCount,
    distance = mTotalDistance,
    calories = mCalories,
)

fun WatchSportListEntity.fromWatchSportList() =
    ISportTodayDistSpi.SportCommonEntity(
        source = ISportTodayDistSpi.SportSource.WATCH,
        startTime =startTime,
        endTime = endTime,
        duration = validTime,  //  运动时长单位秒
        type = type,
        steps = steps,
        distance = distance,
        calories = calories,
        did = did,
        sportPath = sportPath?.toString(),
    )
