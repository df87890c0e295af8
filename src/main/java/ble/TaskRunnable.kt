/*
 * Runs one of four jobs, chosen by the command code given at construction: 0 prefetches the
 * default font manager reached through a LocationUpdateListener, 1 calls a() on an
 * EncoderImpl.b_2, 2 sets the scale pivot of a health fragment's subtitle view, and any other code
 * runs an OperationQueue's worker loop. The object passed in must have the type that its command
 * casts it to, or run throws ClassCastException. The worker loop blocks until the queue stops
 * running, then fails every operation still pending.
 */
package ble

import android.text.TextUtils
import android.view.View
import androidx.camera.video.internal.encoder.EncoderImpl
import app.health.binding.HealthFragmentBaseBinding
import com.transsion.module.health.view.fragment.HealthFragment
import java.util.Locale
import logging.AppLog
import observable.Prioritized
import operations.OperationQueue
import operations.QueuedOperation
import app.lifecycle.releasable.ReleaseSemaphore

/**
 * 根据命令码执行对应的任务
 */
class TaskRunnable : Runnable {
    /**
     * The target object; the type it must have depends on mCommand.
     */
    private val mObject: Any
    private val mCommand: Int

    constructor(obj: Any, command: Int) {
        mObject = obj
        mCommand = command;
    }

    override fun run() {
        when (mCommand) {
            0 -> {
                (mObject as LocationUpdateListener).fontHelper.fontManager
                    .prefetchDefaultFontManager()
            }

            1 -> {
                (mObject as EncoderImpl.b_2).a()
            }

            2 -> {
                val healthFragment = mObject as HealthFragment
                // Skips the work once the fragment is destroyed or its binding is gone, since the
                // binding casts below need a live view.
                if (!healthFragment.isDestroyed &&
                    healthFragment.binding != null) {
                    (healthFragment.binding as HealthFragmentBaseBinding).dmtvSubTitle.width
                    // In right-to-left locales the pivot sits on the subtitle's right edge (x =
                    // width, e.g. 240f for a 240 px view), otherwise on its left edge. pivotY is
                    // always half the height, so scaling stays anchored at the side where the text
                    // starts.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        (healthFragment.binding as HealthFragmentBaseBinding).dmtvSubTitle.pivotX =
                            (healthFragment.binding as HealthFragmentBaseBinding).dmtvSubTitle.width.toFloat()
                    } else {
                        (healthFragment.binding as HealthFragmentBaseBinding).dmtvSubTitle.pivotX = 0f
                    }
                    (healthFragment.binding as HealthFragmentBaseBinding).dmtvSubTitle.pivotY =
                        ((healthFragment.binding as HealthFragmentBaseBinding).dmtvSubTitle.height / 2).toFloat()
                }
            }

            else -> {
                // Every command other than 0, 1 or 2 lands here.
                val fileLogQueue = mObject as OperationQueue
                while (fileLogQueue.isRunning) {
                    try {
                        // Blocks until an operation is queued; an interrupt during this wait lands
                        // in the catch below.
                        val op: QueuedOperation = fileLogQueue.queue.pending.take()
                        val queuedOperation: Prioritized = op.operation
                        val nowTime = System.currentTimeMillis()
                        val log = AppLog.tree
                        log.tag("Fc#Operation")
                        log.i(
                            "STARTED  %s(%d)",
                            queuedOperation::class.java.simpleName,
                            System.identityHashCode(queuedOperation)
                        )
                        log.tag("Fc#Operation")
                        log.d(
                            "RUNNING  %s(%d)",
                            queuedOperation::class.java.simpleName,
                            System.identityHashCode(queuedOperation)
                        )
                        // Each operation gets a fresh semaphore, and awaitRelease blocks this
                        // worker until the operation releases it. Operations therefore run one at
                        // a time, in queue order.
                        val releaseSemaphore = ReleaseSemaphore()
                        op.execute(releaseSemaphore, fileLogQueue.timeoutEnabled)
                        releaseSemaphore.awaitRelease()
                        // The clock starts before the start logs, so the time includes the wait on
                        // the semaphore: an operation taken at 1000 ms and released at 1250 ms
                        // logs 250 ms.
                        val costTime = System.currentTimeMillis() - nowTime
                        log.tag("Fc#Operation")
                        log.i(
                            "FINISHED  %s(%d) in %d ms",
                            queuedOperation::class.java.simpleName,
                            System.identityHashCode(queuedOperation),
                            costTime
                        )
                        continue
                    } catch (e: InterruptedException) {
                        // An interrupt while the queue is still running is logged and the loop
                        // goes on. Once running is false, the loop ends at the break.
                        val running = synchronized(fileLogQueue) { fileLogQueue.isRunning }
                        if (running) {
                            val log = AppLog.tree
                            log.tag("Fc#OperationQueue")
                            log.e(
                                "Error while processing connection operation queue",
                                e
                            )
                            continue
                        }
                    }
                    break
                }
                // Under the queue's lock, every operation left pending is drained and its emitter
                // is failed with the queue's disconnectionException, so no subscriber waits on an
                // operation that will never run.
                synchronized(fileLogQueue) {
                    while (!fileLogQueue.queue.pending.isEmpty()) {
                        val entry = fileLogQueue.queue.pending.poll()
                        if (entry != null) {
                            entry.emitter.tryOnError(fileLogQueue.disconnectionException)
                        }
                    }
                }
                val log = AppLog.tree
                log.tag("Fc#OperationQueue")
                log.i("Terminated (%s)", fileLogQueue.name)
            }
        }
    }
}
