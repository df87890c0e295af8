/*
 * An OkHttp event listener that stamps named upload milestones with elapsedRealtime and derives
 * durations between pairs of them. recordTime keeps only the latest stamp per name, so a repeated
 * milestone overwrites the earlier one. The DNS and connect callbacks stamp themselves. The other
 * milestones depend on callers invoking recordTime with these constants. Each duration property
 * reads its two stamps and yields 0 when either is missing.
 */
package com.transsion.transvasdk.upload

import android.os.SystemClock
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol

class UploadRecorder : EventListener() {

    companion object {
        const val KYE_UPLOAD = "upload"
        const val KEY_PRE_PROGRESSING = "preProgressing"


        const val UPLOAD_START = "upload_start"
        const val UPLOAD_API_HASH_START = "upload_api_hash_start"
        const val UPLOAD_API_HASH_END = "upload_api_hash_end"
        const val UPLOAD_COMPRESS_START = "upload_compress_start"
        const val UPLOAD_COMPRESS_END = "upload_compress_end"
        const val UPLOAD_WRITE_START = "upload_write_start"
        const val UPLOAD_WRITE_END = "upload_write_end"
        const val UPLOAD_HTTP_DNS_START = "upload_http_dns_start"
        const val UPLOAD_HTTP_DNS_END = "upload_http_dns_end"
        const val UPLOAD_HTTP_CONNECT_START = "upload_http_connect_start"
        const val UPLOAD_HTTP_CONNECT_END = "upload_http_connect_end"
        const val UPLOAD_PARSE_START = "upload_parse_start"
        const val UPLOAD_PARSE_END = "upload_parse_end"
        /**
         * The stored key is the string value, which differs from the constant's name, so code
         * should always go through the constant.
         */
        const val UPLOAD_HTTP_START = "upload_http_record"
        const val UPLOAD_END = "upload_end"
        const val UPLOAD_SUCCESS = "upload_success"
        const val UPLOAD_FAILED = "upload_failed"
    }

    private val eventMap by lazy { mutableMapOf<String, Long>() }

    /**
     * Returns end minus start. For example, stamps of 1000 and 1250 give 250. If the end was
     * stamped before the start, the result is negative.
     */
    private fun calculateDuration(startId: String, endId: String): Long {
        return try {
            eventMap.takeIf { it.containsKey(startId) && it.containsKey(endId) }
                ?.let {
                    it.get(endId)!! - it.get(startId)!!
                } ?: 0
        } catch (e: Exception) {
            0L
        }
    }

    fun post(uploadTask: UploadTask) {
    }


    fun recordTime(event: String) {
        eventMap.put(event, SystemClock.elapsedRealtime())
    }

    fun log(obj: Any?) {
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        recordTime(UPLOAD_HTTP_DNS_START)
    }

    /**
     * The duration is logged only after the end stamp exists, so it measures this lookup as long
     * as the matching start was recorded.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        recordTime(UPLOAD_HTTP_DNS_END)
        log("dnsEnd \u3010dns\u89e3\u6790\u8017\u65f6\uff1a ${httpDnsDuration}\u3011")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        // When OkHttp tries several routes, each attempt overwrites this stamp, so the connect
        // duration covers only the last attempt.
        recordTime(UPLOAD_HTTP_CONNECT_START)

    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        recordTime(UPLOAD_HTTP_CONNECT_END)
        log("connectEnd \u3010http connect\u8017\u65f6\uff1a ${httpConnectDuration}\u3011")
    }

    val parseDuration get() = calculateDuration(UPLOAD_PARSE_START, UPLOAD_PARSE_END)

    val compressDuration get() = calculateDuration(UPLOAD_COMPRESS_START, UPLOAD_COMPRESS_END)

    val httpHashDuration get() = calculateDuration(UPLOAD_API_HASH_START, UPLOAD_API_HASH_END)

    /**
     * The span runs from the HTTP start stamp to UPLOAD_END, so it includes whatever happens
     * between the response and the recordTime call for UPLOAD_END.
     */
    val httpDuration get() = calculateDuration(UPLOAD_HTTP_START, UPLOAD_END)

    val writeDuration get() = calculateDuration(UPLOAD_WRITE_START, UPLOAD_WRITE_END)

    val httpDnsDuration get() = calculateDuration(UPLOAD_HTTP_DNS_START, UPLOAD_HTTP_DNS_END)

    val httpConnectDuration
        get() = calculateDuration(
            UPLOAD_HTTP_CONNECT_START,
            UPLOAD_HTTP_CONNECT_END
        )

}
