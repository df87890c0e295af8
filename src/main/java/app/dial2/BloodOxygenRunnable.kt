/*
 * Action that closes a blood-oxygen measurement, reporting the averaged reading or, with no
 * samples, an unknown error to the owner's listener.
 */
package app.dial2

import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.wearablelinksdk.listener.MeasureState
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref

internal class BloodOxygenRunnable(private val count: Ref.IntRef, private val sum: Ref.IntRef, private val owner: FcWatchDevice) : Action {
    override fun run() {
        if (count.element > 0) {
            // Integer division truncates, so a sum of 295 over a count of 3 reports 98.
            owner.bloodOxygenListener?.onMeasureComplete(
                WatchBloodOxygenBean(
                    System.currentTimeMillis(),
                    sum.element / count.element
                )
            )

        } else {
            owner.bloodOxygenListener?.onMeasureError(MeasureState.UNKNOWN)
        }
    }
}
