/*
 * Runnable that calls sync on the given timer each run.
 */
package com.transsion.module.sport.utils

class SportTimerTask(private val timer: SportTimerCounter) : Runnable {

    override fun run() {
        timer.sync()
    }

}
