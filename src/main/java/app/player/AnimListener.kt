/*
 * Callbacks for animated video playback: config acceptance, start, each rendered frame,
 * completion, destruction, and failure with a code.
 */
package app.player

import com.tencent.qgame.quavivio.AnimConfig

interface AnimListener {
    fun consumeConfig(config: AnimConfig): Boolean
    fun onVideoStart()
    fun onVideoRender(frameIndex: Int, config: AnimConfig?)
    fun onVideoComplete()
    fun onVideoDestroy()
    fun onFailed(errorCode: Int, errorMsg: String?)
}
