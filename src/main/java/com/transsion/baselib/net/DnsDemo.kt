package com.transsion.baselib.net

import android.content.Context

/**
 * Stands in for the vendor's GSLB DNS client, which asks the vendor's server for a backup domain.
 * There is no such server here: each lookup answers "-1" (no backup domain), and the caller then
 * keeps its default domain.
 */
class DnsDemo private constructor() {

    private var callback: GslbCallback? = null
    private val stored = mutableListOf<String>()

    fun initParam(config: Any?, callback: GslbCallback) {
        this.callback = callback
    }

    /** Domains kept from earlier lookups; none are kept without the server. */
    fun getAllStorageResult(context: Context): MutableList<String> = stored.toMutableList()

    fun fetchGslb(context: Context, appIdEncrypt: String) {
        val values = stored.ifEmpty { mutableListOf("-1") }
        callback?.run(values.toMutableList())
    }

    companion object {
        val instance: DnsDemo by lazy { DnsDemo() }
    }
}
