/*
 * Answers Flutter method-channel calls for the health module, choosing the work by the call's
 * method name. Most calls are launched in one coroutine scope on the main dispatcher, while
 * get_whole_plan replies right away. createWholePlan checks its arguments, removes any plan found
 * for today, and builds two weeks of daily entries for the chosen weekdays, marking each done from
 * the sport time recorded that day. It then saves the plan and sends Flutter a JSON summary built
 * by generatePlanEffort. The private readers and loadMonthHasData answer the Result passed to
 * them, and some also push events back to Flutter through the MethodChannel.
 */
package com.transsion.module.health.flutter

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.entity.DailyPlanEntity
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.health.PlanModifyState
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.global.WholePlanManager
import com.transsion.module.health.global.deleteWholePlan
import com.transsion.spi.common.FlutterHandlerSpi
import com.transsion.spi.common.IBloodOxygenSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.sport.ISportTodayDistSpi
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The health module's part of the Flutter platform channel: DataMethodCallHandler hands it the
 * methods it does not answer itself, and it answers the plan, height and goal methods.
 */
class HealthFlutterHandler : FlutterHandlerSpi {

    /**
     * Used as the prefix of the error log written by createWholePlan.
     */
    val tag = "HealthFlutterHandler"

    /**
     * Turns the maps built by generatePlanEffort and getPersonInformation into JSON strings, which
     * is the form result.success receives.
     */
    val gson = Gson()

    /**
     * Error message shared by both missing-argument replies in createWholePlan.
     */
    val argumentLostMessage = "argument lost"

    // Flutter channels are called on the main thread.
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Lazy, so the ServiceLoader lookup runs only on first use of value; firstOrNull gives null
     * when no implementation is found, and createWholePlan then counts every day's sport time as
     * 0.
     */
    val sportTodayDistSpi = lazy {
        ServiceLoader.load(ISportTodayDistSpi::class.java, javaClass.classLoader).firstOrNull()
    }

    /**
     * Same lazy ServiceLoader pattern as sportTodayDistSpi, held as a Lazy object and read through
     * value.
     */
    val bloodOxygenSpi = lazy {
        ServiceLoader.load(IBloodOxygenSpi::class.java, javaClass.classLoader).firstOrNull()
    }

    /**
     * Unlike the two fields above, this one uses by lazy, so callers get the instance directly;
     * Koin's getOrNull gives null rather than throwing when nothing is registered.
     */
    val mDeviceManagerSpi: IDeviceManagerSpi? by lazy {
        KoinJavaComponent.getOrNull<IDeviceManagerSpi>(IDeviceManagerSpi::class.java)
    }

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope or the other calls
     * running in it; launched bodies start on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Names not matched in the when below are left alone here, and result is not touched for them.
     */
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
        context: Context,
        flutterChannel: MethodChannel
    ) {
        when (call.method) {
            "create_whole_plan" -> scope.launch { createWholePlan(call, result) }
            "update_whole_plan" -> scope.launch { updateWholePlan(call, result, this@HealthFlutterHandler) }
            "get_whole_plan" -> {
                // Looked up with the current timestamp and answered synchronously, without going
                // through scope.
                val plan = WholePlanManager.getWholePlan(System.currentTimeMillis())
                if (plan != null) sendWholePlan(result, generatePlanEffort(plan)) else sendNoWholePlan(result)
            }
            "set_height" -> scope.launch { setHeightFromCall(call, result, this@HealthFlutterHandler, context) }
            "set_three_circle_goal" -> scope.launch { setThreeCircleGoal(call, result, this@HealthFlutterHandler) }
            "set_weight_goal" -> scope.launch { setWeightGoal(call, result, this@HealthFlutterHandler, context) }
        }
    }

    /**
     * The plan as Flutter shows it: its settings, its days, and how many of them are done.
     */
    fun generatePlanEffort(plan: WholePlanEntity): Map<String, Any> {
        // A null day list counts as empty, so completeDays and totalDays both become 0.
        val days = plan.mPlanDayList ?: emptyList()
        // Example: four plan days with three of them complete give completeDays 3 and totalDays 4.
        return mapOf(
            "startTime" to plan.mStartTime,
            "endTime" to plan.mEndTime,
            "timeGoal" to plan.mTimeGoal,
            "weightGoal" to plan.mWeightGoal,
            "exerciseDay" to (plan.mExerciseDay ?: emptyList()),
            "goalType" to plan.mGoalType,
            "isRemind" to plan.mIsRemind,
            "remindTime" to plan.mRemindTime,
            "planDayList" to days.map {
                // Each day is reduced to the three fields Flutter needs.
                mapOf("date" to it.date, "dailyTimeGoal" to it.dailyTimeGoal, "isComplete" to it.isComplete)
            },
            "completeDays" to days.count { it.isComplete },
            "totalDays" to days.size,
        )
    }

    /**
     * replied is set once result.success has been sent, so a later exception in the analytics code
     * does not also call result.error; a Flutter Result may be answered only once.
     */
    private suspend fun createWholePlan(call: MethodCall, result: MethodChannel.Result) {
        var replied = false
        try {
            // All six keys must be present, but a present key may still hold null. Only timeGoal
            // has a fallback; the others are rejected further down when null.
            if (!call.hasArgument("timeGoal") ||
                !call.hasArgument("exerciseDay") ||
                !call.hasArgument("isRemind") ||
                !call.hasArgument("goalType") ||
                !call.hasArgument("remindTime") ||
                !call.hasArgument("weightGoal")
            ) {
                // Missing keys end the call here, before any plan is read or deleted.
                result.error(
                    "create_whole_plan error",
                    argumentLostMessage,
                    "please check the arguments"
                )
                return
            }

            // timeGoal is in minutes: it is compared below with timeGoal * 60 against a time in
            // seconds.
            val defaultTimeGoal = 20

            val timeGoal = call.argument<Int>("timeGoal") ?: defaultTimeGoal
            val exerciseDay = call.argument<List<Int>>("exerciseDay")
            val isRemind = call.argument<Boolean>("isRemind")
            val goalType = call.argument<Int>("goalType")
            val remindTime = call.argument<Int>("remindTime")
            // weightGoal is read as a Double, so Flutter has to send it as a floating-point
            // number.
            val weightGoal = call.argument<Double>("weightGoal")

            // The plan starts at the start of today, and endTime is exclusive: 14 × 86,400,000 ms
            // = 1,209,600,000 ms later.
            val startTime = DateUtil.getStartOfDay(System.currentTimeMillis())
            val twoWeeks = 14 * 24 * 60 * 60 * 1000L
            val endTime = startTime + twoWeeks
            // An empty or null weekday list is rejected, because a plan with no exercise days
            // would have no entries.
            if (exerciseDay.isNullOrEmpty()) {
                result.error("create_whole_plan error create sport plan", "exerciseDay: $exerciseDay", "error ','")
                return
            }
            // These four nulls are checked together, which is why the !! below cannot throw.
            if (weightGoal == null || goalType == null || isRemind == null || remindTime == null) {
                result.error("create_whole_plan error", argumentLostMessage, "please check the arguments")
                return
            }
            // delete old plan
            val wholePlan = WholePlanManager.getWholePlan(startTime)
            // An existing plan that covers today is removed before the new one is saved.
            if (wholePlan != null) {
                // withContext runs the deletion on IO and returns only after deleteWholePlan
                // returns, so the old plan is handled before the new one is saved.
                withContext(Dispatchers.IO) { deleteWholePlan(wholePlan.mStartTime, DeleteOldPlanCallback(this@HealthFlutterHandler), wholePlan) }
            }
            // Holds entries only for days whose weekday is in exerciseDay; other days get none.
            val mList = mutableListOf<DailyPlanEntity>()
            // 第一步：获取日期
            for (millisOfDay in startTime until endTime step 24 * 60 * 60 * 1000L) {
                // 第二步：获取日期对应的Calendar实例，获取对应周几
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = millisOfDay
                // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so exerciseDay must
                // use those numbers.
                val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)
                // Example: exerciseDay [2, 4, 6] picks Mondays, Wednesdays and Fridays, which
                // gives six entries over the 14 days.
                if (exerciseDay.contains(dayOfWeek)) {
                    val sportSpi = sportTodayDistSpi.value
                    var daySportTime = 0
                    if (sportSpi != null) {
                        // A null from the SPI counts as no sport time.
                        daySportTime = sportSpi.getDaySportTime(millisOfDay) ?: 0 // seconds
                    }
                    // Example: timeGoal 20 needs 1200 s, so 1500 s of sport marks the day complete
                    // and 900 s does not.
                    val isToday = daySportTime >= timeGoal * 60
                    mList.add(DailyPlanEntity(millisOfDay, timeGoal, isToday))
                    if (isToday) {
                        //今日运动计划打点
                        WholePlanManager.uploadSportPlanDayBuryPoint(true)
                    }
                }
            }
            // Nulls in these fields were rejected above.
            val weekPlan = WholePlanEntity(
                startTime,
                endTime,
                mList,
                timeGoal,
                weightGoal!!,
                exerciseDay,
                goalType!!,
                isRemind!!,
                remindTime!!,
            )
            // Saved with the CREATE state before Flutter is answered.
            WholePlanManager.saveToLocal(weekPlan, PlanModifyState.CREATE)
            // notify flutter UI
            result.success(gson.toJson(generatePlanEffort(weekPlan)))
            // From here on, a failure must only be logged, since the reply has already gone.
            replied = true
            // goalType values other than 1, 2 and 3 send no analytics event.
            when (goalType) {
                1 -> { // 增肌
                    AthenaUtil.sendAthenaData(
                        Bundle().apply {
                            putString("type", "muscle building")
                        },
                        "health_sport_plan_create_successfully"
                    )
                }
                2 -> { // 保持健康
                    AthenaUtil.sendAthenaData(
                        Bundle().apply {
                            putString("type", "keep fit")
                        },
                        "health_sport_plan_create_successfully"
                    )
                }
                3 -> { // 减肥
                    AthenaUtil.sendAthenaData(
                        Bundle().apply {
                            putString("type", "lose fat")
                        },
                        "health_sport_plan_create_successfully"
                    )
                }
            }
        } catch (e: Exception) {
            // The error reply is sent only when no success reply has gone out.
            LogUtil.logError("$tag#createWholePlan(), error: ${e.message}")
            if (!replied) result.error("create_whole_plan error", e.message, null)
        }
    }

    /**
     * The reply is sent from inside the callback, once WholePlanManager supplies the four values.
     */
    private suspend fun getPersonInformation(result: MethodChannel.Result) {
        WholePlanManager.getPersonInformation { gender, height, weight, birthday ->
            val map = mutableMapOf<String, Any>()
            map["gender"] = gender
            map["height"] = height
            map["weight"] = weight
            map["birthday"] = birthday
            result.success(gson.toJson(map))
        }
    }

    /**
     * Writes the three goals into the caller's map, keeping any other keys, and pushes the whole
     * map to Flutter; invokeMethod runs on the main dispatcher because Flutter channels must be
     * called from the main thread.
     */
    internal suspend fun updateThreeCircleGoal(
        threeCircleGoal: ThreeCircleGoalEntity,
        threeCircleGoalMap: MutableMap<String, Int>,
        methodChannel: MethodChannel
    ) {
        withContext(dispatcher) {
            threeCircleGoalMap["step_goal"] = threeCircleGoal.stepNumberOfCompliance
            threeCircleGoalMap["calories_goal"] = threeCircleGoal.caloriesGoal
            threeCircleGoalMap["sport_duration_goal"] = threeCircleGoal.sportDurationGoal
            methodChannel.invokeMethod("update_three_circle_goal", threeCircleGoalMap)
        }
    }


    private suspend fun readFirstUse(
        context: Context, result: MethodChannel.Result
    ) {
        // Reads the "first_use" key with true as the value passed alongside it, and replies with
        // whatever comes back.
        val isFirstUse = DataStoreUtil.output(context, "first_use", true)
        result.success(isFirstUse)
    }

    private suspend fun readBirthday(context: Context, result: MethodChannel.Result) {
        // Uses the application context, whereas readFirstUse passes the context it was given.
        val birthDay = DataStoreUtil.output(context.applicationContext, "key_birthday", "")
        result.success(birthDay)
    }

    private suspend fun readGender(context: Context, result: MethodChannel.Result) {
        val gender = DataStoreUtil.output(context.applicationContext, "key_gender", 1)
        result.success(gender)
    }

    private suspend fun loadMonthHasData(
        dataType: String?, monthStr: String, result: MethodChannel.Result, channel: MethodChannel
    ) {
        // A null or unmatched dataType sends nothing on result or channel.
        when (dataType) {
            "data_weight" -> {
                // Answers on two paths: the two callbacks (before and after the fetch) push "show_dialog" to Flutter
                // through channel, while result gets the value this call returns.
                FlutterDataUtil.monthHasWeight(monthStr,
                    {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_step" -> {
                // Same two-path pattern as the weight branch, sending true and then false.
                FlutterDataUtil.monthHasStep(monthStr,
                    {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_nap_sleep" -> {
                // Same pattern as the weight branch.
                FlutterDataUtil.monthHasNapSleep(monthStr,
                    {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_heart_rate" -> {
                // Same pattern as the weight branch.
                FlutterDataUtil.monthHasHeartRate(monthStr,
                    {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_sleep" -> {
                // In this branch the second callback sends null to "show_dialog", not false.
                FlutterDataUtil.monthHasSleep(monthStr, {
                    withContext(dispatcher) {
                        channel.invokeMethod("show_dialog", true)
                    }
                }, {
                    withContext(dispatcher) {
                        channel.invokeMethod("show_dialog", null)
                    }
                }).apply { result.success(this) }
            }
        }
    }
}
