/*
 * Writes the watch's contact-number-symbol support into the shared supportRef, then cancels the
 * Job in resultRef; the flag is always set before the cancel.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPContactNumberSymbolCallback
import com.transsion.common.utils.LogUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

public class ContactNumberSymbolCallback(
    public final val resultRef: Ref.ObjectRef<*>,
    public final val supportRef: Ref.BooleanRef,
) : CRPContactNumberSymbolCallback {

    public override fun onSupportSymbol(isSupport: Boolean) {
        LogUtil.logInfo("queryContactNumberSymbol:$isSupport")
        supportRef.element = isSupport
        (resultRef.element as Job?)?.cancel(null)
    }
}
