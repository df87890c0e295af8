package app.player

import com.tencent.qgame.quavivio.AnimConfig

/**
 * No method has a default body, so implementers must provide every callback.
 */
interface AnimListener {
    fun consumeConfig(config: AnimConfig): Boolean
    fun onVideoStart()
    fun onVideoRender2(frameIndex: Int, config: AnimConfig?)
    fun onVideoComplete2()
    fun onVideoDestroy2()
    /**
     * errorMsg may be null, so handlers must cope with a missing message.
     */
    fun onFailed3(errorCode: Int, errorMsg: String?)
}
