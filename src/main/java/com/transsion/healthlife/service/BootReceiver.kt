/*
 * Logs the received action with a timestamp and re-sends it to HealthReceiver as an explicit
 * broadcast within this package. It then asks WholePlanManager for the remote plan at the current
 * time.
 */
package com.transsion.healthlife.service

import xlog.LogManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.Date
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
        // Every action is handled alike, and a null action is logged as the text null.
        val content = "BootReceiver intent:" + intent.action
        val message = Contants.getCurrentTime().format(Date()) + "  " + content
        LogManager.ensureInitialized()
        LogManager.instance.log(Log.INFO, message)
        val act = Intent(BROADCAST_HEALTH)
        act.setPackage(context.packageName)
        // Setting the component makes the broadcast explicit, so only HealthReceiver receives it,
        // whatever action arrived here.
        act.setComponent(ComponentName(context, HealthReceiver::class.java))
        context.sendBroadcast(act)
        WholePlanManager.getRemotePlan(System.currentTimeMillis())
    }
}
