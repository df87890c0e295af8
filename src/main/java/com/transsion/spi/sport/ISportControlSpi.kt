/*
 * Declares control of a running sport session. Flows emit start, finish and state changes, and
 * currentSportState gives a snapshot as an Int paired with SportData. sportControl sends pause,
 * resume, stop or finish for a type.
 */
package com.transsion.spi.sport

import android.content.Context
import app.common.values.Keep2
import kotlinx.coroutines.flow.MutableSharedFlow

interface ISportControlSpi {

    val sportStartFlow: MutableSharedFlow<Boolean>

    val sportFinishFlow: MutableSharedFlow<Boolean>

    val sportStateFlow: MutableSharedFlow<Pair<Int, SportData>>

    val currentSportState: Pair<Int, SportData>

    fun isInMotion(): Boolean

    //是否是暂停状态
    fun isPause(): Boolean

    fun resetState()

    fun isDataEnough(): Boolean

    fun goToDetail(time: Long, context: Context)

    fun sportControl(command: SportCommand, type: Int)

    @Keep2
    enum class SportCommand {
        PAUSE,
        RESUME,
        STOP, FINISH
    }

    /**
     * Every field is a mutable Int defaulting to 0.
     */
    data class SportData(var duration: Int = 0, var distance: Int = 0, var calories: Int = 0, var type: Int = 0)
}
