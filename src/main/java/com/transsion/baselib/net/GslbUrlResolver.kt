/*
 * Resolves a base host by starting a DNS lookup on an IO coroutine and racing its callback against
 * a 10-second delay. The callback and the coroutine share two Ref holders: one for the resulting
 * url and one for the coroutine's job. The callback cancels that job to end the wait early. After
 * joining the job, getUrl falls back to defaultUrl when no url was set and the advertising id is
 * empty.
 */
package com.transsion.baselib.net

import android.app.Application
import android.text.TextUtils
import android.util.Log
import app.ads.AdvertisingId
import com.transsion.baselib.utils.BaseLibLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GslbUrlResolver {

    /**
     * Returns defaultUrl on a "-1" or empty domain, on an exception, or on timeout, and returns
     * the getServerByLib result on success. It can return an empty string when the callback list
     * is empty and an advertising id exists.
     */
    suspend fun getUrl(application: Application, defaultUrl: String): String? {
        val call = Ref.ObjectRef<Job?>()
        val url =
            Ref.ObjectRef<String>().apply {
                element = ""
            }


        // The job runs in its own scope rather than the caller's; the join below suspends the
        // caller until it completes or is cancelled.
        val result = CoroutineScope(Dispatchers.IO).launch {

            DnsDemo.instance.initParam(
                null,
                object : GslbCallback {
                    override fun run(values: MutableList<String>?) {
                        // Cancelling the job ends the 10 s wait below, so the timeout fallback
                        // does not overwrite the callback's result; it is done once the url is set.
                        // A null or empty list still ends the wait but leaves the url empty.
                        val backupDomain = values?.getOrNull(0) ?: run {
                            call.element?.cancel()
                            return
                        }
                        BaseLibLog.INSTANCE.info("gslbCallBack: run()--backupDomain$backupDomain")
                        Log.d("gslbCallBack", backupDomain)

                        if (backupDomain == "-1" || TextUtils.isEmpty(backupDomain)) {
                            url.element = defaultUrl
                            call.element?.cancel()
                            return
                        }

                        var domainEncrypt = backupDomain
                        try {
                            // The domain is AES-encrypted before the lookup; if encryptAES returns
                            // null, the url keeps its previous value.
                            domainEncrypt = EncryptUtil.encryptAES(backupDomain)
                            BaseLibLog.INSTANCE.info("domainEncrypt$domainEncrypt")
                            domainEncrypt?.let {
                                url.element = getServerByLib(application, it)
                            }
                            BaseLibLog.INSTANCE.info("call DnsDemoApiServer")

                        } catch (e: Exception) {
                            url.element = defaultUrl
                            e.printStackTrace()
                            Log.d("gslbCallBack", "致命异常")
                        }
                        call.element?.cancel()
                    }
                }
            )
            // The callback is registered through initParam before fetchGslb runs, so the callback
            // is in place when results arrive.
            DnsDemo.instance.getAllStorageResult(application)
            // 初始化，传参
            val domainEncrypt = AppUtil.getAppId()
                ?.takeUnless { TextUtils.isEmpty(it) }
                ?.let { EncryptUtil.encryptAES(it) }
                .orEmpty()
            BaseLibLog.INSTANCE.info("domainEncrypt$domainEncrypt")
            DnsDemo.instance.fetchGslb(application, domainEncrypt)
            // When the callback cancels the job, delay throws CancellationException, so the
            // timeout fallback below is skipped.
            delay(10000)
            BaseLibLog.INSTANCE.info("gslbCallBack timeout,use defaultUrl")
            url.element = defaultUrl
        }

        // The handle is stored here so the callback can cancel the launched job.
        call.element = result

        result.join()
        // Example: a lookup that set nothing, with an empty advertising id, gives defaultUrl; with
        // a non-empty id, it stays empty.
        if (TextUtils.isEmpty(url.element)) {
            if (TextUtils.isEmpty(AdvertisingId.getAdvertisingId())) {
                BaseLibLog.INSTANCE.info("gslb gaid is empty,so use default deomain")
                url.element = defaultUrl
            }
        }
        return url.element
    }
}
