/*
 * Coordinates a HardDecoder in `d` and a k_2 renderer in `e` for one AnimView. a and b start
 * playback while holding a lock shared by all instances. When `k` is true they reset the decoder's
 * flags, post a p_2 start task on its handler, and start the renderer unless `n` is set. When `k`
 * is false they save a replay Runnable in `l` and call AnimView.b. e must create the decoder and
 * renderer before a start has anything to post to, and d stops both.
 */
package com.tencent.qgame.animplayer

import android.os.Handler
import android.os.HandlerThread
import androidx.camera.video.W_2
import animfile.AnimFileContainer
import helpers.ListenerHelper
import timing.FrameTimer

/**
 * 动画播放器，播放逻辑入口
 */
class f_2(val a: AnimView) {

    /**
     * Listener consulted by d_2, through its A method, before a config without its k flag may
     * play.
     */
    var c: `AnimView$animProxyListener$2$a`? = null
    var d: HardDecoder? = null
    var e: k_2? = null

    // 动画配置
    var f: Int = 0
    var g: Int = 0
    var h: Int = 0

    var j: Boolean = false
    var k: Boolean = false
    var l: Runnable? = null
    var m: Boolean = false
    var n: Boolean = false
    var b: Boolean = true
    var i: Int = 1

    val o = b_2(this)
    val p = ListenerHelper(this)

    /**
     * Returns true when `m` is set, or when a decoder exists with its `i` flag set; with no
     * decoder and `m` unset it returns false.
     */
    fun c(): Boolean {
        if (!m) {
            val decoder: Decoder? = d
            if (decoder == null || !decoder.i) {
                return false
            }
        }
        return true
    }

    fun a(container: AnimFileContainer) {
        // Locking on the class object means every f_2 instance shares this one lock, not just this
        // player.
        synchronized(f_2::class.java) {
            if (k) {
                m = false
                d?.let {
                    it.j = false
                    it.o = false
                    it.i = true
                    val handler: Handler? = it.c.b
                    handler?.post(p_2(0, it, container))
                }
                if (!n) {
                    e?.b(container)
                }
            } else {
                // Stores a c_2 that repeats this same call with the same container.
                l = c_2(0, this, container)
                a.b()
            }
        }
    }

    fun b(container: AnimFileContainer, loop: Boolean) {
        synchronized(f_2::class.java) {
            if (k) {
                m = false

                val decoder = d
                if (decoder != null) {
                    // Only b writes the loop flag into the decoder's `h`; a leaves whatever value
                    // was there.
                    decoder.h = loop
                }
                decoder?.let {
                    it.j = false
                    it.o = false
                    it.i = true
                    val handler: Handler? = it.c.b
                    handler?.post(p_2(0, it, container))
                }

                if (!n) {
                    e?.b(container)
                }
            } else {
                // Stores an e_2 that repeats this call with the same container and loop flag.
                l = e_2(this, container, loop)
                a.b()
            }
        }
    }

    /**
     * Clears `k` and `m`, then stops each part. A decoder whose `i` is set only gets its `o` and
     * `j` flags raised; otherwise W_2 with code 2 is posted to its handler. A renderer with `f`
     * set gets its `i` and `h` flags raised. Otherwise, if the AnimView's `j` is set, the
     * renderer's thread is torn down.
     */
    fun d() {
        k = false
        m = false

        d?.let {
            if (it.i) {
                it.o = true
                it.j = true
            } else {
                val handler: Handler? = it.c.b
                handler?.post(W_2(it, 2))
            }
        }

        e?.let {
            if (it.f) {
                it.i = true
                it.h = true
            } else if (it.a.j) {
                val renderThread = it.e
                val handler: Handler? = renderThread.b
                // Pending messages are dropped before quitSafely, so no queued render work runs
                // after the stop.
                handler?.removeCallbacksAndMessages(null)
                val thread: HandlerThread? = renderThread.a
                thread?.quitSafely()
                // Nulling the thread reference keeps a later teardown from quitting the same
                // thread twice.
                renderThread.a = null
            }
        }
    }

    /**
     * Creates only the parts that are missing; an existing decoder or renderer keeps the settings
     * it was built with.
     */
    fun e() {
        if (d == null) {
            val decoder = HardDecoder(this)
            decoder.s = b
            decoder.g = h
            val fps = f
            val timer = decoder.k.value as FrameTimer
            // The interval is in microseconds per frame: an fps of 30 gives 1000000 / 30 = 33333.
            // A zero or negative fps leaves the timer's own interval and avoids dividing by zero.
            if (fps > 0) {
                timer.interval = 1000000L / fps
            }
            d = decoder
        }

        if (e == null) {
            val renderer = k_2(this)
            renderer.g = h
            e = renderer
        }
    }
}
