/*
 * Groups Veepoo sport types into app category numbers; several running, riding and walking
 * variants share one number each.
 */
package com.transsion.devices.watchvp

import com.veepoo.protocol.model.enums.ESportType

internal object SportTypeMapper {

    /** Maps a Veepoo sport type value to the app's sport category, or -1 when there is none. */
    fun toCategory(esportType: Int): Int = when (esportType) {
        // For example, OUTDOOR_RUNNING gives 1 and SWIM gives 7.
        ESportType.MARATHON.value,
        ESportType.Treadmill.value,
        ESportType.TrailRunning.value,
        ESportType.FullSpeedRun.value,
        ESportType.VariableSpeedRun.value,
        ESportType.LongDistanceRunning.value,
        ESportType.INDOOR_RUNNING.value,
        ESportType.OUTDOOR_RUNNING.value -> 1
        ESportType.SpinningBike.value,
        ESportType.MountainBiking.value,
        ESportType.RaceRiding.value,
        ESportType.OUTDOOR_RIDING.value,
        ESportType.INDOOR_RIDING.value -> 2
        ESportType.JUMP_ROPE.value -> 3
        ESportType.SWIM.value -> 7
        ESportType.BADMINTON.value -> 4
        ESportType.Mountaineering.value -> 8
        ESportType.HIKE.value,
        ESportType.StrongWalk.value,
        ESportType.RaceWalking.value,
        ESportType.INDOOR_WALK.value,
        ESportType.OUTDOOR_WALK.value -> 0
        ESportType.BASKETBALL.value -> 5
        // The range after this branch covers every value from SquareDance to TapDance by number.
        // Any type whose value falls in that span maps to 14 unless an earlier branch already
        // matched it.
        ESportType.FOOTBALL.value -> 6
        in ESportType.SquareDance.value..ESportType.TapDance.value,
        ESportType.DANCE.value -> 14
        ESportType.YOGA.value -> 12
        else -> -1
    }

}
