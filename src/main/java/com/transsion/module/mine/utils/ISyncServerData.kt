/*
 * Reconciles gender, birthday and height between local DataStore values and the user's remote
 * account, and only when logged in. For each field whose key_change_* flag is set, the local value
 * is pushed to the server and its isReturn flag becomes false, so that field is not refreshed
 * afterwards. The remaining fields are then pulled: gender and birthday from the cloud profile in
 * getProfileFromCloud, and height from the user cached in UserRepository. Each time a remote value
 * is stored locally, the matching key_is_*_default flag is set to false.
 */
package com.transsion.module.mine.utils

import android.app.Application
import android.text.TextUtils
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.LoadDataUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.utils.LogUtil
import com.transsion.spi.common.SyncServerDataSpi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ISyncServerData : SyncServerDataSpi {

    override suspend fun syncData(application: Application) {
        syncPersonData(application)
    }

    suspend fun syncPersonData(application: Application) {
        // Not logged in: nothing is read, pushed or stored.
        if (!SeltaLioUtil.isLoggedIn()) {
            LogUtil.logWarn("ISyncServerData#syncPersonData, not login")
            return
        }

        val gender = DataStoreUtil.output(application, "key_gender", 0)
        var birthday =
            DataStoreUtil.output(application, "key_birthday", "")
        var height = DataStoreUtil.output(
            application,
            "key_height",
            170
        )
        // A stored height of 0 counts as unset, so 170 is used both when pushing and when
        // comparing with the server value.
        if (height == 0) {
            height = 170
        }

        // Scope on the Default dispatcher, handed to the remote gender and birthday saves and to
        // the profile fetch; it is not cancelled here.
        val syncScope = CoroutineScope(Dispatchers.Default)

        // Values changed locally are pushed to the server; the others are refreshed from it below
        var isReturnGender = true
        if (DataStoreUtil.output(
                application,
                "key_change_gender",
                false
            )
        ) {
            LoadDataUtil.saveGenderToRemote(
                syncScope,
                application,
                gender,
                false
            )
            isReturnGender = false
        }

        var isReturnHeight = true
        if (DataStoreUtil.output(
                application,
                "key_change_height",
                false
            )
        ) {
            // Unlike the gender and birthday saves, this call takes no scope.
            LoadDataUtil.saveHeightToRemote(application, height, false)
            isReturnHeight = false
        }

        var isReturnBirthday = true
        if (DataStoreUtil.output(
                application,
                "key_change_birthday",
                false
            )
        ) {
            LoadDataUtil.saveBirthdayToRemote(
                syncScope,
                application,
                birthday,
                false
            )
            isReturnBirthday = false
        }

        // Runs after the push branches, so the flags already exclude locally changed fields from
        // being overwritten.
        getProfileFromCloud(
            syncScope,
            isReturnGender,
            application,
            isReturnBirthday,
            birthday
        )

        val userBean = UserRepository.getUser()

        // Height comes from the server only if it was not changed locally and a cached user
        // exists; e.g. local 170 with stature "175" stores 175, while stature "170" writes
        // nothing.
        if (isReturnHeight && userBean != null) {
            val heightFromSeltaLio = userBean.stature
            if (!heightFromSeltaLio.isNullOrEmpty()) {
                val heightSeltaLio = heightFromSeltaLio.toInt()
                if (heightSeltaLio != height) {
                    DataStoreUtil.input(
                        application,
                        "key_height",
                        heightSeltaLio
                    )
                    DataStoreUtil.input(
                        application,
                        "key_is_height_default",
                        false
                    )
                }
            }
        }
    }

    /**
     * Fetches the profile through SeltaLioUtil and copies gender and birthday into DataStore, but
     * only for fields whose flag is true; a null profile returns with no changes.
     */
    suspend fun getProfileFromCloud(
        syncScope: CoroutineScope,
        isReturnGender: Boolean,
        application: Application,
        isReturnBirthday: Boolean,
        birthday: String?,
    ) {
        val profile = SeltaLioUtil.getProfile(syncScope) ?: return
        if (isReturnGender) {
            val genderSeltaLio =
                profile.getInt("gender")
            // Only 1 and 2 are accepted; any other value leaves the local gender and its default
            // flag untouched.
            if (genderSeltaLio == 1 || genderSeltaLio == 2) {
                DataStoreUtil.input(
                    application,
                    "key_gender",
                    genderSeltaLio
                )
                DataStoreUtil.input(
                    application,
                    "key_is_gender_default",
                    false
                )
            }
        }

        if (isReturnBirthday) {
            val birthdaySeltaLio =
                profile.getString("birthday")
            LogUtil.logInfo("birthdaySeltaLio:$birthdaySeltaLio  birthday:$birthday")
            // Stored only when the server birthday is non-empty and differs from the caller's
            // local value; e.g. local "" with a non-empty server birthday replaces it.
            if (!TextUtils.isEmpty(birthdaySeltaLio) && birthday != birthdaySeltaLio) {
                DataStoreUtil.input(
                    application,
                    "key_birthday",
                    birthdaySeltaLio
                )
                DataStoreUtil.input(
                    application,
                    "key_is_birthday_default",
                    false
                )
            }
        }
    }
}
