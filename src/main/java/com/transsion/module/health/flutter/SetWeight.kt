/*
 * Saves a new weight remotely, then builds the user profile to send to a connected device. Age
 * comes from the stored birthday, and height and gender come from DataStore. When these are
 * absent, the fallbacks are age 18, height 170 and gender 0.
 * KolunDataChanelUtil.setPersonInfo2Kolun is called at the end whether or not a device is
 * connected.
 */
package com.transsion.module.health.flutter

import android.content.Context
import android.text.TextUtils
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.LoadDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.KolunDataChanelUtil
import java.util.Calendar

suspend fun setWeight(weight: Float, context: Context, handler: HealthFlutterHandler) {
    LoadDataUtil.saveWeightToRemote(weight)
    val birthDate =
        DataStoreUtil.output(
            context,
            "key_birthday",
            ""
        )
    val age: Int
    if (TextUtils.isEmpty(birthDate)) {
        age = 18
    } else {
        val ageCalendar = Calendar.getInstance()
        // If parse returns null, the calendar keeps the current time, and the age is calculated
        // from that.
        val date = Contants.getDateFormat().parse(birthDate)
        if (date != null) {
            ageCalendar.time = date
        }
        age = HealthCalculator.calculateAge(ageCalendar)
    }

    val curDevice = handler.mDeviceManagerSpi?.getConnectedDevice()
    curDevice?.sendUserInfo(
        weight,
        DataStoreUtil.output(
            context.applicationContext,
            "key_height",
            170
        ),
        DataStoreUtil.output(
            context,
            "key_gender",
            0
        ),
        age
    )
    KolunDataChanelUtil.setPersonInfo2Kolun()
}
