/*
 * Copies the watch's contact configuration onto the connection and then cancels the Job held in
 * resultRef, if any, so the fields are set before the cancel happens.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPContactConfigInfo
import com.caltenex.ble.conn.callback.CRPContactConfigCallback
import com.transsion.common.utils.LogUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

public class ContactConfigCallback(
    public final val connection: CrpWatchConnection,
    public final val resultRef: Ref.ObjectRef<*>,
) : CRPContactConfigCallback {

    public override fun onContactConfig(configInfo: CRPContactConfigInfo) {
        LogUtil.logInfo("check support content $configInfo")
        val count = configInfo.getCount()
        connection.maxContactCount = count
        // The config's width is stored as contactId and its height as contactLength, alongside the
        // count as maxContactCount.
        connection.contactId = configInfo.getWidth()
        connection.contactLength = configInfo.getHeight()
        (resultRef.element as Job?)?.cancel(null)
    }
}
