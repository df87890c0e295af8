/*
 * Resets locally stored profile settings and uploads profile, step, weight and goal data to the
 * server. Gender, height and birthday each pair a value key with a "key_change_*" flag in
 * DataStoreUtil. The save methods set that flag first when isInit is true, and clear it only after
 * the remote call reports success, so uploadLocalData can later resend any value whose flag is
 * still set. Step, weight and goal uploads build a CloudUploadRequest body, attach a callback that
 * only logs, then call enqueue or requestRandomDelay.
 */
package com.transsion.common.api

import android.app.Application
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.Record
import com.transsion.common.bean.StepRemoteBean
import com.transsion.common.bean.WeightRemoteBean
import com.transsion.common.db.HealthDataBase
import com.transsion.common.global.Contants
import com.transsion.common.utils.CloudUploadRequest
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.spi.common.CleanDataSpi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.ServiceLoader
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.plan.WholePlanDao

object LoadDataUtil {
    /**
     * Writes defaults with every change flag false, so a following uploadLocalData sends nothing.
     * key_device_info is written through HealthDataBase.context rather than the passed
     * application.
     */
    suspend fun clearData(application: Application){
        DataStoreUtil.input(application, "key_gender",0)
        DataStoreUtil.input(application, "key_change_gender",false)
        DataStoreUtil.input(application, "key_height",170)
        DataStoreUtil.input(application, "key_change_height",false)
        DataStoreUtil.input(application, "key_birthday","")
        DataStoreUtil.input(application, "key_change_birthday",false)
        DataStoreUtil.input(application, "key_weight_goal",0F)
        DataStoreUtil.input(HealthDataBase.context, "key_device_info","")

        // Runs clean() on each CleanDataSpi implementation ServiceLoader finds. If none is
        // registered, the loop does nothing.
        ServiceLoader.load(CleanDataSpi::class.java, LoadDataUtil::class.java.classLoader).forEach {
            it.clean()
        }
        ServiceLoader.load(WholePlanDao::class.java, this.javaClass.classLoader).forEach { it.clearPlans() }
    }

    /**
     * Only values whose flag is still true are resent. isInit is passed as false so the flag is
     * not set again, and a value that fails stays pending for the next call.
     */
    suspend fun uploadLocalData(application: Application) {
        // This scope goes to the SeltaLioUtil gender and birthday setters only. Height goes
        // through UserRepository.setUser without it.
        val uploadScope = CoroutineScope(Dispatchers.IO)
        //有任意的一个resoult失败了，就不清除状态。（或者重新上传后还是失败）
        if (DataStoreUtil.output(application, "key_change_gender",false)){
            val gender =DataStoreUtil.output(application, "key_gender",0)
            saveGenderToRemote(uploadScope, application, gender, false)
        }
        if (DataStoreUtil.output(application, "key_change_height",false)){
            val height = DataStoreUtil.output(application, "key_height",170)
            saveHeightToRemote(application, height, false)
        }
        if (DataStoreUtil.output(application, "key_change_birthday",false)){
            val birthdate = DataStoreUtil.output(application, "key_birthday","")
            saveBirthdayToRemote(uploadScope, application, birthdate, false)
        }
    }

    /**
     * With isInit true the value is marked pending before the call, so it stays pending if the
     * call fails. The flag clears only when setBirthday returns STATUS_TOKEN_REFRESHED and
     * syncInfo then returns true. Any other status leaves it set.
     */
    suspend fun saveBirthdayToRemote(uploadScope: CoroutineScope,application: Application, birthdate: String,isInit:Boolean) {
        LogUtil.logInfo("saveBirthdayToRemote:birthday:$birthdate saveChange:$isInit")
        if(isInit){
            DataStoreUtil.input(application, "key_change_birthday",true)
        }
        val setresult = SeltaLioUtil.setBirthday(uploadScope, birthdate)
        if (setresult == SeltaLioUtil.STATUS_TOKEN_REFRESHED) {
            val result = UserRepository.syncInfo()
            LogUtil.logInfo("sysc result:$result")
            if (result) {
                DataStoreUtil.input(application, "key_change_birthday",false)
            }
        }
    }

    /**
     * Same flag pattern as saveBirthdayToRemote. It clears only on STATUS_TOKEN_REFRESHED followed
     * by a successful syncInfo.
     */
    suspend fun saveGenderToRemote(uploadScope: CoroutineScope,
                                   application: Application,
                                   gender: Int,
                                   isInit: Boolean) {
        if(isInit){
            DataStoreUtil.input(application, "key_change_gender",true)
        }
        val setresult =SeltaLioUtil.setGender(uploadScope,gender)
        if (setresult == SeltaLioUtil.STATUS_TOKEN_REFRESHED) {
            val result = UserRepository.syncInfo()
            LogUtil.logInfo("sysc result:$result")
            if (result) {
                DataStoreUtil.input(application, "key_change_gender",false)
            }

        }
    }

    /**
     * Height is sent as the stature string with every other user field null. The flag clears only
     * when setUser returns true.
     */
    suspend fun saveHeightToRemote(application: Application, height: Int, isInit: Boolean) {
        if(isInit){
            DataStoreUtil.input(application, "key_change_height",true)
        }
        val result = UserRepository.setUser(nick = null, sex = null, age = null, stature = height.toString(), weight = null, birthday = null)
        LogUtil.logInfo("set user result:$result")
        if(result) {
            DataStoreUtil.input(application, "key_change_height",false)
        }
    }

    suspend fun savePhoneStepToRemote(date: String) {
        LogUtil.logInfo("savePhoneStepToRemote date:$date")
        val startOfDay = HealthCalculator.parseDateAtHour(0, date)
        val dao = HealthDataBase.getInstance().getStepDao()
        // The upper bound is midnight plus 23 * 60 * 60 * 1000 = 82,800,000 ms, which is the start
        // of the 23:00 hour, not the next midnight.
        val list = dao.getBetween(startOfDay, startOfDay + 23 * 60 * 60 * 1000)
        // This early return also guards the recordList[0] access below. With no rows for the day,
        // nothing is uploaded.
        if(list.isEmpty()){
            return
        }
        val recordList  = list.map{
            Record(it.hour,it.step,it.stepSource)
        } as MutableList<Record>
        LogUtil.logInfo("recordList:$recordList")
        val uploadRequest = CloudUploadRequest("sports/upload/user/step/count/v2")
        uploadRequest.buildBody(
            StepRemoteBean(
                date,
                GoalUtil.getThreeCircleGoal().stepNumberOfCompliance,
                recordList,
                UserRepository.buildSign(),dataSource = recordList[0].dataSource
            )
        )
        uploadRequest.callback={
            LogUtil.logInfo("success:$it")
        }
        // Unlike the weight and goal uploads, which call enqueue, this request goes through
        // requestRandomDelay.
        uploadRequest.requestRandomDelay()
    }

    /**
     * The single record is stamped with the current time in Contants.mTimeFormat. Because the body
     * is a TreeMap, its keys are serialized in sorted order, with "openid" before "weightRecords".
     */
    suspend fun saveWeightToRemote(weight: Float){
        val bodyMap = TreeMap<String, Any?>()
        val uid = UserRepository.getOpenIdSync()
        bodyMap["openid"] = uid
        bodyMap["weightRecords"] = mutableListOf(
            WeightRemoteBean(
                Contants.mTimeFormat.format(Date()),
                weight,
            )
        )
        LogUtil.logInfo("data#weight upload start")
        val request = CloudUploadRequest("user/ins/info")
        request.buildBody(bodyMap)
        request.callback={
            LogUtil.logInfo("success:$it")
        }
        request.enqueue()
    }

    /**
     * Builds the same body shape and endpoint as saveWeightToRemote and reuses its log text.
     */
    suspend fun saveWeightGoalToRemote(weight: Float){
        val uid = UserRepository.getOpenIdSync()
        LogUtil.logInfo("data#weight upload start")
        val bodyMap = TreeMap<String, Any?>()
        bodyMap["openid"] = uid
        // The value goes into targetWeight, not the positional weight used by saveWeightToRemote,
        // although both post to the same endpoint.
        bodyMap["weightRecords"] = mutableListOf(
            WeightRemoteBean(
                Contants.mTimeFormat.format(Date()),
                targetWeight = weight,
            )
        )
        val request = CloudUploadRequest("user/ins/info")
        request.buildBody(bodyMap)
        request.callback={
            LogUtil.logInfo("success:$it")
        }
        request.enqueue()
    }


    /**
     * Sends the three goal targets unchanged together with a sign from UserRepository.buildSign.
     * The log label "data#weight" is shared with the weight uploads.
     */
    suspend fun saveThreeCircleGoalToRemote(stepNumberOfCompliance:Int,targetCalories:Int,targetSportDuration:Int){
        LogUtil.logInfo("data#weight upload start")
        val bodyMap = TreeMap<String, Any?>()
        // Locale.US keeps the yyyy-MM-dd digits ASCII on any device locale. The day is taken in
        // the device's default time zone.
        val nowDay = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis())
        bodyMap["nowDay"] = nowDay
        bodyMap["stepNumberOfCompliance"] = stepNumberOfCompliance
        bodyMap["targetCalories"] = targetCalories
        bodyMap["targetSportDuration"] = targetSportDuration
        bodyMap["sign"] = UserRepository.buildSign()
        val request = CloudUploadRequest("sports/upload/user/base/data")
        request.buildBody(bodyMap)
        request.callback={
            LogUtil.logInfo("success:$it")
        }
        request.enqueue()
    }
}
