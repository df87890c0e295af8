package com.transsion.devices.watchvp

import rcsp.RcspAuthCallback
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.datas.BatteryData
import com.veepoo.protocol.util.UiUpdateUtil

class WatchVpConnection {

    /**
     * 查询表盘布局
     */
    private class QueryWatchDialLayoutAction {
        fun execute() {
            UiUpdateUtil.getInstance().getCustomWatchUiInfo(androidx.camera.video.N_2())
        }
    }

    private class ReadScreenStyleAction {
        fun execute() {
            VPOperateManager.getInstance()
                .readScreenStyle(WriteResponse("readScreenStyle"), WatchVpScreenStyleListener())
        }
    }

    /**
     * 查询电量
     */
    private class QueryBatteryAction(private val action: (BatteryData) -> Unit) {

        fun execute() {
            val listener = BatteryListener(action)
            VPOperateManager.getInstance().readBattery(WriteResponse("queryBattery"), listener)
        }
    }

    /**
     * 上传心率
     */
    private class SaveHeartRateAction() {
        suspend fun execute() {
            // Only records dated before the start of today are taken. Each record is flagged
            // complete, uploaded, then written back. If an upload throws, that record is not
            // written back and the remaining records are not reached.
            val heartRate = HealthDataBase.get().watchHeartRateDao().getBeforeDate(DateUtil.getTodayStart())
            if (heartRate.isNotEmpty()) {
                LogUtil.logVerbose("WatchVpConnection#saveHeartRate, upload the days before yesterday heart rate data!!!")
                heartRate.forEach {
                    it.complete = true
                    UserRepository.uploadHeartRate(it)
                    HealthDataBase.get().watchHeartRateDao().update(it)
                }
            }
        }
    }

    /**
     * 上传睡眠
     */
    private class SaveSleepAction(private val sleepList: WatchSleepListEntity) {
        suspend fun execute() {
            UserRepository.uploadSleep(entity = sleepList)
        }
    }

    /**
     * 更新步数
     */
    private class SaveStepsAction(private val today: Long) {
        suspend fun execute() {
            val stepListEntities = HealthDataBase.get().temperatureDao().getByDate(today)
            LogUtil.logInfo("WatchVpConnection#saveSteps, stepListEntities: ${stepListEntities.size}")
            // With no rows for this date, nothing is uploaded.
            if (stepListEntities.isEmpty())
                return
            LogUtil.logVerbose("WatchVpConnection#saveSteps, upload the days before today steps data!!!")
            // Unlike heart rate, the complete flag is stored before the upload. If the upload then
            // throws, the row stays marked complete and the remaining rows are skipped.
            stepListEntities.forEach { step ->
                step.complete = true
                HealthDataBase.get().temperatureDao().update(step)
                UserRepository.uploadStepRecord(step)
            }
        }
    }

    class RcspAuthListener: RcspAuthCallback {
        override fun onRcspAuthStart() {
            LogUtil.logInfo("WatchVpConnection#startDeviceAuth#onRcspAuthStart")
        }

        override fun onRcspAuthSuccess() {
            LogUtil.logInfo("WatchVpConnection#startDeviceAuth#onRcspAuthSuccess")

            // The dial list is requested only after authentication succeeds. Start and failure are
            // only logged.
            VPOperateManager.getInstance().listJLWatchList(WatchDialInfoCallback(null))
        }

        override fun onRcspAuthFailed() {
            LogUtil.logInfo("WatchVpConnection#startDeviceAuth#onRcspAuthFailed")
        }
    }
}
