/*
 * Returns a suspend callback that logs an error and replaces hrvEntities with a new empty list,
 * which drops any items already collected.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchHrvItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

internal fun UserRepository.UserRepositoryGetWatchHrvData4(hrvEntities: Ref.ObjectRef<MutableList<WatchHrvItem>?>) =
    suspend {
        LogUtil.logError("request onDataEmpty")
        hrvEntities.element = ArrayList()
    }
