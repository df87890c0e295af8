/*
 * Calls f_2.b again with the saved container and loop flag.
 */
package com.tencent.qgame.animplayer

import animfile.AnimFileContainer

class e_2(val a: f_2, val b: AnimFileContainer, val c: Boolean) : Runnable {

    override fun run() {
        a.b(b, c)
    }
}
