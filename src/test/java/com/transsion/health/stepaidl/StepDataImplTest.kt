/*
 * Drives StepDataImpl through onTransact with hand-built Parcels, the way a remote client would,
 * against KolunLiving's instance for the app. Goal and permission are set in Kolun before they are
 * queried. Step changes go straight to the impl's StepChangeListener, and the test checks which
 * counts reach the registered client. tearDown resets the goal, the permission and the Kolun
 * callback so none of them carries over into the next test.
 */
package com.transsion.health.stepaidl

import android.app.Application
import android.os.Binder
import android.os.Parcel
import com.transsion.kolun.living.KolunLiving
import com.transsion.kolun.living.StepCountInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The step-data binder (StepDataImpl): goal and permission answers read from Kolun, and a
 * registered client gets each changed step count once, until it unregisters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StepDataImplTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val kolun get() = KolunLiving.getInstance(app)
    /**
     * Written first in every request as the interface token.
     */
    private val token = "com.transsion.health.stepaidl.IStepData"

    @After
    fun tearDown() {
        kolun.setThreeCircleGoal(app.packageName, 0, 0, 0)
        kolun.setStepCountPermissionAgree(app, false)
        kolun.unregisterKolunCallback(app)
    }

    /**
     * attachInterface makes queryLocalInterface return this object for its descriptor, so
     * onStepUpdate records the counts in this same object, which the test then reads.
     */
    private class Client : Binder(), StepUpdateUiCallback {
        val steps = ArrayList<Int>()

        init {
            attachInterface(this, "com.transsion.health.stepaidl.IStepUpdateUIInter")
        }

        override fun onStepUpdate(stepCount: Int) {
            steps.add(stepCount)
        }

        override fun asBinder() = this
    }

    private fun call(impl: StepDataImpl, code: Int, client: Client? = null): Parcel {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        data.writeInterfaceToken(token)
        if (client != null) data.writeStrongBinder(client)
        // Rewinds the parcel before onTransact reads what was just written; the reply is rewound
        // the same way below.
        data.setDataPosition(0)
        impl.onTransact(code, data, reply, 0)
        reply.setDataPosition(0)
        // readException consumes the reply header and rethrows any exception the impl wrote,
        // leaving the result value to be read next.
        reply.readException()
        return reply
    }

    @Test
    fun goalAndPermissionComeFromKolun() {
        val impl = StepDataImpl(kolun, app)
        kolun.setThreeCircleGoal(app.packageName, 8000, 300, 30)
        kolun.setStepCountPermissionAgree(app, true)
        // Code 6 answers the step goal, 8000 of the three-circle goal set above. Code 7 answers 1
        // while permission is agreed and -1 after it is withdrawn.
        assertEquals(8000, call(impl, 6).readInt())
        assertEquals(1, call(impl, 7).readInt())

        kolun.setStepCountPermissionAgree(app, false)
        assertEquals(-1, call(impl, 7).readInt())
        // No step count from the service: code 1 answers 0.
        assertEquals(0, call(impl, 1).readInt())
    }

    @Test
    fun registeredClientGetsChangedCountsOnceUntilUnregistered() {
        val impl = StepDataImpl(kolun, app)
        val client = Client()
        // Code 3 registers the client's binder, and code 4 below unregisters it.
        call(impl, 3, client)
        call(impl, 3, client) // a second registration adds no second holder
        assertEquals(1, impl.callbacks.size)

        // StepChangeListener is an inner class, so it notifies the callbacks of this impl.
        val listener = impl.StepChangeListener()
        listener.onStepChange(StepCountInfo(120, 0))
        // The repeated count of 120 is not forwarded; only changes reach the client, which gives
        // 120 then 125.
        listener.onStepChange(StepCountInfo(120, 0))
        listener.onStepChange(StepCountInfo(125, 0))
        assertEquals(listOf(120, 125), client.steps)

        call(impl, 4, client)
        assertEquals(0, impl.callbacks.size)
        // After unregistering, the count of 130 reaches no client.
        listener.onStepChange(StepCountInfo(130, 0))
        assertEquals(listOf(120, 125), client.steps)
    }
}
