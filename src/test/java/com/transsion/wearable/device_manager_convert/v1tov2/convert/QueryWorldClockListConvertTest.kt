/*
 * Registers a proxy sender in the shared DeviceRegistry under a fixed id, then builds the
 * converter with that id. The proxy answers queryWorldClockList at once through the callback with
 * a prepared v2 list. The test checks what convert returns, and tearDown takes the sender out
 * again.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import app.registry.DeviceRegistry
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceSender
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockLocation
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.WorldClockBean
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A v1 world-clock query goes out through the watch's v2 sender, and the v2 reply comes back as
 * the v1 beans.
 */
class QueryWorldClockListConvertTest {

    /**
     * The same key is used to register the sender and to build the converter, which finds its
     * sender by it.
     */
    private val pid = "0x000000041a03101c38"

    @After
    fun tearDown() {
        // deviceSenders is shared, so a sender left here would answer a later test that uses this
        // id.
        DeviceRegistry.deviceSenders.remove(pid)
    }

    /** A sender that answers queryWorldClockList with [reply]; any other call is a failure. */
    private fun senderAnswering(reply: TransWorldClockList): IDeviceSender =
        Proxy.newProxyInstance(
            IDeviceSender::class.java.classLoader, arrayOf(IDeviceSender::class.java)
        ) { _, method, args ->
            check(method.name == "queryWorldClockList") { "unexpected call ${method.name}" }
            // The callback is the call's first argument. Answering it before the proxied call
            // returns gives the converter its reply at once.
            @Suppress("UNCHECKED_CAST")
            (args[0] as IDeviceCallback<TransWorldClockList>).onResult(reply)
            null
        } as IDeviceSender

    @Test
    fun turnsTheWatchReplyIntoWorldClockBeans() {
        // One clock: id 3, time zone 8, difference -480, Shenzhen at 22.5/114.1.
        val reply = TransWorldClockList.newBuilder().addWorldClockData(
            TransWorldClock.newBuilder().setId(3).setTimeZone(8).setTimeDifference(-480)
                .setCityName("Shenzhen")
                .setLocation(TransWorldClockLocation.newBuilder().setLatitude(22.5).setLongitude(114.1))
        ).build()
        DeviceRegistry.deviceSenders[pid] = senderAnswering(reply)

        val beans = QueryWorldClockListConvert(pid).convert(Unit)

        // Zone 8 and difference -480 come back as Longs, and latitude and longitude as a
        // TransLocation, in the bean's order.
        assertEquals(listOf(WorldClockBean(3, 8L, TransLocation(22.5, 114.1), -480L, "Shenzhen")), beans)
    }
}
