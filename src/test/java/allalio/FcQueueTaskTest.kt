/*
 * Runs queue operations through a connected FC connector and through OperationSubscription
 * directly, with one test Operation that either emits its priority's name and completes or throws
 * the exception it was given. The first test checks that a failure stays within its own stream;
 * the second checks the order in which queued tasks sort.
 */
package allalio

import android.app.Application
import app.ble4.AllaLioQueue
import app.lifecycle.releasable.Releasable
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.v2.FcSDK
import observable.Priority2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import reactive.ObservableEmitter

/**
 * The FC connection runs each operation as a queue task (OperationSubscription): a task keeps
 * its operation's priority, higher first, and an operation that throws ends its stream with that
 * error instead of breaking the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcQueueTaskTest {

    private class Operation(override val priority: Priority2, val failure: Exception? = null) : AllaLioOperation<String>() {
        override fun execute(emitter: ObservableEmitter<String>, resource: Releasable, allaLioQueue: AllaLioQueue) {
            // A given failure is thrown before anything is emitted, so the stream sees only the
            // error.
            failure?.let { throw it }
            emitter.onNext(priority.name)
            emitter.onComplete()
        }
    }

    @Test
    fun anOperationThatThrowsEndsItsStreamWithTheError() {
        val connector = FcSDK(FcSDK.Builder(RuntimeEnvironment.getApplication())).connector.value as FcConnectorImpl
        connector.connect("AA:BB:CC:DD:EE:14", "user-1", true, true, 30, 170f, 60f)
        val failure = IllegalStateException("broken operation")

        connector.connector.execute(Operation(Priority2.NORMAL, failure)).test().assertError(failure)
        // A second operation on the same connector still emits and completes, showing the earlier
        // throw left the queue running.
        connector.connector.execute(Operation(Priority2.NORMAL)).test().assertValue("NORMAL").assertComplete()
    }

    @Test
    fun higherPriorityTasksSortFirst() {
        // Sorting needs no traffic: send drops packets and responses never emits.
        val queue = object : AllaLioQueue {
            override fun send(packet: x8.AllaLioPacket, resource: Releasable) {}
            override fun responses() = io.reactivex.rxjava3.core.Observable.never<x8.AllaLioPacket>()
        }
        val tasks = listOf(Priority2.NORMAL, Priority2.IMMEDIATE, Priority2.REALTIME)
            .map { OperationSubscription(queue, Operation(it)) }

        // Sorting puts IMMEDIATE ahead of REALTIME ahead of NORMAL, whatever order the tasks were
        // made in.
        assertEquals(listOf(Priority2.IMMEDIATE, Priority2.REALTIME, Priority2.NORMAL), tasks.sorted().map { it.priority })
    }
}
