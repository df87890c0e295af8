/*
 * Feeds a set of health cards: it reads step, weight, sport, heart rate, sleep, blood oxygen,
 * pressure and HRV records from the local database, step utilities and ServiceLoader providers,
 * turns them into display strings, spans and chart data, and publishes them through LiveData,
 * mostly with postValue so the work can run on IO threads. init() has to run first, because its
 * coroutine builds the lateinit date and number formats and the start-of-year stamp that
 * loadData() and the card texts read. It then loads local data, syncs with the server when logged
 * in, and reloads. loadData() also caches the latest phone and watch entities in the mLast*
 * fields, and the card-click methods read those fields later to choose between phone, watch and
 * description screens. Step changes arrive through mStepCallBack, and menstrual card data comes
 * over a Flutter method channel.
 */
package com.transsion.module.health.viewmodel

import android.app.Application
import xlog.LogManager
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.PhoneBloodOxygenEntity
import com.transsion.common.db.entity.PhoneHeartRateEntity
import com.transsion.common.db.entity.PhoneHrvEntity
import com.transsion.common.db.entity.PhonePressureEntity
import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.db.entity.WatchBloodOxygenEntity
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchHrvEntity
import com.transsion.common.db.entity.WatchPressureEntity
import com.transsion.common.db.entity.WeightEntity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.health.EPhoneHeartBloodDataSource
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.step.StepChangeListener
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LocaleUtil
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.UserInfoUtil
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.health.R
import com.transsion.module.health.flutter.MenstrualCardStatusResult
import com.transsion.module.health.flutter.MenstrualDataResult
import com.transsion.module.health.utils.DataUtil
import com.transsion.module.health.utils.ISyncServerData
import com.transsion.spi.common.IBloodOxygenSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.sport.ISportTodayDistSpi
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class HealthViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Log prefix used in several messages, either alone or as "$TAG #method()".
     */
    val TAG = "HealthViewModel"

    /**
     * Set only inside the init() coroutine with US symbols and pattern "0.#". Reading it before
     * that, as loadData() does for the weight value, throws UninitializedPropertyAccessException.
     * Example: a weight of 72.46 formats as "72.5", and 70.0 formats as "70".
     */
    lateinit var mOneDecimalFormat: DecimalFormat
    /**
     * Nullable rather than lateinit so that updateStepData() can run before init() has set it. In
     * that case it builds its own "0.##" format, which uses the default locale's symbols instead
     * of US ones.
     */
    var mTwoDecimalFormat: DecimalFormat? = null

    /**
     * True while a server sync started by syncAndLoadData() is in flight. The sync callback sets
     * it back to false after reloading.
     */
    val mSyncLoading = MutableLiveData(false)
    /**
     * Whether the device manager reports any history connection. With several providers, each one
     * posts in turn and the last post wins.
     */
    val mHasHistoryDevice = MutableLiveData<Boolean>()
    /**
     * Starts true and is only ever posted true again, in init().
     */
    val mHeartRateCardVisible = MutableLiveData(true)

    /**
     * Today's step count exactly as passed to updateStepData(). mStepGoal is the goal from
     * GoalUtil, or 4000 when the goal is missing or fails to load.
     */
    val mStepNum = MutableLiveData(0)
    val mStepGoal = MutableLiveData(0)
    /**
     * Distance text built in updateStepData(). It is "0.00" for zero and otherwise uses up to two
     * decimals, for example "7.75" or "7.5".
     */
    val mStepDistance = MutableLiveData("0")
    val mStepCalories = MutableLiveData(0)

    val mRefreshEvent = MutableLiveData<Boolean>()

    /**
     * Which detail screen the blood oxygen card leads to. The init*CardClickAction methods post it
     * from the cached mLast* entities.
     */
    val mBloodOxygenType = MutableLiveData<EBloodOxygenType>()
    val mHeartRateType = MutableLiveData<EHearRateType>()
    val mHrvType = MutableLiveData<EHrvType>()
    val mPressureType = MutableLiveData<EPressureType>()

    var mThreeCircleEntity: ThreeCircleEntity? = null

    /**
     * Latest records cached by loadData() and initHrv(). The click-action methods read them later,
     * so they return stale values until the next load and null if no load has run yet.
     */
    var mLastPhoneHeartRateEntity: PhoneHeartRateEntity? = null
    var mLastPhoneBloodOxygenEntity: PhoneBloodOxygenEntity? = null
    var mLastPhonePressureEntity: PhonePressureEntity? = null
    var mLastPhoneHrvEntity: PhoneHrvEntity? = null
    var mLastWatchHeartRateListEntity: WatchHeartRateListEntity? = null
    var mLastWatchBloodOxygenEntity: WatchBloodOxygenEntity? = null
    var mLastWatchPressureEntity: WatchPressureEntity? = null
    var mLastWatchHrvEntity: WatchHrvEntity? = null

    var mIsLoaded = false

    val mHealthSportMsgVisible = MutableLiveData(true)

    /**
     * First IDeviceManagerSpi found by ServiceLoader, or null when none is registered.
     * isDeviceConnected() returns false in that case. deviceConnected() and init() do their own
     * ServiceLoader lookups instead of using this field.
     */
    val deviceManagerService: IDeviceManagerSpi? = ServiceLoader.load(IDeviceManagerSpi::class.java, HealthViewModel::class.java.classLoader).firstOrNull()
    val bloodOxygenSpi: IBloodOxygenSpi? = ServiceLoader.load(IBloodOxygenSpi::class.java, HealthViewModel::class.java.classLoader).firstOrNull()

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typeface = ResourcesCompat.getFont(application, R.font.din_medium)
            if (typeface != null) {
                TypefaceSpan(typeface)
            }
        }
    }

    val mHealthDeviceVisible = MutableLiveData(false)

    val mSportCommonEntity = MutableLiveData<ISportTodayDistSpi.SportCommonEntity?>()

    /**
     * Re-derived whenever mSportCommonEntity changes. The map transform only runs while the result
     * has an active observer.
     */
    val mMotionRecordTime: LiveData<String> = mSportCommonEntity.map(::motionRecordText)

    val mIsShowSportDistance = MutableLiveData<Boolean>()
    val mSportKindPic = MutableLiveData<Int>()

    /**
     * Besides the text, the mapping function posts mIsShowSportDistance and mSportKindPic as side
     * effects. Because a LiveData map only runs while observed, those two values update only while
     * mDistOrCal is observed.
     */
    val mDistOrCal: LiveData<String> = mSportCommonEntity.map(::distOrCalText)

    /**
     * Formats the sport record's start time. Records from the current year (startTime at or after
     * mCurYearFirstStamp) use date pattern 2, and older ones use pattern 3. Either pattern is
     * followed by HH:mm or hh:mm a, depending on the system 24-hour setting. A null entity yields
     * "".
     */
    private fun motionRecordText(it: ISportTodayDistSpi.SportCommonEntity?): String {
        return it?.let { entity ->
            val startTime = entity.startTime
            if (startTime >= mCurYearFirstStamp) {
                if (DateFormat.is24HourFormat(getApplication<Application>())) {
                    // Locale.US keeps the digits and the AM/PM marker in ASCII, whatever the
                    // device language.
                    SimpleDateFormat("${LocaleUtil.getDatePattern(2, false)} HH:mm", Locale.US).format(startTime)
                } else {
                    SimpleDateFormat("${LocaleUtil.getDatePattern(2, false)} hh:mm a", Locale.US).format(startTime)
                }
            } else {
                if (DateFormat.is24HourFormat(getApplication<Application>())) {
                    SimpleDateFormat("${LocaleUtil.getDatePattern(3, false)} HH:mm", Locale.US).format(startTime)
                } else {
                    SimpleDateFormat("${LocaleUtil.getDatePattern(3, false)} hh:mm a", Locale.US).format(startTime)
                }
            }
        }.orEmpty()
    }

    /**
     * Builds the value text for the latest sport record and decides which card variant it fits.
     * Kinds 0 and 1 always show distance. Kind 2 shows distance unless the record has a did whose
     * prefix equals the fixed string below. Every other kind shows calories. Example: kind 1 with
     * distance 5230 gives dist 5.23 and the text "5.23". Kind 4 with 0 calories gives the
     * common_invalid_value string.
     */
    private fun distOrCalText(it: ISportTodayDistSpi.SportCommonEntity?): String {
        return it?.let { entity ->
            val distance = entity.distance
            val dist = distance / 1000f
            val type = entity.type
            val calories = entity.calories

            // A null did counts as showing distance, because of the `?: true` fallback.
            val isShowDist = type in arrayOf(0, 1) || (type == 2 && entity.did?.let { did -> IdUtil.getDidPrefix(did) != "1404FC00" } ?: true)
            mIsShowSportDistance.postValue(isShowDist)
            // Picks the picture for the record's kind code. Any code not listed here falls back to
            // the running picture.
            val healthPic = when (type) {
                0 -> {
                    R.drawable.health_pic_walk
                }

                1 -> {
                    R.drawable.health_pic_running
                }

                2 -> { //骑行
                    R.drawable.health_pic_cycling
                }
                3 -> { //跳绳
                    R.drawable.health_pic_rope
                }
                4 -> { //羽毛球
                    R.drawable.health_pic_badmin
                }
                5 -> { //篮球
                    R.drawable.health_pic_basketball
                }
                6 -> { //足球
                    R.drawable.health_pic_football
                }
                7 -> { //游泳
                    R.drawable.health_pic_swim
                }
                8 -> { //登山
                    R.drawable.health_pic_montain
                }
                10 -> { //动感单车
                    R.drawable.health_pic_indoor_cycling
                }
                11 -> { //椭圆机
                    R.drawable.health_pic_elliptical
                }
                12 -> { //瑜伽
                    R.drawable.health_ic_yoga
                }
                13 -> { //板球
                    R.drawable.health_pic_cricket
                }
                14 -> { //舞蹈
                    R.drawable.health_ic_dance
                }
                15 -> { //健身/力量训练
                    R.drawable.health_pic_strength
                }
                16 -> { //室内跑步/跑步机跑步
                    R.drawable.health_pic_indoor_run
                }
                else -> {
                    R.drawable.health_pic_running
                }
            }
            mSportKindPic.postValue(healthPic)
            if (isShowDist) {
                // An exact zero after dividing by 1000 shows the invalid-value placeholder instead
                // of "0.00".
                if (dist == 0f) getApplication<Application>().getString(R.string.common_invalid_value) else StringFormatUtil.formatUs(
                    "%.2f",
                    dist
                )
            } else {
                if (calories == 0) getApplication<Application>().getString(R.string.common_invalid_value) else StringFormatUtil.formatUs(
                    "%d",
                    calories
                )
            }
        } ?: run {
            mSportKindPic.postValue(R.drawable.health_pic_running)
            ""
        }
    }

    // card states: 0 hidden, 1 shown without data, 2 shown with data
    val mCardStateNoData = 1
    val mCardStateHasData = 2

    /**
     * Holds 0, mCardStateNoData or mCardStateHasData, as decided in loadData()'s heart rate
     * section.
     */
    val mHeartRateState = MutableLiveData(0)
    val mHeartRateTime = MutableLiveData<String>()
    val mHeartRateSp = MutableLiveData<SpannableString>()
    /**
     * Last value rendered by setHeartRateDataPan(). A repeat of the same value skips rebuilding
     * the span. It starts null, so the first call always builds one.
     */
    var mLastHeartRate: Int? = null

    val mHasWeight = MutableLiveData(false)
    val mWeightTime = MutableLiveData("")
    val mWeightValue = MutableLiveData("")
    val mWeightData = MutableLiveData<LineData>()
    /**
     * Posted only when the weight query returns rows. On an empty result the earlier list stays in
     * place.
     */
    val mWeightEditItemList = MutableLiveData<List<WeightEntity>>()

    val mSleepState = MutableLiveData(0)
    val mSleepDate = MutableLiveData<String>()
    val mSleepTime = MutableLiveData<SpannableString>()
    /**
     * Last total sleep minutes and date text rendered. loadData() compares against these pair
     * values to skip rebuilding an unchanged sleep span.
     */
    var mLastSleepTotal: Int? = null
    var mLastSleepDate: String? = null

    val mBloodOxygenHasData = MutableLiveData<Boolean>()
    val mBloodOxygenCardVisible = MutableLiveData(false)
    val mBloodOxygenTime = MutableLiveData<String>()
    val mBloodOxygenValue = MutableLiveData<Int>()

    val mPressureHasData = MutableLiveData<Boolean>()
    val mPressureCardVisible = MutableLiveData(false)
    val mPressureTime = MutableLiveData<String>()
    val mPressureValue = MutableLiveData<Int>()

    val mHrvHasData = MutableLiveData<Boolean>()
    val mHrvCardVisible = MutableLiveData(false)
    val mHrvTime = MutableLiveData<String>()
    val mHrvValue = MutableLiveData<Int>()

    /**
     * Per-day values taken from the "currentMonthData" list of the Flutter reply. The element type
     * is not checked.
     */
    val mCurrentMonthMenstrual = MutableLiveData<List<Int>>()
    val mMenstrualTitle = MutableLiveData<String>()
    /**
     * Status integer from the "get_menstrual_card_status" channel call. It is 0 when the Dart side
     * fails.
     */
    val mMenstrualCardStatus = MutableLiveData<Int>()
    val mMenstrualCalendarVisible = MutableLiveData<Boolean>()
    val mMenstrualRecordVisible = MutableLiveData<Boolean>()
    val mMenstrualCycleDays = MutableLiveData<Int>()
    val mMenstrualProgress = MutableLiveData<Float>()
    val mMenstrualUpdateDays = MutableLiveData(0)
    val mOvulationProgress = MutableLiveData<Float>()
    // the menstrual bar's markers, placed by the fragment: today's ("normal") and the ovulation day's ("easy")
    val normalMarginVisible = MutableLiveData(false)
    val easyMarginVisible = MutableLiveData(false)
    val selectedDayIndex = MutableLiveData<Int>()
    val arrowIconRes = MutableLiveData<Int>()

    // right-to-left locale: the cards mirror their arrow icons
    @JvmField
    val isRtl = MutableLiveData(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)

    /**
     * Days value from the Flutter reply. 0 shows as "--".
     */
    val mMenstrualDays = MutableLiveData<String>()

    /**
     * The four formats are created in init()'s coroutine from LocaleUtil patterns with Locale.US.
     * mDateFormat and mYearFormat are used for sleep dates. mCurYearTimeFormat (pattern 2 plus
     * time) is for timestamps in the current year, and mTimeFormat (pattern 3 plus time) is for
     * earlier ones.
     */
    lateinit var mDateFormat: SimpleDateFormat
    lateinit var mYearFormat: SimpleDateFormat
    lateinit var mTimeFormat: SimpleDateFormat
    lateinit var mCurYearTimeFormat: SimpleDateFormat
    /**
     * Midnight on January 1 of the current year, in milliseconds. It stays 0 until init() sets it,
     * so before that every timestamp counts as current-year.
     */
    var mCurYearFirstStamp = 0L

    /**
     * Three-circle record for the current time, re-queried after each step change and on every
     * loadData().
     */
    val mHistoricalRecord = MutableLiveData<ThreeCircleEntity>()

    var mLastPosition = -1

    /**
     * Connection state of the first history device, written by isDeviceConnected(). It can be true
     * while isDeviceConnected() returns false because Bluetooth is off.
     */
    var mIsConnected = false

    /**
     * Cached result of DataUtil.getSupportDevices(1), refreshed by getHeartBloodSupportDevices().
     */
    var mHeartBloodSupportDevices = ""

    /**
     * Registered by registerStep() and loadPhoneStep(), and removed in onCleared(). It passes
     * newMultipleStep, not step, to the step figures, then re-reads today's three-circle record on
     * IO and forwards it to KolunDataChanelUtil.
     */
    val mStepCallBack = object : StepChangeListener {
        override fun onStepChanged(step: Int, newMultipleStep: Int) {
            val content = "onStepChange#newStep:$step, newMultipleStep:$newMultipleStep"
            // Log line is the current time from Contants.getLogTime(), two spaces, then the
            // content, written at level 4.
            val logText = Contants.getLogTime().format(Date()) + "  " + content
            LogManager.ensureInitialized()
            LogManager.instance.log(4, logText)
            // Runs on whatever thread StepUtil uses to call back. updateStepData() only uses
            // postValue, so it works from any thread.
            updateStepData(newMultipleStep)
            viewModelScope.launch(Dispatchers.IO) {
                val entity = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
                mHistoricalRecord.postValue(entity)
                pushSportData2Kolun(entity)
            }
        }
    }

    /**
     * Asks the Flutter main channel for the menstrual card status and posts the result.
     */
    private suspend fun getMenstrualCardStatus() {
        val application: Application = getApplication()
        // Suspends until MenstrualCardStatusResult resumes the continuation with the channel's
        // reply, or with 0 when Dart fails.
        val menstrualCardStatus = suspendCancellableCoroutine<Int> { continuation ->
            FlutterUtil.getMainChannel(application)
                .invokeMethod("get_menstrual_card_status", "", MenstrualCardStatusResult(continuation))
        }
        LogUtil.i("$TAG,menstrualCardStatus:$menstrualCardStatus")
        mMenstrualCardStatus.postValue(menstrualCardStatus)
    }

    /**
     * Does nothing when not logged in, so the loading flag never turns on in that case. Otherwise
     * it turns the flag on and starts ISyncServerData.syncData. The callback runs loadData() again
     * and turns the flag off. The blood oxygen and heart rate update flow gets true after the
     * syncData call returns.
     */
    private suspend fun syncAndLoadData() {
        LogUtil.i("isLogin:" + SeltaLioUtil.isLogin())
        if (!SeltaLioUtil.isLogin()) {
            return
        }
        mSyncLoading.postValue(true)
        ISyncServerData.syncData {
            loadData()
            mSyncLoading.postValue(false)
        }
        LogUtil.i("getUpdateBloodOxygenAndHeartRateDataFlow ------------emit")
        // Both the SPI and its flow may be null, and the emit is then skipped.
        bloodOxygenSpi?.getUpdateBloodOxygenAndHeartRateDataFlow()?.emit(true)
    }

    /**
     * Asks the first IDeviceManagerSpi provider whether any device is connected. It loads a fresh
     * ServiceLoader on each call. With no provider, or when one of the three caught exceptions is
     * thrown, it logs and returns false. loadData() uses this value as hasConnect for every card.
     */
    suspend fun deviceConnected(): Boolean {
        try {
            val iterator = ServiceLoader.load(IDeviceManagerSpi::class.java, HealthViewModel::class.java.classLoader).iterator()
            if (!iterator.hasNext()) {
                return false
            }
            return iterator.next().hasConnectedDevice()
        } catch (e: NoSuchElementException) {
            LogUtil.i("error:" + e.message)
        } catch (e: NullPointerException) {
            LogUtil.i("error:" + e.message)
        } catch (e: IndexOutOfBoundsException) {
            LogUtil.i("error:" + e.message)
        }
        return false
    }

    /**
     * Stores DataUtil.getSupportDevices(1) in mHeartBloodSupportDevices. The description branches
     * of the click actions call this before posting DESCRIPTION.
     */
    suspend fun getHeartBloodSupportDevices() {
        mHeartBloodSupportDevices = DataUtil.getSupportDevices(1)
    }

    /**
     * Suspends until MenstrualDataResult resumes with the channel's map, then posts the parts
     * whose types match. An empty map posts nothing. Title and days are posted together, and only
     * when "isDuringMenstruation" is a Boolean and "day" is an Int. Example:
     * {isDuringMenstruation=false, day=0} posts the next-menstruation title and "--".
     */
    suspend fun getMenstrualData() {
        val application: Application = getApplication()
        val menstrualData = suspendCancellableCoroutine<Map<String, Any?>> { continuation ->
            FlutterUtil.getMainChannel(application)
                .invokeMethod("get_menstrual_data", "", MenstrualDataResult(continuation))
        }
        LogUtil.i("$TAG,menstrualData:$menstrualData")
        if (menstrualData.isNotEmpty()) {
            if (menstrualData["currentMonthData"] is List<*>) {
                // The cast does not check the elements, so a list holding non-Int values still
                // gets posted.
                @Suppress("UNCHECKED_CAST")
                mCurrentMonthMenstrual.postValue(menstrualData["currentMonthData"] as List<Int>)
            }
            if (menstrualData["isDuringMenstruation"] is Boolean && menstrualData["day"] is Int) {
                val isDuringMenstruation = menstrualData["isDuringMenstruation"] as Boolean
                val day = menstrualData["day"] as Int
                // During menstruation the title is the day-of-menstruation string, and otherwise
                // the days-until-next string.
                mMenstrualTitle.postValue(
                    if (isDuringMenstruation) getStringFromApplication(R.string.health_day_of_menstruation)
                    else getStringFromApplication(R.string.health_next_menstruation_days)
                )
                mMenstrualDays.postValue(if (day == 0) "--" else day.toString())
            }
        }
    }

    suspend fun getSleepSupportDevices() {
        DataUtil.getSupportDevices(2)
    }

    /**
     * Starts the main load on IO. The order matters: the formats and mCurYearFirstStamp must exist
     * before loadData() formats any time. Local data is shown first, then the server sync reloads
     * it. The step listener is registered on Main only when isDeviceConnected() is true.
     */
    fun init() {
        LogUtil.i("HealthViewModel#init()")
        viewModelScope.launch(Dispatchers.IO) {
            FlutterDataUtil.initSensor(getApplication())
            LogUtil.d("HeartRateBloodOxygen#isSupportPhoneMeasureHeartRate:false")
            mHeartRateCardVisible.postValue(true)
            // Time patterns follow the system 24-hour setting at the moment init() runs. They are
            // not rebuilt if the setting changes later.
            mTimeFormat = if (DateFormat.is24HourFormat(getApplication<Application>())) {
                SimpleDateFormat(LocaleUtil.getDatePattern(3, false) + " HH:mm", Locale.US)
            } else {
                SimpleDateFormat(LocaleUtil.getDatePattern(3, false) + " hh:mm a", Locale.US)
            }
            mCurYearTimeFormat = if (DateFormat.is24HourFormat(getApplication<Application>())) {
                SimpleDateFormat(LocaleUtil.getDatePattern(2, false) + " HH:mm", Locale.US)
            } else {
                SimpleDateFormat(LocaleUtil.getDatePattern(2, false) + " hh:mm a", Locale.US)
            }
            mDateFormat = SimpleDateFormat(LocaleUtil.getDatePattern(2, false), Locale.US)
            mYearFormat = SimpleDateFormat(LocaleUtil.getDatePattern(2, true), Locale.US)
            // start of the first day of the current year
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The time fields are cleared first, then the day of the year is moved to 1. For any
            // date in 2024 this gives 2024-01-01 00:00:00.000 local time.
            calendar.set(Calendar.DAY_OF_YEAR, 1)
            mCurYearFirstStamp = calendar.timeInMillis
            LogUtil.i("mCurYearFirstStamp:$mCurYearFirstStamp")
            mOneDecimalFormat = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))
            // "0.##" drops trailing zeros. Example: 7.75 gives "7.75" and 7.50 gives "7.5".
            mTwoDecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
            loadData()
            // DataUtil.initSupportDevices() runs between the first load and the sync. The
            // support-device lookups near the end of the first loadData() therefore run before it.
            DataUtil.initSupportDevices()
            syncAndLoadData()
            // Each provider posts its own result. postValue keeps only the latest pending value,
            // so the last provider decides.
            for (spi in ServiceLoader.load(IDeviceManagerSpi::class.java, HealthViewModel::class.java.classLoader)) {
                mHasHistoryDevice.postValue(spi.getHistoryConnectDeviceSync().size > 0)
            }
            // Checks the first history device and Bluetooth, unlike deviceConnected() used inside
            // loadData(). registerStep() is switched to Main.
            if (isDeviceConnected()) {
                withContext(Dispatchers.Main) {
                    registerStep()
                }
            }
            // `this` here is the coroutine scope of the launched job.
            LogUtil.i("HealthViewModel#init(), job is end, loadDataJob: $this")
        }
    }

    /**
     * Chooses the blood oxygen detail screen. An explicit WATCH or PHONE source wins outright.
     * With NOT_SET, recent phone data (no older than 30 days) takes priority. Otherwise a
     * connected watch picks WATCH. Without a connection, a cached watch record picks WATCH, and
     * with no cached record it falls back to DESCRIPTION. Example: NOT_SET, not connected, a phone
     * reading 31 days old and a cached watch record give WATCH_BLOOD_OXYGEN. It relies on the
     * mLast* fields set by loadData().
     */
    suspend fun initBloodOxygenCardClickAction(hasConnect: Boolean, source: EPhoneHeartBloodDataSource) {
        when (source) {
            EPhoneHeartBloodDataSource.WATCH -> {
                LogUtil.d("HeartRateBloodOxygen# Already set the data source of the watch heart rate and blood oxygen to the watch, enter the watch blood oxygen interface")
                mBloodOxygenType.postValue(EBloodOxygenType.WATCH_BLOOD_OXYGEN)
            }

            EPhoneHeartBloodDataSource.PHONE -> {
                LogUtil.d("HeartRateBloodOxygen# Already set the data source of the phone heart rate and blood oxygen to the phone, enter the phone blood oxygen interface")
                mBloodOxygenType.postValue(EBloodOxygenType.PHONE_BLOOD_OXYGEN)
            }

            EPhoneHeartBloodDataSource.NOT_SET -> {
                LogUtil.d("HeartRateBloodOxygen# Not set the data source of the phone heart rate and blood oxygen")
                val phoneBloodOxygen = mLastPhoneBloodOxygenEntity
                // phone data counts only within the last 30 days
                val hasPhoneData = phoneBloodOxygen != null && System.currentTimeMillis() - phoneBloodOxygen.time <= 2592000000L
                if (hasConnect) {
                    if (hasPhoneData) {
                        LogUtil.d("HeartRateBloodOxygen# Connect to the watch, there is phone blood oxygen data, enter the phone blood oxygen interface")
                        mBloodOxygenType.postValue(EBloodOxygenType.PHONE_BLOOD_OXYGEN)
                    } else {
                        LogUtil.d("HeartRateBloodOxygen# Connect to the watch, no phone blood oxygen data, enter the watch blood oxygen interface")
                        mBloodOxygenType.postValue(EBloodOxygenType.WATCH_BLOOD_OXYGEN)
                    }
                } else if (hasPhoneData) {
                    LogUtil.d("HeartRateBloodOxygen# Not connected to the watch, there is phone blood oxygen data, enter the phone blood oxygen interface")
                    mBloodOxygenType.postValue(EBloodOxygenType.PHONE_BLOOD_OXYGEN)
                } else if (mLastWatchBloodOxygenEntity != null) {
                    LogUtil.d("HeartRateBloodOxygen# Not connected to the watch, no phone blood oxygen data, enter the watch blood oxygen interface")
                    mBloodOxygenType.postValue(EBloodOxygenType.WATCH_BLOOD_OXYGEN)
                } else {
                    getHeartBloodSupportDevices()
                    LogUtil.d("HeartRateBloodOxygen# Not connected to the watch, no phone blood oxygen data, enter the description interface")
                    mBloodOxygenType.postValue(EBloodOxygenType.DESCRIPTION)
                }
            }
        }
    }

    /**
     * Same decision table as the blood oxygen action, applied to the cached phone heart rate and
     * watch heart rate list, and posting into mHeartRateType.
     */
    suspend fun initHeartCardCardClickAction(hasConnect: Boolean, source: EPhoneHeartBloodDataSource) {
        LogUtil.d("HeartRateBloodOxygen#ePhoneHeartBloodDataSource: $source ,hasConnect: $hasConnect")
        when (source) {
            EPhoneHeartBloodDataSource.WATCH -> {
                LogUtil.d("HeartRateBloodOxygen# Already set the data source of the watch heart rate and blood oxygen to the watch, enter the watch heart rate interface")
                mHeartRateType.postValue(EHearRateType.WATCH_HEART_RATE)
            }

            EPhoneHeartBloodDataSource.PHONE -> {
                LogUtil.d("HeartRateBloodOxygen# Already set the data source of the phone heart rate and blood oxygen to the phone, enter the phone heart rate interface")
                mHeartRateType.postValue(EHearRateType.PHONE_HEART_RATE)
            }

            EPhoneHeartBloodDataSource.NOT_SET -> {
                LogUtil.d("HeartRateBloodOxygen# Not set the data source of the phone heart rate and blood oxygen")
                val phoneHeartRate = mLastPhoneHeartRateEntity
                // phone data counts only within the last 30 days
                val hasPhoneData = phoneHeartRate != null && System.currentTimeMillis() - phoneHeartRate.time <= 2592000000L
                if (hasConnect) {
                    if (hasPhoneData) {
                        LogUtil.d("HeartRateBloodOxygen# Connect to the watch, there is phone heart rate data, enter the phone heart rate interface")
                        mHeartRateType.postValue(EHearRateType.PHONE_HEART_RATE)
                    } else {
                        LogUtil.d("HeartRateBloodOxygen# Connect to the watch, no phone heart rate data, enter the watch heart rate interface")
                        mHeartRateType.postValue(EHearRateType.WATCH_HEART_RATE)
                    }
                } else if (hasPhoneData) {
                    LogUtil.d("HeartRateBloodOxygen# Not connected to the watch, there is phone heart rate data, enter the phone heart rate interface")
                    mHeartRateType.postValue(EHearRateType.PHONE_HEART_RATE)
                } else if (mLastWatchHeartRateListEntity != null) {
                    LogUtil.d("HeartRateBloodOxygen# Not connected to the watch, no phone heart rate data, enter the watch heart rate interface")
                    mHeartRateType.postValue(EHearRateType.WATCH_HEART_RATE)
                } else {
                    getHeartBloodSupportDevices()
                    LogUtil.d("HeartRateBloodOxygen# Not connected to the watch, no phone heart rate data, enter the description interface")
                    mHeartRateType.postValue(EHearRateType.DESCRIPTION)
                }
            }
        }
    }

    /**
     * Chooses screens without looking at phone data. Connected means WATCH for both cards.
     * Otherwise each card goes to WATCH when a watch record is cached, or to DESCRIPTION. Only the
     * heart rate description path refreshes the supported-device list. loadData() calls this after
     * caching both watch entities.
     */
    suspend fun initHeartRateBloodOxygenCardClickAction(hasConnect: Boolean) {
        if (hasConnect) {
            mHeartRateType.postValue(EHearRateType.WATCH_HEART_RATE)
            mBloodOxygenType.postValue(EBloodOxygenType.WATCH_BLOOD_OXYGEN)
        } else {
            if (mLastWatchBloodOxygenEntity != null) {
                mBloodOxygenType.postValue(EBloodOxygenType.WATCH_BLOOD_OXYGEN)
            } else {
                mBloodOxygenType.postValue(EBloodOxygenType.DESCRIPTION)
            }
            if (mLastWatchHeartRateListEntity != null) {
                mHeartRateType.postValue(EHearRateType.WATCH_HEART_RATE)
            } else {
                getHeartBloodSupportDevices()
                mHeartRateType.postValue(EHearRateType.DESCRIPTION)
            }
        }
    }

    /**
     * Works out the latest HRV reading and posts the HRV card. It compares the newest non-zero
     * slot of the watch's daily list (latest entry up to the end of today) with the latest phone
     * reading, and the newer one wins. With no non-zero value, the card is shown only when
     * connected, with hasData false. The type is HRV whenever a watch record or phone record
     * exists, and DESCRIPTION only when neither does. loadData() calls it on IO.
     */
    fun initHrv(hasConnect: Boolean) {
        mLastPhoneHrvEntity = HealthDataBase.getInstance().getPhoneHrvDao().findLatest()
        // 86,399,999 ms after the start of today is 23:59:59.999, so records dated later today
        // still match.
        mLastWatchHrvEntity = HealthDataBase.getInstance().getWatchHrvDao().getLatestByDate(DateUtil.getStartOfDay(System.currentTimeMillis()) + 86399999)
        LogUtil.d("$TAG #initHrv() mLastPhoneHrvEntity: $mLastPhoneHrvEntity")
        LogUtil.d("$TAG #initHrv() mLastWatchHrvEntity: $mLastWatchHrvEntity")
        val phoneHrv = mLastPhoneHrvEntity
        val watchHrv = mLastWatchHrvEntity
        if (phoneHrv != null && watchHrv != null) {
            // Watch slots are measured in minutes from the start of the record's day.
            var lastHrvTime = DateUtil.getStartOfDay(watchHrv.date)
            var intervalTime = watchHrv.intervalTime
            if (intervalTime == 0) {
                val size = watchHrv.hrvList.size
                if (size > 0) {
                    // A zero interval is derived from the slot count over 1440 minutes. Example:
                    // 48 slots give 30 minutes. An empty list keeps 0, and the loop below then
                    // finds nothing.
                    intervalTime = 1440 / size
                }
            }
            var lastHrv = 0
            // Scans backwards for the last non-zero slot and turns its index into a time. Example:
            // index 20 with 30-minute slots adds 20 × 30 × 60000 = 36,000,000 ms, which is 10:00.
            for (index in watchHrv.hrvList.size - 1 downTo 0) {
                val value = watchHrv.hrvList[index]
                if (value != 0) {
                    lastHrv = value
                    lastHrvTime += (index * intervalTime * 60000).toLong()
                    break
                }
            }
            // Strictly newer is required, so a phone reading at exactly the same time loses to the
            // watch.
            val isLastPhone = phoneHrv.time > lastHrvTime
            if (isLastPhone) {
                lastHrvTime = phoneHrv.time
                lastHrv = phoneHrv.value
            }
            if (lastHrv == 0) {
                mHrvCardVisible.postValue(hasConnect)
                mHrvHasData.postValue(false)
            } else {
                mHrvCardVisible.postValue(true)
                mHrvHasData.postValue(true)
            }
            // Readings from this year use the shorter current-year format. Earlier ones add the
            // year via mTimeFormat.
            val timeText = if (lastHrvTime >= mCurYearFirstStamp) mCurYearTimeFormat.format(lastHrvTime)
            else mTimeFormat.format(lastHrvTime)
            mHrvValue.postValue(lastHrv)
            mHrvTime.postValue(timeText)
            mHrvType.postValue(EHrvType.HRV)
            return
        }
        if (watchHrv != null) {
            var lastHrvTime = DateUtil.getStartOfDay(watchHrv.date)
            var intervalTime = watchHrv.intervalTime
            if (intervalTime == 0) {
                val size = watchHrv.hrvList.size
                if (size > 0) {
                    intervalTime = 1440 / size
                }
            }
            var lastHrv = 0
            for (index in watchHrv.hrvList.size - 1 downTo 0) {
                val value = watchHrv.hrvList[index]
                if (value != 0) {
                    lastHrvTime += (index * intervalTime * 60000).toLong()
                    lastHrv = value
                    break
                }
            }
            if (lastHrv == 0) {
                mHrvCardVisible.postValue(hasConnect)
                mHrvHasData.postValue(false)
            } else {
                mHrvCardVisible.postValue(true)
                mHrvHasData.postValue(true)
            }
            LogUtil.d("HealthViewModel, HrvList: " + watchHrv.hrvList)
            LogUtil.d("HealthViewModel, lastHrv: $lastHrv\uff0c lastHrvTime: $lastHrvTime")
            val timeText = if (lastHrvTime >= mCurYearFirstStamp) mCurYearTimeFormat.format(lastHrvTime)
            else mTimeFormat.format(lastHrvTime)
            mHrvValue.postValue(lastHrv)
            mHrvTime.postValue(timeText)
            mHrvType.postValue(EHrvType.HRV)
            return
        }
        // A phone-only record always counts as data, whatever its value.
        if (phoneHrv != null) {
            mHrvCardVisible.postValue(true)
            mHrvHasData.postValue(true)

            mHrvValue.postValue(phoneHrv.value)
            mHrvTime.postValue(
                if (phoneHrv.time >= mCurYearFirstStamp) mCurYearTimeFormat.format(phoneHrv.time)
                else mTimeFormat.format(phoneHrv.time)
            )
            mHrvType.postValue(EHrvType.HRV)
        } else {
            mHrvCardVisible.postValue(hasConnect)
            mHrvHasData.postValue(false)
            mHrvType.postValue(EHrvType.DESCRIPTION)
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher. A connected device together with stored gender 2
     * turns the calendar on. No branch here posts false. Card status and card data are then
     * fetched in two child coroutines that run independently of each other.
     */
    fun initMenstrual() {
        viewModelScope.launch {
            if (isDeviceConnected()) {
                // DataStoreUtil.output reads "key_gender" with 0 as the default.
                val gender = DataStoreUtil.output(getApplication<Application>(), "key_gender", 0)
                if (gender == 2) {
                    launch {
                        mMenstrualCalendarVisible.postValue(true)
                    }
                }
            }
            launch {
                getMenstrualCardStatus()
            }
            launch {
                getMenstrualData()
            }
        }
    }

    /** On a new connection, fetches the menstrual card's status and data again in the given scope. */
    fun syncBluetoothConnection(scope: CoroutineScope) {
        scope.launch { getMenstrualCardStatus() }
        scope.launch { getMenstrualData() }
    }

    /**
     * Undoes registerStep()/loadPhoneStep(). It stops realtime stepping with the same argument, 1,
     * that they start it with.
     */
    override fun onCleared() {
        LogUtil.i("HealthViewModel#onCleared")
        StepUtil.removeStepCallBack(mStepCallBack)
        StepUtil.stopRealtimeStep(1)
    }

    /**
     * Checks only the first history device. It sets mIsConnected from that device's state before
     * checking Bluetooth. Example: the first device is STATE_CONNECTED but Bluetooth is disabled,
     * so mIsConnected becomes true and the method returns false. A missing provider or an empty
     * history returns false and leaves mIsConnected unchanged.
     */
    fun isDeviceConnected(): Boolean {
        val spi = deviceManagerService ?: return false
        val historyConnectDeviceAsync = spi.getHistoryConnectDeviceAsync()
        if (historyConnectDeviceAsync.isEmpty()) {
            return false
        }
        val client = historyConnectDeviceAsync.firstOrNull() ?: return false
        mIsConnected = client.mConnectState == ConnectState.STATE_CONNECTED
        return spi.isBluetoothEnable() && mIsConnected
    }

    /**
     * Rebuilds every card from stored data, in this order: step goal and steps, weight card and
     * chart, latest sport record, three-circle record, heart rate, sleep, blood oxygen, pressure,
     * HRV, then the support-device lists. It reads the formats and mCurYearFirstStamp that init()
     * prepares, and it fills the mLast* caches used by the click actions. init() and the sync
     * callback both call it.
     */
    suspend fun loadData() {
        // Any exception from the goal lookup is logged and treated as no goal, so the default of
        // 4000 steps applies.
        val goalEntity: ThreeCircleGoalEntity? = try {
            GoalUtil.getThreeCircleGoal()
        } catch (e: Exception) {
            LogUtil.i("HealthViewModel#loadData getThreeCircleGoal error: " + e.message)
            null
        }
        val stepGoal = goalEntity?.stepNumberOfCompliance ?: 4000
        LogUtil.i("stepGoalStep:$stepGoal")
        mStepGoal.postValue(stepGoal)
        // StepUtil is refreshed for the current hour and its earlier steps are reloaded before
        // todayStep is read.
        StepUtil.hourChangeOrInit(getApplication())
        StepUtil.reloadBeforeStep()
        val todayStep = StepUtil.todayStep
        val content = "loadData#getTodayStep:$todayStep"
        val logText = Contants.getLogTime().format(Date()) + "  " + content
        LogManager.ensureInitialized()
        LogManager.instance.log(4, logText)
        updateStepData(todayStep)

        // weight card and weight chart
        val dataSets = ArrayList<ILineDataSet>()
        val weightColor = getApplication<Application>().getColor(R.color.health_weight_D7F)
        // The code treats element 0 as the newest reading. It feeds the card's value and time and
        // is placed at x = 2 on the chart.
        val weightLastList = HealthDataBase.getInstance().getWeightDao().findSince(System.currentTimeMillis())
        LogUtil.i("weightLastList:$weightLastList")
        if (weightLastList.isNotEmpty()) {
            mWeightEditItemList.postValue(weightLastList)
            val weightEntity = weightLastList.first()
            LogUtil.i("weightEntity:$weightEntity")
            // A stored weight of 0 counts as no weight, even when the list is not empty.
            if (weightEntity.weight == 0.0f) {
                mHasWeight.postValue(false)
            } else {
                mHasWeight.postValue(true)
                if (weightEntity.time >= mCurYearFirstStamp) {
                    mWeightTime.postValue(mCurYearTimeFormat.format(Date(weightEntity.time)))
                } else {
                    mWeightTime.postValue(mTimeFormat.format(Date(weightEntity.time)))
                }
                mWeightValue.postValue(mOneDecimalFormat.format(weightEntity.weight))
            }
        } else {
            mHasWeight.postValue(false)
        }
        // Lays out at most three points on x positions 0 to 2. One reading is drawn as a flat line
        // from x = −1 to x = 2. Two readings go at x = 0 (older) and x = 2 (newer), with x = 1
        // left empty. Three readings fill 0, 1 and 2. An empty list, or one with more than three
        // rows, adds no points, and an empty data set is still posted.
        val entries = ArrayList<Entry>()
        when (weightLastList.size) {
            1 -> {
                entries.add(Entry(-1.0f, weightLastList[0].weight))
                entries.add(Entry(2.0f, weightLastList[0].weight))
            }

            2 -> {
                entries.add(Entry(0.0f, weightLastList[1].weight))
                entries.add(Entry(2.0f, weightLastList[0].weight))
            }

            3 -> {
                entries.add(Entry(0.0f, weightLastList[2].weight))
                entries.add(Entry(1.0f, weightLastList[1].weight))
                entries.add(Entry(2.0f, weightLastList[0].weight))
            }
        }
        val dataSet = LineDataSet(entries, null)
        dataSet.color = weightColor
        // The chart plots against the right Y axis. Highlighting is off and its color is 0, which
        // is transparent. Values are hidden while circles and the gradient fill are drawn.
        dataSet.axisDependency = YAxis.AxisDependency.RIGHT
        dataSet.isHighlightEnabled = false
        dataSet.highLightColor = 0
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(true)
        dataSet.setCircleColor(weightColor)
        dataSet.circleRadius = 3.5f
        dataSet.setDrawFilled(true)
        dataSet.fillDrawable = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.health_gradient_weight)
        dataSets.add(dataSet)
        mWeightData.postValue(LineData(dataSets))

        // Each sport provider posts its most recent record. With several providers, the last one's
        // post wins. A null record hides the device section and clears the sport texts through the
        // mappings above.
        for (spi in ServiceLoader.load(ISportTodayDistSpi::class.java, HealthViewModel::class.java.classLoader)) {
            val recentRecord = spi.recentRecord
            mHealthDeviceVisible.postValue(recentRecord != null)
            mSportCommonEntity.postValue(recentRecord)
        }

        val threeCircleEntity = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
        mHistoricalRecord.postValue(threeCircleEntity)
        pushSportData2Kolun(threeCircleEntity)

        // Uses the provider's hasConnectedDevice(), not isDeviceConnected(). Every no-data branch
        // below uses it to choose between hidden (0) and shown-without-data.
        val hasConnect = deviceConnected()

        // heart rate card
        LogUtil.d("HealthViewModel#initHeartRate() hasConnect: $hasConnect")
        val lastPhoneHeartRate = HealthDataBase.getInstance().getPhoneHeartRateDao().queryLatest()
        mLastPhoneHeartRateEntity = lastPhoneHeartRate
        LogUtil.d("$TAG #initHeartRate() mLastPhoneHeartRateListEntity: $lastPhoneHeartRate")
        // Today's watch heart rate list, matched by the end of today: start of day plus 86,399,999
        // ms.
        mLastWatchHeartRateListEntity = HealthDataBase.getInstance().getWatchHeartRateListDao().findByEndTime(DateUtil.getStartOfDay(System.currentTimeMillis()) + 86399999)
        LogUtil.d("$TAG #initHeartRate() mLastWatchHeartRateListEntity: $mLastWatchHeartRateListEntity")
        val watchHeartRate = mLastWatchHeartRateListEntity
        val phoneHeartRate = mLastPhoneHeartRateEntity
        // Both sources exist, so the newest non-zero watch slot is compared with the phone
        // reading, in the same way as initHrv(). The strictly newer phone reading replaces the
        // watch value and time.
        if (watchHeartRate != null && phoneHeartRate != null) {
            LogUtil.d("HealthViewModel,lastWatchHeartRateListEntity!=null lastPhoneHeartRateEntity != null")
            var lastHeartRateTime = DateUtil.getStartOfDay(watchHeartRate.time)
            var interval = watchHeartRate.interval
            if (interval == 0) {
                val size = watchHeartRate.heartRateList.size
                if (size > 0) {
                    interval = 1440 / size
                }
            }
            LogUtil.d("HealthViewModel#setHeartRateDataPan() lastHeartRateTime: $lastHeartRateTime, interval: $interval")
            var lastHeartRate = 0
            for (index in watchHeartRate.heartRateList.size - 1 downTo 0) {
                val value = watchHeartRate.heartRateList[index]
                if (value != 0) {
                    lastHeartRate = value
                    lastHeartRateTime += (index * interval * 60000).toLong()
                    break
                }
            }
            val isLastPhone = phoneHeartRate.time > lastHeartRateTime
            if (isLastPhone) {
                lastHeartRateTime = phoneHeartRate.time
                lastHeartRate = phoneHeartRate.value
            }
            // A zero result hides the card when disconnected. When connected it shows the card
            // with the placeholder span, but without updating the time text.
            if (lastHeartRate == 0) {
                if (hasConnect) {
                    setHeartRateDataPan(lastHeartRate)
                    mHeartRateState.postValue(mCardStateNoData)
                } else {
                    mHeartRateState.postValue(0)
                }
            } else {
                setHeartRateDataPan(lastHeartRate)
                mHeartRateState.postValue(mCardStateHasData)
                mHeartRateTime.postValue(
                    if (lastHeartRateTime >= mCurYearFirstStamp) mCurYearTimeFormat.format(lastHeartRateTime)
                    else mTimeFormat.format(lastHeartRateTime)
                )
            }
        } else if (watchHeartRate != null) {
            LogUtil.d("HealthViewModel,lastWatchHeartRateListEntity!=null")
            LogUtil.d("HealthViewModel,lastWatchHeartRateListEntity!=null lastPhoneHeartRateEntity == null")
            var lastHeartRateTime = DateUtil.getStartOfDay(watchHeartRate.time)
            var interval = watchHeartRate.interval
            if (interval == 0) {
                val size = watchHeartRate.heartRateList.size
                if (size > 0) {
                    interval = 1440 / size
                }
            }
            LogUtil.d("HealthViewModel#setHeartRateDataPan() lastHeartRateTime: $lastHeartRateTime, interval: $interval")
            var lastHeartRate = 0
            for (index in watchHeartRate.heartRateList.size - 1 downTo 0) {
                val value = watchHeartRate.heartRateList[index]
                if (value != 0) {
                    lastHeartRate = value
                    lastHeartRateTime += (index * interval * 60000).toLong()
                    break
                }
            }
            if (lastHeartRate == 0) {
                if (hasConnect) {
                    setHeartRateDataPan(lastHeartRate)
                    mHeartRateState.postValue(mCardStateNoData)
                } else {
                    mHeartRateState.postValue(0)
                }
            } else {
                LogUtil.d("HealthViewModel, rateList: " + watchHeartRate.heartRateList)
                LogUtil.d("HealthViewModel, lastHeartRate: $lastHeartRate\uff0c lastHeartRateTime: $lastHeartRateTime")
                setHeartRateDataPan(lastHeartRate)
                mHeartRateState.postValue(mCardStateHasData)
                mHeartRateTime.postValue(
                    if (lastHeartRateTime >= mCurYearFirstStamp) mCurYearTimeFormat.format(lastHeartRateTime)
                    else mTimeFormat.format(lastHeartRateTime)
                )
            }
        } else if (phoneHeartRate != null) {
            LogUtil.d("HealthViewModel,lastPhoneHeartRateEntity!=null")
            mHeartRateState.postValue(mCardStateHasData)
            setHeartRateDataPan(phoneHeartRate.value)
            mHeartRateTime.postValue(
                if (phoneHeartRate.time >= mCurYearFirstStamp) mCurYearTimeFormat.format(phoneHeartRate.time)
                else mTimeFormat.format(phoneHeartRate.time)
            )
        } else {
            LogUtil.d("HealthViewModel,lastWatchHeartRateListEntity == null && lastPhoneHeartRateEntity==null")
            if (hasConnect) {
                setHeartRateDataPan(0)
                mHeartRateState.postValue(mCardStateNoData)
            } else {
                mHeartRateState.postValue(0)
            }
        }

        // sleep card
        val latestSleepEntity = HealthDataBase.getInstance().getWatchSleepListDao().getLatestBefore(System.currentTimeMillis())
        val latestNapEntity = HealthDataBase.getInstance().getWatchNapListDao().getLatestBefore(System.currentTimeMillis())
        val sleepTime = latestSleepEntity?.time ?: 0L
        val napTime = latestNapEntity?.time ?: 0L
        if (sleepTime == 0L && napTime == 0L) {
            if (hasConnect) {
                mSleepState.postValue(mCardStateNoData)
            } else {
                mSleepState.postValue(0)
            }
        } else {
            // A missing record contributes 0, so the other record's time wins.
            val latestDate = Math.max(sleepTime, napTime)
            val daySleepEntity = HealthDataBase.getInstance().getWatchSleepListDao().getByTime(latestDate)
            val dayNapEntity = HealthDataBase.getInstance().getWatchNapListDao().getByTime(latestDate)
            LogUtil.i("initSleep, latestDate: $latestDate, daySleepEntity: $daySleepEntity, dayNapEntity: $dayNapEntity")
            var totalSleep = 0
            val sleepList = daySleepEntity?.sleepList
            if (sleepList != null) {
                for (bean in sleepList) {
                    // type 0 is awake time
                    if (bean.type != 0) {
                        totalSleep += bean.totalTime
                    }
                }
            }
            val napList = dayNapEntity?.napList
            if (napList != null) {
                for (bean in napList) {
                    totalSleep += bean.totalTime
                }
            }
            // A record whose segments sum to zero minutes is treated like having no record.
            if (totalSleep == 0) {
                if (hasConnect) {
                    mSleepState.postValue(mCardStateNoData)
                } else {
                    mSleepState.postValue(0)
                }
            } else {
                val dateText = if (latestDate >= mCurYearFirstStamp) mDateFormat.format(latestDate)
                else mYearFormat.format(latestDate)
                mSleepState.postValue(mCardStateHasData)
                // Rebuilds the span only when the total or the date text has changed since the
                // last render.
                if (mLastSleepTotal != totalSleep || mLastSleepDate != dateText) {
                    mLastSleepTotal = totalSleep
                    mLastSleepDate = dateText
                    val context: Context = getApplication()
                    val style = R.style.health_value_30_e0_fff_font_bold_style
                    // Total minutes are split into hours and minutes. Example: 455 gives 7 and 35.
                    val hour = totalSleep / 60
                    val minute = totalSleep % 60
                    val hourText = StringFormatUtil.formatUs("%d", hour)
                    val minuteText = StringFormatUtil.formatUs("%d", minute)
                    val sleepText = context.getString(R.string.health_sleep_time, hour, minute)
                    val sleepSpan = SpannableString(sleepText)
                    // The hour is located with indexOf and the minute with lastIndexOf, so that
                    // with equal texts, such as 7 h 7 min, the two spans land on different
                    // numbers. When a number is not found, for example because the resource
                    // formats digits differently from formatUs, the span starts at index 0 with
                    // the number's length.
                    var hourStart = sleepText.indexOf(hourText)
                    if (hourStart == -1) {
                        hourStart = 0
                    }
                    val hourEnd = hourText.length + hourStart
                    var minuteStart = sleepText.lastIndexOf(minuteText)
                    if (minuteStart == -1) {
                        minuteStart = 0
                    }
                    val minuteEnd = minuteText.length + minuteStart
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
                    // not take the style.
                    sleepSpan.setSpan(TextAppearanceSpan(context, style), hourStart, hourEnd, 33)
                    sleepSpan.setSpan(TextAppearanceSpan(context, style), minuteStart, minuteEnd, 33)
                    mSleepTime.postValue(sleepSpan)
                    mSleepDate.postValue(dateText)
                } else {
                    LogUtil.d("HealthViewModel#initSleep() sleep data unchanged: total=$totalSleep, date=$dateText, skip update")
                }
            }
        }

        // blood oxygen card
        LogUtil.d("HealthViewModel#initBloodOxy() hasConnect: $hasConnect")
        // Phone: the latest record. Watch: the first record the DAO returns before the current
        // time. These are also the cached values that the click actions read.
        mLastPhoneBloodOxygenEntity = HealthDataBase.getInstance().getPhoneBloodOxygenDao().getLatest()
        LogUtil.d("$TAG #initBloodOxy, lastPhoneBloodOxygenEntity: $mLastPhoneBloodOxygenEntity")
        mLastWatchBloodOxygenEntity = HealthDataBase.getInstance().getWatchBloodOxygenDao().findFirstBefore(System.currentTimeMillis())
        LogUtil.d("$TAG #initBloodOxy, mLastWatchBloodOxygenListEntity: $mLastWatchBloodOxygenEntity")
        val phoneBloodOxygen = mLastPhoneBloodOxygenEntity
        val watchBloodOxygen = mLastWatchBloodOxygenEntity
        if (phoneBloodOxygen != null && watchBloodOxygen != null) {
            LogUtil.d("HeartRateBloodOxygen#initBloodOxy, lastPhoneBloodOxygenEntity: $phoneBloodOxygen, lastWatchBloodOxygenEntity: $watchBloodOxygen")
            mBloodOxygenCardVisible.postValue(true)
            mBloodOxygenHasData.postValue(true)
            // The strictly newer record supplies both time and value, and a tie picks the watch
            // record.
            val lastTime = if (phoneBloodOxygen.time > watchBloodOxygen.time) phoneBloodOxygen.time else watchBloodOxygen.time
            val lastValue = if (phoneBloodOxygen.time > watchBloodOxygen.time) phoneBloodOxygen.value else watchBloodOxygen.bloodOxygen
            mBloodOxygenValue.postValue(lastValue)
            mBloodOxygenTime.postValue(
                if (lastTime >= mCurYearFirstStamp) mCurYearTimeFormat.format(lastTime)
                else mTimeFormat.format(lastTime)
            )
        } else if (watchBloodOxygen != null) {
            mBloodOxygenHasData.postValue(true)
            mBloodOxygenCardVisible.postValue(true)
            mBloodOxygenValue.postValue(watchBloodOxygen.bloodOxygen)
            mBloodOxygenTime.postValue(
                if (watchBloodOxygen.time >= mCurYearFirstStamp) mCurYearTimeFormat.format(Date(watchBloodOxygen.time))
                else mTimeFormat.format(Date(watchBloodOxygen.time))
            )
        } else if (phoneBloodOxygen != null) {
            mBloodOxygenHasData.postValue(true)
            mBloodOxygenCardVisible.postValue(true)
            mBloodOxygenValue.postValue(phoneBloodOxygen.value)
            mBloodOxygenTime.postValue(
                if (phoneBloodOxygen.time >= mCurYearFirstStamp) mCurYearTimeFormat.format(Date(phoneBloodOxygen.time))
                else mTimeFormat.format(Date(phoneBloodOxygen.time))
            )
        } else {
            mBloodOxygenHasData.postValue(false)
            mBloodOxygenCardVisible.postValue(hasConnect)
        }

        // Must come after the heart rate and blood oxygen sections, because it reads the watch
        // entities they have just cached.
        initHeartRateBloodOxygenCardClickAction(hasConnect)

        // pressure card
        mLastPhonePressureEntity = HealthDataBase.getInstance().getPhonePressureDao().getLatest()
        mLastWatchPressureEntity = HealthDataBase.getInstance().getWatchPressureDao().getByTime(DateUtil.getStartOfDay(System.currentTimeMillis()) + 86399999)
        LogUtil.d("$TAG #initPressure() mLastPhonePressureEntity: $mLastPhonePressureEntity")
        LogUtil.d("$TAG #initPressure() mLastWatchPressureEntity: $mLastWatchPressureEntity")
        val phonePressure = mLastPhonePressureEntity
        val watchPressure = mLastWatchPressureEntity
        if (phonePressure != null && watchPressure != null) {
            LogUtil.d("$TAG #initPressure() mLastPhonePressureEntity != null && mLastWatchPressureEntity != null")
            var lastPressureTime = DateUtil.getStartOfDay(watchPressure.date)
            var intervalTime = watchPressure.intervalTime
            if (intervalTime == 0) {
                val size = watchPressure.pressureList.size
                if (size > 0) {
                    intervalTime = 1440 / size
                }
            }
            var lastPressure = 0
            for (index in watchPressure.pressureList.size - 1 downTo 0) {
                val value = watchPressure.pressureList[index]
                if (value != 0) {
                    lastPressure = value
                    lastPressureTime += (index * intervalTime * 60000).toLong()
                    break
                }
            }
            val isLastPhone = phonePressure.time > lastPressureTime
            LogUtil.d("$TAG #initPressure() isLastPhone:$isLastPhone")
            // The time and the value are both taken from the phone only when the phone reading is
            // strictly newer.
            val time = if (isLastPhone) phonePressure.time else lastPressureTime
            LogUtil.d("$TAG #initPressure() isLastPhone:$time")
            if (isLastPhone) {
                lastPressure = phonePressure.value
            }
            LogUtil.d("$TAG #initPressure() isLastPhone:$lastPressure")
            if (lastPressure == 0) {
                mPressureCardVisible.postValue(hasConnect)
                mPressureHasData.postValue(false)
            } else {
                mPressureCardVisible.postValue(true)
                mPressureHasData.postValue(true)
            }
            val timeText = if (time >= mCurYearFirstStamp) mCurYearTimeFormat.format(time)
            else mTimeFormat.format(time)
            mPressureValue.postValue(lastPressure)
            mPressureTime.postValue(timeText)
            mPressureType.postValue(EPressureType.PRESSURE)
        } else if (watchPressure != null) {
            LogUtil.d("$TAG #initPressure() mLastWatchPressureEntity != null")
            var lastPressureTime = DateUtil.getStartOfDay(watchPressure.date)
            var intervalTime = watchPressure.intervalTime
            if (intervalTime == 0) {
                val size = watchPressure.pressureList.size
                if (size > 0) {
                    intervalTime = 1440 / size
                }
            }
            var lastPressure = 0
            for (index in watchPressure.pressureList.size - 1 downTo 0) {
                val value = watchPressure.pressureList[index]
                if (value != 0) {
                    lastPressureTime += (index * intervalTime * 60000).toLong()
                    lastPressure = value
                    break
                }
            }
            if (lastPressure == 0) {
                mPressureCardVisible.postValue(hasConnect)
                mPressureHasData.postValue(false)
            } else {
                mPressureCardVisible.postValue(true)
                mPressureHasData.postValue(true)
            }
            LogUtil.d("HealthViewModel, PressureList: " + watchPressure.pressureList)
            LogUtil.d("HealthViewModel, lastPressure: $lastPressure\uff0c lastPressureTime: $lastPressureTime")
            val timeText = if (lastPressureTime >= mCurYearFirstStamp) mCurYearTimeFormat.format(lastPressureTime)
            else mTimeFormat.format(lastPressureTime)
            mPressureValue.postValue(lastPressure)
            mPressureTime.postValue(timeText)
            mPressureType.postValue(EPressureType.PRESSURE)
        } else if (phonePressure != null) {
            LogUtil.d("$TAG #initPressure() mLastPhonePressureEntity != null")
            mPressureCardVisible.postValue(true)
            mPressureHasData.postValue(true)
            mPressureValue.postValue(phonePressure.value)
            mPressureTime.postValue(
                if (phonePressure.time >= mCurYearFirstStamp) mCurYearTimeFormat.format(phonePressure.time)
                else mTimeFormat.format(phonePressure.time)
            )
            mPressureType.postValue(EPressureType.PRESSURE)
        } else {
            LogUtil.d("$TAG #initPressure() \u6ca1\u6709\u624b\u8868\u548c\u624b\u673a\u538b\u529b\u6570\u636e")
            mPressureCardVisible.postValue(hasConnect)
            mPressureHasData.postValue(false)
            mPressureType.postValue(EPressureType.DESCRIPTION)
        }

        // initHrv() runs after pressure. When connected, both types are then forced to their data
        // screens, which overrides any DESCRIPTION posted above.
        initHrv(hasConnect)
        if (hasConnect) {
            mHrvType.postValue(EHrvType.HRV)
            mPressureType.postValue(EPressureType.PRESSURE)
        }
        // Refreshes the support lists at the end of each load. The sleep result is not stored on
        // this class.
        getHeartBloodSupportDevices()
        getSleepSupportDevices()
    }

    /**
     * Starts realtime phone stepping and posts today's steps. It runs in a standalone IO scope
     * rather than viewModelScope, so the job is not cancelled when the ViewModel is cleared.
     * Unlike registerStep(), it adds the callback without checking the activity-recognition
     * permission.
     */
    fun loadPhoneStep() {
        LogUtil.i("HealthViewModel#loadPhoneStep")
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.i("HealthViewModel#viewModelScope.launch")
            StepUtil.init(getApplication())
            StepUtil.reloadBeforeStep()
            StepUtil.addStepCallBack(mStepCallBack)
            StepUtil.startRealtimeStep(1)
            val todayStep = StepUtil.todayStep
            val content = "loadPhoneStep#todayStep:$todayStep"
            val logText = Contants.getLogTime().format(Date()) + "  " + content
            LogManager.ensureInitialized()
            LogManager.instance.log(4, logText)
            updateStepData(todayStep)
        }
    }

    /**
     * Forwards the three-circle record to KolunDataChanelUtil on IO. The string identifies the
     * caller.
     */
    fun pushSportData2Kolun(threeCircleEntity: ThreeCircleEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            KolunDataChanelUtil.pushSportData2Kolun(threeCircleEntity, "HealthViewModel#pushSportData2Kolun")
        }
    }

    /**
     * Stores the current time, then increments the close counter with a read-then-write. Example:
     * a stored count of 2 becomes 3. Two calls running at the same time can both read the same
     * count.
     */
    fun recordGuideTimeAndCount() {
        viewModelScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(getApplication<Application>(), "close_three_circle_guide_time", System.currentTimeMillis())
            val count = DataStoreUtil.output(getApplication<Application>(), "close_three_circle_guide_count", 0)
            DataStoreUtil.input(getApplication<Application>(), "close_three_circle_guide_count", count + 1)
        }
    }

    fun recordIsSeenGuide() {
        viewModelScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(getApplication<Application>(), "has_seen_three_circle_guide", true)
        }
    }

    /**
     * Starts realtime step updates only when activity recognition is granted. Without the
     * permission nothing is registered, and onCleared() removes nothing.
     */
    fun registerStep() {
        val hasPermission = StepUtil.isActivityRecognitionGranted(getApplication())
        LogUtil.d("registerStep, hasPermission: $hasPermission")
        if (hasPermission) {
            StepUtil.addStepCallBack(mStepCallBack)
            StepUtil.startRealtimeStep(1)
        }
    }

    /**
     * Builds the heart rate text from health_heart_rate_bpm with the value inserted. The number is
     * enlarged 2.2 times, colored and styled. 0 inserts the no-data string instead of a number. If
     * the number cannot be found in the text, the spans start at index 0 with the number's length.
     * A repeat of the last value returns without posting.
     */
    fun setHeartRateDataPan(heartRate: Int) {
        if (mLastHeartRate != heartRate) {
            mLastHeartRate = heartRate
            val heartRateStr = if (heartRate == 0) {
                getStringFromApplication(R.string.health_no_data_line)
            } else {
                StringFormatUtil.formatUs("%d", heartRate)
            }
            val heartRateText = getApplication<Application>().getString(R.string.health_heart_rate_bpm, heartRateStr)
            val heartRateSp = SpannableString(heartRateText)
            var start = 0
            val index = heartRateText.indexOf(heartRateStr)
            if (index >= 0) {
                start = index
            }
            val end = heartRateStr.length + start
            // All three spans cover only the number, with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE).
            heartRateSp.setSpan(RelativeSizeSpan(2.2f), start, end, 33)
            val color = getApplication<Application>().getColor(R.color.text_black)
            heartRateSp.setSpan(ForegroundColorSpan(color), start, end, 33)
            heartRateSp.setSpan(TextAppearanceSpan(getApplication<Application>(), R.style.health_value_30_e0_fff_font_bold_style), start, end, 33)
            LogUtil.d("HealthViewModel#setHeartRateDataPan() heartRate: $heartRate, heartRateSp: $heartRateSp")
            mHeartRateSp.postValue(heartRateSp)
            return
        }
        LogUtil.d("HealthViewModel#setHeartRateDataPan() heartRate unchanged: $heartRate, skip update")
    }

    /**
     * Combines phone steps with the sport providers' figures for today. Steps counted by sport
     * sessions are removed from the walking part, then the sport distance and calories are added
     * back. Example: 10,000 steps and a sport result of (3000, 2.5, 150) give 7,000 walking steps
     * and a distance of 7000 × 0.75 / 1000 + 2.5 = 7.75. The calories are
     * HealthCalculator.calculateStepDistance(weight, 7000) + 150. It posts through postValue, so
     * it can be called from any thread.
     */
    fun updateStepData(step: Int) {
        val iterator = ServiceLoader.load(ISportTodayDistSpi::class.java, HealthViewModel::class.java.classLoader).iterator()
        var sportStep = 0
        var originalSportStep = 0
        var sportCalories = 0
        var sportDistance = 0.0f
        while (iterator.hasNext()) {
            val spi = iterator.next()
            // Today runs from the start of day to 86,399,999 ms later. When several providers
            // return a result, the last non-null one wins.
            val todayStart = DateUtil.getStartOfDay(System.currentTimeMillis())
            val todayStepDistCal = spi.getTodayStepDistCal(todayStart, 86399999 + todayStart)
            if (todayStepDistCal != null) {
                originalSportStep = todayStepDistCal.first
                sportDistance = todayStepDistCal.second
                sportCalories = todayStepDistCal.third
            }
        }
        LogUtil.i("original home mStepNum:$step  sportStep:$originalSportStep  sportDistance:$sportDistance  sportCalories:$sportCalories")
        // sport data larger than the total step count is ignored
        if (originalSportStep > step) {
            sportCalories = 0
            sportDistance = 0.0f
        } else {
            sportStep = originalSportStep
        }
        LogUtil.i("mStepNum:$step  sportStep:$sportStep  sportDistance:$sportDistance  sportCalories:$sportCalories")
        mStepNum.postValue(step)
        val walkStep = step - sportStep
        val distance = walkStep * 0.75f / 1000.0f + sportDistance
        if (mTwoDecimalFormat == null) {
            mTwoDecimalFormat = DecimalFormat("0.##")
        }
        // Exactly zero is shown as "0.00" through formatUs. Any other value uses "0.##", so 7.50
        // shows as "7.5".
        val distanceText = if (distance == 0.0f) {
            StringFormatUtil.formatUs("%.2f", distance)
        } else {
            mTwoDecimalFormat?.format(distance)
        }
        mStepDistance.postValue(distanceText)
        // The weight recorded for the next day is used. 0 means unknown, and 60 is used in its
        // place.
        var weight = UserInfoUtil.getNextDayWeight(Calendar.getInstance()).weight
        LogUtil.i("untilTodayLastWeight:$weight")
        if (weight == 0.0f) {
            weight = 60.0f
        }
        val calories = HealthCalculator.calculateStepDistance(weight, walkStep) + sportCalories
        LogUtil.d("HealthViewModel, step: $step, sportStep: $sportStep, untilTodayLastWeight: $weight, sportCalories: $sportCalories")
        mStepCalories.postValue(calories)
        // The daily total notification is sent only when KolunDataChanelUtil reports no support.
        // The notification takes the raw step count.
        if (!KolunDataChanelUtil.isSupportKolun()) {
            LogUtil.d("$TAG#mStepCallBack, sendTodayTotalNotify()")
            HealthNotifyManager.sendTodayTotalNotify(step, getApplication())
        }
    }

    /**
     * DESCRIPTION means the explanatory screen, and the other two values are the phone or watch
     * data screens.
     */
    enum class EBloodOxygenType {
        DESCRIPTION, PHONE_BLOOD_OXYGEN, WATCH_BLOOD_OXYGEN
    }

    enum class EHearRateType {
        DESCRIPTION, PHONE_HEART_RATE, WATCH_HEART_RATE
    }

    /**
     * HRV and pressure have a single data screen, so these enums only tell it apart from
     * DESCRIPTION.
     */
    enum class EHrvType {
        DESCRIPTION, HRV
    }

    enum class EPressureType {
        DESCRIPTION, PRESSURE
    }
}
