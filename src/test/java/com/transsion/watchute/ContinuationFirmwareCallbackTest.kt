/*
 * Each test sets a ContinuationFirmwareCallback as the shared registry's version listener inside
 * suspendCancellableCoroutine and fires the registry's events before the block returns.
 * runBlocking waits for the value the continuation is resumed with. A resumed
 * CancellableContinuation throws IllegalStateException if resumed again, so the first test also
 * shows that the later failure is not passed on.
 */
package com.transsion.watchute

import android.app.Application
import callbacks.CallbackRegistry
import com.yc.utesdk.command.CommandTimeOutUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Reading the watch's firmware version: the reply, or the command's timeout, resumes the waiting
// coroutine once.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ContinuationFirmwareCallbackTest {

    @Test
    fun versionReplyResumesWithTheVersionAndALaterFailureIsIgnored() = runBlocking {
        val version = suspendCancellableCoroutine<String?> { cont ->
            CallbackRegistry.getInstance().versionListener = ContinuationFirmwareCallback(cont)
            CallbackRegistry.getInstance().queryFirmwareVersionSuccess("RH303V000102")
            CallbackRegistry.getInstance().queryFirmwareVersionFail()
        }
        // The value comes from the success event, not the failure that followed it.
        assertEquals("RH303V000102", version)
    }

    @Test
    fun unansweredVersionQueryResumesWithNull() = runBlocking {
        val version = suspendCancellableCoroutine<String?> { cont ->
            CallbackRegistry.getInstance().versionListener = ContinuationFirmwareCallback(cont)
            // command type 1 is the firmware-version query
            CommandTimeOutUtils.getInstance().handleTimeOut(1)
        }
        // The timeout resumes the coroutine with null rather than an exception.
        assertNull(version)
    }
}
