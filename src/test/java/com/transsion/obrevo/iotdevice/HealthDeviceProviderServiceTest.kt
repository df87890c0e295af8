/*
 * Tests HealthDeviceProviderService with raw binder transactions. The hub here is a local Binder
 * that attaches the subscriber interface, so the provider calls it directly. The test subscribes
 * to get a subscription binder, then sends a request through that binder. It checks that each card
 * in HealthDeviceManager.devices is published by controlId and that completion is signalled. The
 * order matters, because the request can only be sent on the binder that subscribe hands back.
 */
package com.transsion.obrevo.iotdevice

import android.app.Application
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import app.AppHolder
import com.transsion.iotcardsdk.ControlsSubscriber
import com.transsion.iotcardsdk.DeviceProviderService
import com.transsion.iotcardsdk.bean.DisplayTemplateBean
import com.transsion.iotcardsdk.bean.IotCardTemplatePublisherWrapper
import com.transsion.welink.iotdevice.HealthDeviceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device hub's side of the IoT-card provider: the hub binds
 * HealthDeviceProviderService, subscribes through the provider binder, and on request gets the
 * watch cards HealthDeviceManager holds, then the end of the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthDeviceProviderServiceTest {

    /**
     * The controlIds of the published templates, in the order they arrive.
     */
    private val published = mutableListOf<String>()
    /**
     * Set to true by notifyComplete.
     */
    private var completed = false
    /**
     * The subscription binder the provider passes to subscribe. Requests are sent on it.
     */
    private var card: DeviceProviderService.DetailCard? = null

    /** The hub's subscriber, found by the provider as a local binder. */
    private val hub = object : Binder(), ControlsSubscriber {
        init {
            attachInterface(this, "com.transsion.iotcardsdk.IControlsSubscriber")
        }

        override fun asBinder(): IBinder = this
        override fun publishTemplate(deviceToken: IBinder, templateWrapper: IotCardTemplatePublisherWrapper) {
            published += templateWrapper.template.controlId
        }

        override fun notifyError(deviceToken: IBinder, errorMessage: String) {}
        override fun notifyComplete(deviceToken: IBinder) {
            completed = true
        }

        // Keeps the subscription for the request step.
        override fun subscribe(deviceToken: IBinder, callback: DeviceProviderService.DetailCard) {
            card = callback
        }
    }

    @After
    fun tearDown() {
        // devices is shared across tests, so it is cleared to keep the card added here out of
        // later tests.
        HealthDeviceManager.devices.clear()
    }

    @Test
    fun aSubscribedHubGetsTheWatchCards() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        // A single card, so exactly one publish is expected.
        HealthDeviceManager.devices += DisplayTemplateBean(
            "health-AA:BB:CC:DD:EE:07", app.packageName, "Watch", null, null, "0x1013", 2, "", true,
            "80%", null, null, "80", null, null, "com.transsion.module.sport.view.ActionActivity", 0L
        )
        val service = Robolectric.buildService(HealthDeviceProviderService::class.java).create().get()
        // The binder onBind returns is the provider that the hub talks to.
        val provider = service.onBind(Intent())

        val subscribe = Parcel.obtain()
        // The token must match the descriptor the provider checks before it reads the arguments.
        subscribe.writeInterfaceToken("com.transsion.iotcardsdk.IControlsProvider")
        subscribe.writeStrongBinder(hub)
        // Transaction code 1 is sent one-way with no reply parcel. Any work the provider posts to
        // the main looper runs on the idle that follows.
        provider.transact(1, subscribe, null, IBinder.FLAG_ONEWAY)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("the provider hands the hub a subscription", card)

        val request = Parcel.obtain()
        request.writeInterfaceToken("com.transsion.iotcardsdk.IControlsSubscription")
        // A single long argument follows the token.
        request.writeLong(10)
        // Sent on the binder the provider passed to subscribe, so it has to come after the
        // subscription step.
        card!!.transact(1, request, null, IBinder.FLAG_ONEWAY)
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly the one card's controlId, with no duplicates.
        assertEquals(listOf("health-AA:BB:CC:DD:EE:07"), published)
        assertTrue(completed)
    }
}
