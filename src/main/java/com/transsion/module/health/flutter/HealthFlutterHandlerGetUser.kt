/*
 * Builds the user map Flutter asks for, with user_name, avatar_url and gender_code. The login
 * state picks the path. The logged-out branch uses the default name and an empty avatar, and both
 * branches send the gender stored under key_gender.
 */
package com.transsion.module.health.flutter

import android.app.Application
import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.UserInfoUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

suspend fun HealthFlutterHandler.getUser(
    scope: CoroutineScope,
    result: MethodChannel.Result,
    context: Context,
    channel: MethodChannel
) {
    val map = mutableMapOf<String, Any>()
    LogUtil.logInfo("is login:${SeltaLioUtil.isLoggedIn()}")
    if (SeltaLioUtil.isLoggedIn()) {
        handleLoginGetUser(scope, map, result, context, channel)
    } else {
        map["user_name"] = UserInfoUtil.getDefaultUserName(context.applicationContext as Application)
        map["avatar_url"] = ""
        // Passes 0 as the fallback and sends the gender as a string, so 0 becomes "0".
        val gender = DataStoreUtil.output(context, "key_gender", 0)
        map["gender_code"] = gender.toString()
        result.success(map)
    }
    // Runs after either branch, so it logs the map once it has been filled and answered.
    LogUtil.logInfo("map:${map}")
}

/**
 * The logged-in answer: the name is the profile's nickname, else its username, else the cached
 * name, else the default name; the avatar is the profile's; the gender comes from the local
 * store, as in the logged-out answer.
 */
internal suspend fun HealthFlutterHandler.handleLoginGetUser(
    scope: CoroutineScope,
    map: MutableMap<String, Any>,
    result: MethodChannel.Result,
    context: Context,
    channel: MethodChannel
) {
    // The profile may be null. Each optString then ends as an empty string through orEmpty, so
    // every key still gets a value.
    val profile = SeltaLioUtil.getProfile(scope)
    val nickName = profile?.optString("nickname").orEmpty()
    val userName = profile?.optString("username").orEmpty()
    // For example, with nickname "" and username "amy" the name is "amy". With both empty, a blank
    // cached name falls through to the default.
    map["user_name"] = when {
        nickName.isNotEmpty() -> nickName
        userName.isNotEmpty() -> userName
        else -> DataStoreUtil.output(context, "user_name", "")
            .ifEmpty { UserInfoUtil.getDefaultUserName(context.applicationContext as Application) }
    }
    map["avatar_url"] = profile?.optString("avatarUrl").orEmpty()
    map["gender_code"] = DataStoreUtil.output(context, "key_gender", 0).toString()
    result.success(map)
}
