/*
 * Failure callback that logs the error text and clears the shared device list to null, so a holder
 * of the same ref cannot read an earlier list.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class `UserRepositoryGetAllDevices5`(
    private val list: `Ref`.`ObjectRef`<`List`<HealthDeviceOnlineEntity>?>,
) : `Lambda`<Unit>(1), `Function1`<String, Unit> {
    override fun `invoke`(it: String) {
        LogUtil.logError("request fail:" + it)
        this.list.element = null
    }
}
