/*
 * Starts GSLB domain resolution and then waits five seconds. Both listener callbacks cancel
 * job.element; if that job is the coroutine running this function, the delay ends early and the
 * timeout log is skipped.
 */
package com.transsion.baselib.net

import android.content.Context
import com.transsion.baselib.utils.BaseLibLog
import com.transsion.gslb.GslbSdk
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun initGslb(
    context: Context,
    defaultDomain: String,
    domain: Ref.ObjectRef<String>,
    job: Ref.ObjectRef<Job?>
) {
    GslbSdk.init(context, arrayOf(defaultDomain),
        object : GslbSdk.InitListener {
            override fun onInitFail() {
                BaseLibLog.INSTANCE.info("gslb onInitFail")
                job.element?.cancel(null)
            }

            override fun onInitSuccess(data: HashMap<*, *>?) {
                BaseLibLog.INSTANCE.info("gslb onInitSuccess map:${data}")
                // Only a successful init replaces the caller's domain; on failure it keeps its
                // previous value.
                domain.element =
                    GslbSdk.getDomain(defaultDomain, true)
                BaseLibLog.INSTANCE.info("gslb domain:${domain.element}")
                job.element?.cancel(null)
            }
        })
    delay(5000)
    BaseLibLog.INSTANCE.info("gslb over time")
}
