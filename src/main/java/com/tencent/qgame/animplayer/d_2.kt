/*
 * Parses the container's config through the player's `o`, passing the player's `i` and `g`. A
 * nonzero result is an error code. It clears the player's `m` flag, reports the code and its l_2
 * text to the decoder through q, then calls the decoder's h. A zero result starts playback through
 * player.b only if a parsed config exists and it is accepted.
 */
package com.tencent.qgame.animplayer

import animfile.AnimFileContainer

class d_2(val a: f_2, val b: AnimFileContainer, val c: Boolean) : Runnable {

    override fun run() {
        val player = a
        val fileContainer = b
        val startFrame = player.i
        val endFrame = player.g
        val parser = player.o
        val value = parser.b(fileContainer, startFrame, endFrame)
        // Zero means parsing succeeded; any other value is treated as an error code.
        if (value != 0) {
            player.m = false
            val decoder: Decoder? = player.d
            decoder?.q(value, l_2.a(value))
            player.d?.h()
        } else {
            val animConfig: a_2? = parser.b
            if (animConfig == null) {
                return
            }
            // When the config's k flag is unset, the listener must exist and return true from A,
            // otherwise playback is skipped.
            if (!animConfig.k) {
                val listener = player.c
                if (listener == null) {
                    return
                } else if (!listener.A(animConfig)) {
                    return
                }
            }
            player.b(fileContainer, c)
        }
    }
}
