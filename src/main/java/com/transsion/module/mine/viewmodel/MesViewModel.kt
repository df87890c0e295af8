/*
 * Backs a profile screen for gender, height, weight and birthday. Each value is exposed as display
 * text in LiveData and kept in plain fields that are later sent to a connected device. init loads
 * the stored values on the IO dispatcher and fills in defaults. If an account is logged in with an
 * open id, init then pushes the fields flagged as changed locally to the remote account and pulls
 * the other fields from the remote profile. saveGender, saveHeight and saveBirthday update the
 * field and its text and store the value locally; only when logged in do they push to remote,
 * resend user info to the device and notify KolunDataChanelUtil. saveWeight does the remote,
 * device and Kolun steps without a login check. All the fields are shared mutable state written
 * from IO coroutines, so setDeviceUserInfo sends whatever values the most recent writer left.
 */
package com.transsion.module.mine.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.camera.camera2.internal.o_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.LoadDataUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.entity.WeightEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.UserInfoUtil
import com.transsion.module.mine.R
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These texts are written with postValue because every writer runs on a background dispatcher;
     * they stay empty until init posts them.
     */
    val genderText = MutableLiveData("")
    val heightText = MutableLiveData("")
    val weightText = MutableLiveData("")
    val birthdayText = MutableLiveData("")
    /**
     * init reuses this calendar. It is first set to now for the weight lookup, then moved back 18
     * years as the default birthday, then overwritten if a stored birthday parses.
     * saveBirthdayToLocal also overwrites it.
     */
    var birthdayCalendar = Calendar.getInstance()

    /**
     * 1 shows the male text, 2 the female text and 0 the not-set text. Any other value is still
     * stored but leaves genderText unchanged.
     */
    var genderCode = 0
    /**
     * Set only in init, to the year 18 years before now, whatever birthday is stored.
     */
    var birthYear = 0


    //体重整数
    var weightInteger = 60
    //体重小数
    var weightDecimal = 600 - weightInteger * 10
    //身高整数
    var heightInteger = 170

    /**
     * Local values are posted first, so the screen fills even when the later login or open id
     * checks end the coroutine early.
     */
    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            // 性别
            genderCode = DataStoreUtil.output(getApplication(), "key_gender", 0)
            LogUtil.logInfo("mGenderCode:$genderCode")
            when (genderCode) {
                1 -> {
                    genderText.postValue(getApplication<Application>().getString(R.string.mine_male))
                }

                2 -> {
                    genderText.postValue(getApplication<Application>().getString(R.string.mine_female))
                }

                0 -> {
                    genderText.postValue(getApplication<Application>().getString(R.string.mine_not_setting))
                }
            }
            // 身高
            heightInteger = DataStoreUtil.output(getApplication(), "key_height", 170)
            LogUtil.logInfo("mHeightInteger:$heightInteger")
            // A stored 0 counts as unset and becomes 170, the same as the default. It is shown
            // with US digits, for example "170 cm".
            if (heightInteger == 0) {
                heightInteger = 170
            }
            heightText.postValue("${StringFormatUtil.formatUs("%d", heightInteger)} ${getApplication<Application>().getString(R.string.common_cm)}")

            // 体重
            birthdayCalendar = Calendar.getInstance()
            // Weight comes from UserInfoUtil using the current time, not from DataStore. A weight
            // of 0 is treated as no record and falls back to 60.
            val newestWeightEntity = UserInfoUtil.getNextDayWeight(birthdayCalendar)
            var weight = newestWeightEntity.weight
            LogUtil.logInfo("weight:$weight")
            if (weight == 0f) {
                weight = 60f
            }
            // The text is locale-aware with exactly one decimal, so 60f shows as "60.0" in English
            // and "60,0" in German.
            val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = 1
            numberFormat.minimumFractionDigits = 1
            val weightStr = numberFormat.format(weight)
            weightText.postValue("$weightStr ${getApplication<Application>().getString(R.string.mine_kg)}")
            // The weight is split into whole and tenth parts for the picker. For 72.36:
            // weightInteger is 72, and (723.6).toInt() − 720 gives 3. Any weight of 301 or more
            // becomes 300 and 9.
            weightInteger = if (weight >= 301) 300 else weight.toInt()
            weightDecimal = if (weight >= 301) 9 else (weight * 10).toInt() - weightInteger * 10
            if (weightDecimal < 0) {
                weightDecimal = 0
            }
            // Float rounding can push the tenth outside 0..9, so it is clamped into that range.
            if (weightDecimal > 9) {
                weightDecimal = 9
            }

            // 生日
            birthdayCalendar.add(Calendar.YEAR, -18)
            birthYear = birthdayCalendar[Calendar.YEAR]
            val birthdayDefault: String = Contants.dateFormat().format(birthdayCalendar.time)
            val birthday: String =
                DataStoreUtil.output(getApplication(), "key_birthday", birthdayDefault)
            LogUtil.logInfo("birthday:$birthday")
            // 如果有保存了非默认值的生日则显示对应生日
            if (!TextUtils.isEmpty(birthday) && birthday != birthdayDefault) {
                // If the stored string fails to parse, it is ignored and the calendar stays on the
                // 18-year default.
                val parse: Date? = runCatching { Contants.dateFormat().parse(birthday) }.getOrNull()
                if (parse != null) {
                    birthdayCalendar.time = parse
                }

            }
            val format: String
            // The display pattern depends only on the locale string, and digits are always US. For
            // 5 March 1990, ru_RU shows "05-03-1990", cs_CZ shows "05.03.1990" and other locales
            // show "1990-03-05".
            format = if ((Locale.getDefault().toString() == "ru_RU") || (Locale.getDefault().toString() ==
                    "vi_VN"
                )
                || (Locale.getDefault().toString() == "pt_BR") || (Locale.getDefault().toString() ==
                    "pt_PT"
                )
            ) {
                "dd-MM-yyyy"
            } else if ((Locale.getDefault().toString() == "cs_CZ") || (Locale.getDefault().toString() ==
                    "sl_SI"
                )
            ) {
                "dd.MM.yyyy"
            } else {
                "yyyy-MM-dd"
            }
            birthdayText.postValue(
                SimpleDateFormat(
                    format, Locale.US
                ).format(birthdayCalendar.time)
            )
            // Remote sync runs only for a logged-in account with a non-empty open id; otherwise
            // the local values stand.
            if (!SeltaLioUtil.isLoggedIn()) {
                return@launch
            }
            var openId =
                SeltaLioUtil.getOpenId()
            if (TextUtils.isEmpty(openId)) {
                return@launch
            }

            // These flags choose which fields are pulled from the remote profile. A field pushed
            // up below is not overwritten by its remote copy in the same run.
            var initGender = true
            var initHeight = true
            var initBirthday = true

            // 先将标记为已修改的信息同步到远程账户，再请求远程账户信息同步本地
            val isChangeGender =
                DataStoreUtil.output(
                    getApplication(),
                    "key_change_gender", false
                )
            if (isChangeGender) {
                initGender = false
                LoadDataUtil.saveGenderToRemote(
                    viewModelScope,
                    getApplication(),
                    genderCode,
                    false
                )
            }
            val isChangeHeight =
                DataStoreUtil.output(
                    getApplication(),
                    "key_change_height", false
                )
            if (isChangeHeight) {
                initHeight = false
                LoadDataUtil.saveHeightToRemote(getApplication(), heightInteger, false)
            }

            val isChangeBirthday =
                DataStoreUtil.output(
                    getApplication(),
                    "key_change_birthday", false
                )
            if (isChangeBirthday) {
                initBirthday = false
                // This sends the raw stored string, which may still be the 18-year default.
                LoadDataUtil.saveBirthdayToRemote(
                    viewModelScope,
                    getApplication(),
                    birthday,
                    false
                )
            }

            // The profile is cast to JSONObject. A remote gender is applied only if it is 0, 1 or
            // 2. A remote birthday is applied only if it is non-empty and differs from the stored
            // string, and it still passes through saveBirthdayToLocal's parse and future-date
            // checks.
            val userInfo: Any? = SeltaLioUtil.getProfile(viewModelScope)
            if (userInfo != null) {
                userInfo as JSONObject
                if (initGender) {
                    val gender: Int = userInfo.getInt("gender")
                    if (gender == 0 || gender == 1 || gender == 2) {
                        saveGenderToLocal(gender)
                    }
                }
                if (initBirthday) {
                    val birthdaySeltaLio: String = userInfo.getString("birthday")
                    LogUtil.logInfo("birthdaySeltaLio:$birthdaySeltaLio  birthday:$birthday")
                    if (!TextUtils.isEmpty(birthdaySeltaLio) && birthday != birthdaySeltaLio) {
                        saveBirthdayToLocal(birthdaySeltaLio)
                    }
                }
            }

            // Height is taken from the stature string in UserRepository, converted to an Int and
            // saved only when it differs from the current heightInteger.
            val userInfoBean = UserRepository.getUser()
            if (initHeight && userInfoBean != null) {
                val stature = userInfoBean!!.stature
                if (stature != null && !TextUtils.isEmpty(stature)) {
                    val height = stature.toInt()
                    if (height != heightInteger) {
                        saveHeightToLocal(height)
                    }
                }
            }
        }
    }

    /**
     * Shared by init and saveGender. Besides storing key_gender, it sets key_is_gender_default to
     * false.
     */
    suspend fun saveGenderToLocal(gender: Int) {
        genderCode = gender
        when (genderCode) {
            1 -> {
                genderText.postValue(getApplication<Application>().getString(R.string.mine_male))
            }

            2 -> {
                genderText.postValue(getApplication<Application>().getString(R.string.mine_female))
            }

            0 -> {
                genderText.postValue(getApplication<Application>().getString(R.string.mine_not_setting))
            }
        }
        DataStoreUtil.input(
            getApplication(),
            "key_gender", gender
        )
        DataStoreUtil.input(
            getApplication(),
            "key_is_gender_default", false
        )


    }

    /**
     * Shared by init and saveHeight. It stores key_height and sets key_is_height_default to false.
     */
    suspend fun saveHeightToLocal(height: Int) {
        heightInteger = height
        heightText.postValue("${StringFormatUtil.formatUs("%d", heightInteger)} ${getApplication<Application>().getString(R.string.common_cm)}")
        DataStoreUtil.input(
            getApplication(),
            "key_height", height
        )
        DataStoreUtil.input(
            getApplication(),
            "key_is_height_default", false
        )

    }

    /**
     * Returns true on empty input without storing anything. Returns false if the string cannot be
     * parsed or the date is in the future; then nothing is stored and the display is unchanged.
     */
    suspend fun saveBirthdayToLocal(birth: String): Boolean {
        LogUtil.logInfo("saveBirthday:$birth")
        var birthday = birth
        if (TextUtils.isEmpty(birthday)) {
            return true
        }
        val parse: Date = runCatching { Contants.dateFormat().parse(birthday) }.getOrNull() ?: return false
        LogUtil.logInfo("parse birthday:$parse")
        // Time of day is zeroed before comparing with now, so a birthday of today at 00:00 passes
        // the after check instead of being rejected.
        parse.hours = 0
        parse.minutes = 0
        parse.seconds = 0
        if (parse.after(Date())) {
            return false
        }
        birthdayCalendar.time = parse
        // TODO: Pay attention to some languages 
        val format: String =
            if (Locale.getDefault().toString() == "ru_RU" || (Locale.getDefault().toString() == "vi_VN")
                || (Locale.getDefault().toString() == "pt_BR") || (Locale.getDefault().toString() ==
                    "pt_PT"
                )
            ) {
                "dd-MM-yyyy"
            } else if ((Locale.getDefault().toString() == "cs_CZ") || (Locale.getDefault().toString() == "sl_SI")) {
                "dd.MM.yyyy"
            } else {
                "yyyy-MM-dd"
            }
        birthdayText.postValue(SimpleDateFormat(format, Locale.US).format(parse))
        DataStoreUtil.input(
            getApplication(),
            "key_birthday", birthday
        )
        DataStoreUtil.input(
            getApplication(),
            "key_is_birthday_default", false
        )
        // Called only after both DataStore writes, so Kolun receives the new birthday.
        KolunDataChanelUtil.setPersonInfo2Kolun()
        return true
    }

    /**
     * The local save gates everything else. A false result shows the xn_birthday_error toast, and
     * nothing is sent to remote or to the device.
     */
    fun saveBirthday(birthday: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = saveBirthdayToLocal(birthday)
            if (!result) {
                ToastUtil.showStringRes(
                    R.string.xn_birthday_error,
                    getApplication()
                )
                return@launch
            }
            if (!SeltaLioUtil.isLoggedIn()) {
                return@launch
            }
            LoadDataUtil.saveBirthdayToRemote(
                viewModelScope,
                getApplication(),
                birthday,
                true
            )
            // 手环数据修改
            setDeviceUserInfo()
        }
    }

    fun saveGender(gender: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            saveGenderToLocal(gender)
            if (!SeltaLioUtil.isLoggedIn()) {
                return@launch
            }
            LoadDataUtil.saveGenderToRemote(viewModelScope, getApplication(), gender, true)
            // 手环数据修改
            setDeviceUserInfo()
            KolunDataChanelUtil.setPersonInfo2Kolun()
            // Choosing female with a device connected emits true on the device manager's menstrual
            // card flow. getDeviceManager is looked up again for the emit.
            if (gender == 2) {
                val deviceManager = getDeviceManager()
                if (deviceManager?.getConnectedDevice() != null) {
                    getDeviceManager()?.getUpdateCardMenstrualDataFlow()?.emit(true)
                }
            }
        }
    }

    fun saveHeight(height: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            saveHeightToLocal(height)

            if (!SeltaLioUtil.isLoggedIn()) {
                return@launch
            }

            LoadDataUtil.saveHeightToRemote(getApplication(), height, true)
            setDeviceUserInfo()
            KolunDataChanelUtil.setPersonInfo2Kolun()
        }
    }

    /**
     * The weight is rebuilt from its parts, so (65, 4) gives 65.4f. The Flutter save, remote save,
     * device send and Kolun notification all run without a login check.
     */
    fun saveWeight(weightInteger: Int, weightDecimal: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val timeStamp = System.currentTimeMillis()
            this@MesViewModel.weightInteger = weightInteger
            this@MesViewModel.weightDecimal = weightDecimal
            val weight = weightInteger + weightDecimal / 10f
            val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = 1
            numberFormat.minimumFractionDigits = 1
            val weightStr = numberFormat.format(weight)
            weightText.postValue("$weightStr ${getApplication<Application>().getString(R.string.mine_kg)}")
            LogUtil.logInfo("MesViewModel#save weight:$weight")
            val dateList = ArrayList<WeightEntity>()
            dateList.add(
                WeightEntity(
                    timeStamp, weight
                )
            )
            // A child coroutine, so saving to Flutter runs alongside the remote save rather than
            // before it.
            viewModelScope.launch(Dispatchers.IO) {
                FlutterDataUtil.saveWeightEntities(dateList)
            }
            LoadDataUtil.saveWeightToRemote(weightInteger + weightDecimal / 10f)
            setDeviceUserInfo()

            KolunDataChanelUtil.setPersonInfo2Kolun()
        }
    }

    /**
     * Does nothing if there is no device manager or no connected device. Any exception, including
     * a failure to parse the weight float, is logged with the current values instead of being
     * thrown.
     */
    private suspend fun setDeviceUserInfo() {
        try {
            val deviceManager = getDeviceManager() ?: return
            val device = deviceManager.getConnectedDevice() ?: return
            // The weight float is rebuilt from its two parts through a string: 72 and 3 become
            // "72.3", then 72.3f.
            device.sendUserInfo(
                (weightInteger.toString() + "." + weightDecimal).toFloat(),
                heightInteger,
                genderCode,
                getLocalAge()
            )
        } catch (e: Exception) {
            LogUtil.logE(
                "MesViewModel, error: ${e.message}, \n mWeightInteger: $weightInteger, mWeightDecimal: $weightDecimal" + ", mHeightInteger: $heightInteger, age: ${getLocalAge()}"
            )
        }
    }

    /**
     * Age is only the difference in calendar years; month and day are ignored, so someone whose
     * birthday has not yet come this year counts one year older. An empty stored birthday gives
     * 16.
     */
    private suspend fun getLocalAge(): Int {
        val oldStr: String? = DataStoreUtil.output(getApplication(), "key_birthday", "")
        if (TextUtils.isEmpty(oldStr)) {
            return 16
        }
        val format: String
        format =
            if ((Locale.getDefault().toString() == "ru_RU") || (Locale.getDefault().toString() ==
                    "vi_VN"
                )
                || (Locale.getDefault().toString() == "pt_BR") || (Locale.getDefault().toString() ==
                    "pt_PT"
                )
            ) {
                "dd-MM-yyyy"
            } else {
                "yyyy-MM-dd"
            }
        val oldTime: Long =
            runCatching {
                // A failed parse or a null result gives 0L, so the calendar is set to the epoch.
                SimpleDateFormat(format, Locale.US).parse(oldStr)?.time ?: 0L
            }.getOrDefault(0L)
        val birthdayCalendar = Calendar.getInstance()
        birthdayCalendar.timeInMillis = oldTime
        val todayCalendar = Calendar.getInstance()
        return todayCalendar[Calendar.YEAR] - birthdayCalendar[Calendar.YEAR]
    }

    companion object {
        // 返回最后一个加载到的设备管理实现
        fun getDeviceManager() = o_2.c(
            "iDeviceManagerLoader", MesViewModel::class.java,
            IDeviceManagerSpi::class.java
        ).let { iterator ->
            var instance: IDeviceManagerSpi? = null
            // Returns null when the iterator yields nothing, which every caller here checks for.
            while (iterator.hasNext()) {
                instance = iterator.next() as IDeviceManagerSpi
            }
            instance
        }
    }

}
