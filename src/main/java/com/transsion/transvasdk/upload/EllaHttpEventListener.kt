/*
 * An OkHttp `EventListener` that forwards connect and DNS events to per-request listeners kept in
 * a shared map. A caller registers a listener in `okHttpEventListenerMap` under some id and sends
 * the request with that id in the `X-OK-EVENT-ID` header. Each override reads that header, looks
 * up the listener, delegates the event and, except for `connectFailed`, logs it. A request without
 * the header, or with an unregistered id, finds no listener, so nothing is forwarded. Five events
 * are relayed, and the rest keep the base class's empty behaviour.
 */
package com.transsion.transvasdk.upload

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

class EllaHttpEventListener: EventListener() {

    companion object {
        private const val TAG = "EllaHttpEventListener"

        /**
         * Request header whose value selects the listener in the map below.
         */
        const val KEY_EVENT_LISTENER_ID = "X-OK-EVENT-ID"

        /**
         * Created on first access by a synchronized `lazy`. Nothing in this class removes entries,
         * so callers own cleanup.
         */
        val okHttpEventListenerMap: MutableMap<String,EventListener?> by lazy{
            mutableMapOf<String, EventListener?>()
        }
    }


    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        // `headers[...]` returns null when the header is absent; that null key matches no
        // registered listener, and the event is dropped.
        val id = call.request().headers[KEY_EVENT_LISTENER_ID]
        val eventListener = okHttpEventListenerMap[id]
        eventListener?.connectEnd(call, inetSocketAddress, proxy, protocol)
        Log.d(TAG, "connectEnd call=$call $id")
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        // The base implementation does nothing, so the call changes no behaviour.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        val id = call.request().headers[KEY_EVENT_LISTENER_ID]
        val eventListener = okHttpEventListenerMap[id]
        eventListener?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        val id = call.request().headers[KEY_EVENT_LISTENER_ID]
        val eventListener = okHttpEventListenerMap[id]
        eventListener?.connectStart(call, inetSocketAddress, proxy)
        Log.d(TAG, "connectStart call=$call $id")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        val id = call.request().headers[KEY_EVENT_LISTENER_ID]
        val eventListener = okHttpEventListenerMap[id]
        eventListener?.dnsEnd(call,domainName,inetAddressList)
        // Logs the resolved address list alongside the id to tie DNS results to a request.
        Log.d(TAG, "dnsEnd domainName=${domainName}inetAddressList=$inetAddressList ${id}")
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        val id = call.request().headers[KEY_EVENT_LISTENER_ID]
        val eventListener = okHttpEventListenerMap[id]
        eventListener?.dnsStart(call,domainName)
        Log.d(TAG, "dnsStart domainName=$domainName $id")
    }

}
