/*
 * Rewrites the caller's intent to target MainService, then passes it with the connection and flags
 * to bindService, returning whether binding was accepted.
 */
package com.transsion.healthlife.service

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import com.transsion.spi.app.IServiceRouterApi

class ServiceRouterApiImpl : IServiceRouterApi {
    override fun bindMainService(
        context: Context,
        intent: Intent,
        conn: ServiceConnection, flags: Int
    ): Boolean {
        intent.setClass(context, MainService::class.java)
        return context.bindService(intent, conn, flags)
    }
}
