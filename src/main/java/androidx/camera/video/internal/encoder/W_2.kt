/*
 * Runs one of four deferred jobs picked by kind and casts target to the type that job needs. The
 * last branch reports RR-interval results for the current day to the response's progress listener.
 */
package androidx.camera.video.internal.encoder

import app.device3.RrIntervalResponse
import com.transsion.kolun.util.FutureTask
import com.transsion.widgetsbottomsheet.bottomsheet.OSBaseBottomSheetDialog
import com.veepoo.protocol.model.DayState

/**
 * Runnable shared by several call sites; [kind] selects which task is run on [target].
 */
class W_2(val target: Any, val kind: Int) : Runnable{
    override fun run() {
        when(kind){
            0->{
                (target as m_2).a()
            }
            1->{
                FutureTask.runTask(target as FutureTask)
            }
            2->{
                (target as OSBaseBottomSheetDialog).onPosted()
            }
            else->{
                val response = target as RrIntervalResponse
                // currentDayState is used both for the day state and as the map key. If the map
                // has no entry for it, the listener receives null as the data.
                response.progressListener.onReadRRIntervalComplete(
                    DayState.getDayState(response.currentDayState),
                    response.dayDataMap[response.currentDayState]
                )
            }
        }
    }
}
