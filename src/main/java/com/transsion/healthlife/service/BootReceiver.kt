package com.transsion.healthlife.service

import dateutil.DateFormatUtil
import logging.LogManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.transsion.common.global.Contants
import com.transsion.module.health.global.WholePlanManager

/**
 * Forwards the health action to [HealthReceiver] and refreshes the whole plan.
 */
class BootReceiver : BroadcastReceiver()  {
    private val BROADCAST_HEALTH="com.transsion.common.HEALTH_ACTION"
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val content = "BootReceiver intent:" + intent.action
        val message = DateFormatUtil.format(Contants.getCurrentTime()) + "  " + content
        // Logging is initialised before the first log call in this receiver.
        LogManager.ensureInit()
        LogManager.instance.log(Log.INFO, message)
        val act = Intent(BROADCAST_HEALTH)
        act.setPackage(context.packageName)
        // The explicit component means only this package's HealthReceiver gets the broadcast.
        act.setComponent(ComponentName(context, HealthReceiver::class.java))
        context.sendBroadcast(act)
        // Passes the current wall-clock time on every broadcast received.
        WholePlanManager.getRemotePlan2(System.currentTimeMillis())
    }
}
