/*
 * Exposes the sport module's live workout state to other modules by reading and writing the shared
 * OutputSportState object. Queries report whether a workout is running or paused and whether
 * enough distance was covered. The state, start and finish flows are handed out directly so
 * callers can collect them. Control commands are packed into an Intent and emitted on the shared
 * data flow instead of being broadcast, and resetState and goToDetail change that state or open
 * the detail screen.
 */
package com.transsion.module.sport.utils.spi

import android.content.Context
import android.content.Intent
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.global.OutputSportState
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.utils.toKilometers
import com.transsion.module.sport.view.SportRunningDetailActivity
import com.transsion.spi.sport.ISportControlSpi
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SportControlSpi:ISportControlSpi {

    override fun isInMotion(): Boolean {
        return OutputSportState.isRunning
    }

    override fun isPause(): Boolean {
        val state=LocalServiceBinder.lastStopState
        // Paused means sportState 2, the same code that sportControl sends for PAUSE.
        return OutputSportState.sportState == 2
    }

    override fun isDataEnough(): Boolean {
        LogUtil.logDebug("isDistlessThan ${OutputSportState.sportSummary?.distance}")
        // With no summary yet, the elvis branch counts the data as enough and returns true.
        return OutputSportState.sportSummary?.let {
            val distance = toKilometers(it.distance)
            // 骑行（type 2）的最小距离更长
            val threshold = if (it.type == 2) 0.8 else  0.2
            // This return exits isDataEnough itself. Example: a converted distance of 0.5 passes
            // for type 1 but fails for type 2.
            return distance >= threshold
        } ?: true
    }

    override val currentSportState: Pair<Int, ISportControlSpi.SportData>
        get() = Pair(OutputSportState.sportState, OutputSportState.sportSummary ?: ISportControlSpi.SportData())

    override fun resetState() {
        OutputSportState.isRunning = false
        // -1 lies outside the 2 to 5 codes that sportControl assigns to commands.
        OutputSportState.sportState = -1
    }

    override fun goToDetail(startTime: Long, context: Context) {
        // 如果传递的 startTime 是 -1，则使用 OutputSportState.startTime
        val finalStartTime = if (startTime == -1L) {
            OutputSportState.startTime
        } else {
            startTime
        }
        // Passes 1 in the position that toRecordDetail fills with the record's type.
        SportRunningDetailActivity.Launcher.start(context, finalStartTime,false,1)


    }

    override val sportStateFlow: MutableSharedFlow<Pair<Int, ISportControlSpi.SportData>>
        get() = OutputSportState.stateFlow

    override val sportStartFlow: MutableSharedFlow<Boolean>
        get() = OutputSportState.sportStartFlow

    override val sportFinishFlow: MutableSharedFlow<Boolean>
        get() = OutputSportState.sportFinishFlow

    override fun sportControl(
        commond: ISportControlSpi.SportCommand,
        sportType:Int
    ) {
        val event = Intent("com.transsion.healthlife.motion_notify_action") // 自定义 Action
          // PAUSE, RESUME, STOP and FINISH map to state codes 2, 3, 4 and 5, and sportType is sent
          // along as the origin extra.
          val state = when (commond) {
            ISportControlSpi.SportCommand.PAUSE -> 2
            ISportControlSpi.SportCommand.RESUME -> 3
            ISportControlSpi.SportCommand.STOP -> 4
            ISportControlSpi.SportCommand.FINISH -> 5
        }
        event.putExtra("com.transsion.healthlife.extra_key_state_change", state)
        event.putExtra("com.transsion.healthlife.extra_key_from", sportType)
        // Delivered through the flow rather than broadcast as an Intent.
        OutputSportState.dataResultFlow.tryEmit(event)
    }


}
