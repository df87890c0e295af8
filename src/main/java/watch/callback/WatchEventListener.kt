/*
 * Declares the handlers for watch events that arrive outside any per-call ResponseCallback, with
 * one method for each event model and none returning a value.
 */
package watch.callback

import com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage
import com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCSportState

/**
 * Implementations must override all nine handlers because none has a default body. The two
 * TCCommonNumber handlers differ only by name.
 */
interface WatchEventListener {
    fun onSportState(state: TCSportState)
    fun onHeartRateResult(result: TCHeartRateMeasureResult)
    fun onBloodOxygenResult(result: TCBloodOxygenMeasureResult)
    fun onFileTransferState(state: TCFileTransferState)
    fun onMediaControl(control: TCMediaControl)
    fun onFindPhone(message: TCFindPhoneMessage)
    fun onPhoneCameraControl(control: TCPhoneCameraControl)
    fun onCommonNumberReported(number: TCCommonNumber)
    fun onCommonNumberUpdated(number: TCCommonNumber)
}
