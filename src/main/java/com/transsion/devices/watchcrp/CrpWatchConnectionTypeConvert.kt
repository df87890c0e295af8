/*
 * Translates an integer record type into another integer code through a fixed table, returning -1
 * when nothing matches.
 */
package com.transsion.devices.watchcrp

import com.transsion.common.global.Contants
import kotlin.Function1

/**
 * Maps a watch record type to the app's data type, or -1 if it is not supported.
 */
object CrpWatchConnectionTypeConvert : Function1<Int, Int> {

    override fun invoke(type: Int): Int {


        // No value appears in two branches, so branch order does not change any result.
        return when {
            type == 25 || type == 26 || type == 0 -> {
                0
            }

            type == 1 || type == 20 -> {
                1
            }

            type == 2 -> {
                2
            }

            // Half-open range: 80 through 87 give 14, while 88 falls through to later checks.
            type >= 80 && type < 88 -> {
                14
            }
            type == 7 || type == 44 || type == 46 || type == 49 -> {

                7
            }
            type == 27 -> {
                16

            }

            type == 28 -> {

                13

            }
            type == 16 -> {
                11
            }
            type==17->{
                10
            }
            type == 65 -> {
                15
            }

            else -> {
                // Unmatched values come back unchanged only if Contants.sportTypes() contains
                // them; otherwise -1.
                if (type in Contants.sportTypes()) {
                    type
                } else {
                    -1
                }
            }
        }
    }
}
