/*
 * Blocks the calling thread with runBlocking while callbackWithTimeOut waits for the device's
 * reply to queryMenstrualElements. It then repacks the reply's three fields into a
 * Menstrual3ElementsBean. When the helper yields null, a bean of three zeros is returned instead.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean
import kotlinx.coroutines.runBlocking

class QueryMenstrual3ElementsConvert(name: String) :
    BaseConvert<Menstrual3ElementsBean>(name) {
    override fun convert(): Menstrual3ElementsBean {
        logDebug("runBlockWithTimeout QueryMenstrual3ElementsConvert")

        return runBlocking {
            callbackWithTimeOut<Menstrual3ElementsBean> { con ->
                sender?.queryMenstrualElements(ResponseCallback {
                    logDebug("runBlockWithTimeout QueryMenstrual3ElementsConvert 2")
                    // menstrualPeriod is widened with toLong for the bean's first parameter, while
                    // the other two fields pass through unchanged.
                    Menstrual3ElementsBean(
                        it.menstrualPeriod.toLong(),
                        it.durationOfMenstrualPeriod,
                        it.lengthOfMenstrualCycle
                    ).resumeSafely(con)
                })
            } ?: Menstrual3ElementsBean(0, 0, 0)
        }
    }
}
