/*
 * Checks that starting the watch's firmware update with a freshly made device state ends at once
 * in a single download error. WatchOTA.startOTA gets the application and a listener whose only
 * live callback collects file-transfer states into a list. The test reads that list right after
 * the call returns, with no looper idled in between, so the error has to be reported while
 * startOTA is still running.
 */
package com.transsion.healthlifewatch_vp.data

import android.app.Application
import app.core2.DeviceState
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage
import com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCSportState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import watch.callback.WatchEventListener

/** The VeePoo watch's firmware update as the watch-connect plug-in starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WatchOTATest {
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val states = mutableListOf<TCFileTransferState>()
    private val receiver = object : WatchEventListener {
        override fun onSportState(state: TCSportState) {}
        override fun onHeartRateResult(result: TCHeartRateMeasureResult) {}
        override fun onBloodOxygenResult(result: TCBloodOxygenMeasureResult) {}
        // Only transfer states are kept and every other watch event is ignored, so the list counts
        // nothing but update reports.
        override fun onFileTransferState(state: TCFileTransferState) { states.add(state) }
        override fun onMediaControl(control: TCMediaControl) {}
        override fun onFindPhone(message: TCFindPhoneMessage) {}
        override fun onPhoneCameraControl(control: TCPhoneCameraControl) {}
        override fun onCommonNumberReported(number: TCCommonNumber) {}
        override fun onCommonNumberUpdated(number: TCCommonNumber) {}
    }

    @Test
    fun withoutTheWatchsVersionOnlyADownloadErrorIsReported() {
        // The shared DeviceState is replaced by a new one so that state left by another test
        // cannot reach startOTA.
        DeviceState.instance = DeviceState()
        WatchOTA.startOTA(RuntimeEnvironment.getApplication(), receiver)

        assertEquals(1, states.size)
        assertEquals(TCFileTransferType.BIN_FIRMWARE, states[0].fileType)
        assertEquals(TCFileTransferAction.TRANSFER_DOWN_ERROR, states[0].action)
        // The lone report carries progress 0, so no progress state comes before the error.
        assertEquals(0, states[0].progress)
    }
}
