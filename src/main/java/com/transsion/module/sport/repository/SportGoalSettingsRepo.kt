/*
 * Loads a user's saved goal settings by reading a JSON string stored under a key ending in the
 * user id and parsing it with Gson. If parsing throws, it logs the raw string and returns null.
 */
package com.transsion.module.sport.repository

import android.app.Application
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.data.GoalSettingEntity

object SportGoalSettingsRepo {

  suspend fun readFromDisk(application: Application, userId: Int): GoalSettingEntity? {
    val unSerialize = DataStoreUtil.output(application, "key_set_goal_entity$userId", "") as String
    LogUtil.logConcat("unSerialize ", unSerialize)
    return runCatching {
     Gson().fromJson( unSerialize, GoalSettingEntity::class.java)
    }.getOrElse {
      LogUtil.logConcat("unSerialize failed ", unSerialize)
      null
    }
  }
}
