/*
 * Routes speech requests across voice engines found through ServiceLoader, and plays short local
 * sound resources through SoundPool. loadSpis puts the engine whose orderIndex is 0 at the front
 * of spis and gives each engine a listener; on certain errors, that listener hands the oldest
 * queued text to the second engine. speak records texts in pendingTexts only when there are at
 * least two engines, and the primary engine's onEnd removes one entry per finished utterance.
 * readyFlow carries end-of-speech signals, and releaseWait waits for one before tearing the
 * singleton down. prepareLocalSource preloads one sound into warmPool so that a following
 * speakLocal for the same resource can play without loading.
 */
package com.transsion.module.sport.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.transsion.spi.sport.IVoiceSpi
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList

class TextSpeechManager(private val context: Context) : IVoiceSpi {
    /**
     * Ordered engine list: index 0 is the first choice for speak, locale and getString, and index
     * 1 is the fallback target in onError. Copy-on-write lets speak and the forwarding methods
     * iterate while loadSpis adds engines.
     */
    val spis = CopyOnWriteArrayList<IVoiceSpi>()
    /**
     * FIFO of texts that are waiting for a result from the primary engine. onEnd and onError each
     * poll one entry, so the head is expected to match the utterance in progress.
     */
    private val pendingTexts = ConcurrentLinkedQueue<String>()

    /**
     * No replay and a one-slot buffer, so an end signal emitted while nothing collects is dropped.
     * releaseWait therefore reacts only to utterances that end after it starts collecting.
     */
    private val readyFlow = MutableSharedFlow<Boolean>(0, 1)

    private val emptyPair = Pair(-1, -1)
    /**
     * Resource id and SoundPool sample id of the sound preloaded into warmPool. It is reset to
     * emptyPair once played, so one preload serves a single speakLocal call.
     */
    private var currentPair: Pair<Int, Int> = emptyPair

    private var coldPool: SoundPool? = null
    private var warmPool: SoundPool? = null

    companion object {
        @Volatile
        var instance: TextSpeechManager? = null

        /**
         * Pending delayed release started by releaseWait. loadSpis and releaseWait cancel it, so
         * an older waiter cannot tear down an instance that is being set up again.
         */
        var releaseJob: Job? = null

        fun loadSpis(instance: TextSpeechManager) {
            releaseJob?.cancel()
            val loadId =
                ServiceLoader.load(IVoiceSpi::class.java, instance.javaClass.classLoader).iterator()
            while (loadId.hasNext()) {
                val spi = loadId.next()
                spi.onCreate(instance.context.applicationContext)
                // An engine with orderIndex 0 is inserted at the front and becomes the primary;
                // all others are appended in discovery order. Example: discovery order B(2), A(0)
                // gives [A, B].
                if (spi.orderIndex() == 0) {
                    instance.spis.add(0, spi)
                } else {
                    instance.spis.add(spi)
                }
                // Each engine gets its own listener object, so suppressEnd is tracked per engine.
                spi.registerVoiceListener(object : IVoiceSpi.VoiceListener {
                    override fun onStart() {
                        suppressEnd = false
                    }

                    // Set when a failed text was handed to the fallback engine, so its end is not reported
                    private var suppressEnd = false


                    override fun onEnd(spi: IVoiceSpi) {
                        // Only the primary engine's completion consumes a queued text, since only
                        // its texts can still need a fallback.
                        if (spi.orderIndex()== 0) {
                            instance.pendingTexts.poll()
                        }
                        // After a fallback hand-off, one end from this engine is swallowed, so
                        // readyFlow signals the fallback's finish instead.
                        if (suppressEnd) {
                            suppressEnd = false
                            return
                        }
                        instance.readyFlow.tryEmit(true)
                    }

                    override fun onError(errorCode: Int, spi: IVoiceSpi) {
                        LogUtil.logDebug("aivoice onError $errorCode,${spi.orderIndex()}")
                        // Fallback fires for error 20 from the primary engine or error 22 from any
                        // engine. The oldest pending text is resent to the engine at index 1
                        // without queueing; if there is no second engine, getOrNull skips the
                        // resend.
                        if ((spi.orderIndex() == 0 && errorCode == 20) || errorCode == 22) {
                            suppressEnd = true
                            val text = instance.pendingTexts.poll()
                            if (text != null) {
                                instance.spis.getOrNull(1)?.speak(text, false)
                            }
                        }
                    }
                })
            }
        }

        /**
         * Synchronized with releaseWait so that clearing instance and replacing releaseJob do not
         * interleave.
         */
        @Synchronized
        fun release() {
            LogUtil.logDebug("textSpeech release")
            instance?.onDestroy()
            instance = null
        }


        @Synchronized
        fun releaseWait() {
            val tmpInstance = instance
            releaseJob?.cancel()
            // Waits on Dispatchers.Default for the next end signal, then calls release(), which
            // destroys whatever instance holds at that moment, and stops collecting. If instance
            // was null when captured, nothing is collected and the job finishes at once.
            releaseJob = CoroutineScope(Dispatchers.Default).launch {
                tmpInstance?.readyFlow?.collect {
                    release()
                    this.cancel()
                }
            }
        }
    }

    override fun onCreate(context: Context) {
    }

    override fun onLanguageChange() {
        spis.forEach {
            it.onLanguageChange()
        }
    }

    /**
     * Nulling the pools after releasing them lets a later prepareLocalSource or speakLocal build
     * fresh ones.
     */
    override fun onDestroy() {
        coldPool?.release()
        warmPool?.release()
        coldPool = null
        warmPool = null
        spis.forEach { spi ->
            spi.onDestroy()
        }
    }

    override fun orderIndex(): Int {
        return -1
    }

    /**
     * Falls back to the device default locale when no engine is loaded.
     */
    override val locale: Locale
        get() = spis.firstOrNull()?.locale ?: Locale.getDefault()

    override fun getString(resId: Int): String {
        return spis.firstOrNull()?.getString(resId) ?: ""
    }

    /**
     * A text is queued only when a fallback engine exists. Engines are tried in order, and the
     * first that accepts stops the loop; true is returned even if none accepted.
     */
    override fun speak(resId: Int, queue: Boolean): Boolean {
        if (spis.size > 1) {
            pendingTexts.add(getString(resId))
        }
        for (it in spis) {
            if (it.speak(resId, queue)) {
                break
            }
        }
        return true
    }

    /**
     * Same ordering and queueing as the resource-id overload, using the given text directly.
     */
    override fun speak(text: String, queue: Boolean): Boolean {
        if (spis.size > 1) {
            pendingTexts.add(text)
        }
        for (it in spis) {
            if (it.speak(text, queue)) {
                break
            }
        }

        return true
    }

    override suspend fun prepareLocalSource(resId: Int): Boolean {
        return suspendCancellableCoroutine { continuation ->
            LogUtil.logDebug("speak prepareLocalSource")
            // 创建 SoundPool
            if (warmPool == null) {
                // Inside the suspend lambda, this still refers to the manager.
                warmPool = createSoundPool(this)
            }
            warmPool?.let { soundPool ->
                soundPool.setOnLoadCompleteListener { _, loadId, status ->
                    currentPair = Pair(resId, loadId)
                    // The listener detaches itself after the first completion, so the continuation
                    // is resumed from a single load.
                    soundPool.setOnLoadCompleteListener(null)
                    LogUtil.logDebug("speak result prepareLocalSource end")
                    continuation.resumeSafely(true)
                }

                // 加载音频文件
                soundPool.load(context, resId, 1)
            }
        }

    }


    override suspend fun speakLocal(resId: Int): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val soundPlayer: (SoundPool, Int) -> Int = { soundPool, loadId ->
                // 播放音频
                val ret =
                    soundPool.play(
                        loadId,
                        1.0f,
                        1.0f,
                        1,
                        0,
                        1.0f,
                    )
                // 释放资源
                LogUtil.logDebug("speakLocal soundPlayer $currentPair")
                soundPool.unload(loadId)
                ret
            }

            // A local copy keeps the null check and the play on the same pool reference, even if
            // onDestroy nulls the field meanwhile.
            val warmPool = warmPool
            // Warm path, when the preloaded sample matches. Example: prepareLocalSource(r) stores
            // (r, 3), and speakLocal(r) plays sample 3 and resets to (-1, -1), so a second
            // speakLocal(r) takes the cold path.
            if (currentPair.first == resId && warmPool != null) {
                LogUtil.logDebug("speakLocal warm $currentPair")
                // soundPlayer plays at full left and right volume, priority 1, no loop and normal
                // rate, then unloads the sample and returns the stream id.
                soundPlayer.invoke(warmPool, currentPair.second)
                currentPair = emptyPair
                continuation.resumeSafely(true)

            } else {
                // 创建 SoundPool
                if (coldPool == null) {
                    coldPool = createSoundPool(this)
                }
                coldPool?.let { soundPool ->
                    // 加载音频文件
                    LogUtil.logDebug("speakLocal cold $resId")
                    // Cold path: the continuation is resumed only by this listener, once loading
                    // completes and playback has started.
                    soundPool.setOnLoadCompleteListener(
                        SpeakLoadListener(
                            soundPlayer,
                            soundPool,
                            continuation
                        )
                    )

                    soundPool.load(context, resId, 1)
                }

            }

        }
    }

    override fun requestFocusAlways(isAlways: Boolean) {
        spis.forEach {
            it.requestFocusAlways(isAlways)
        }
    }

    override fun cancel() {
    }

    override fun registerVoiceListener(listener: IVoiceSpi.VoiceListener) {
        spis.forEach {
            it.registerVoiceListener(listener)
        }
    }

    override fun registerReadyCallback(readyCallback: ((Boolean) -> Unit)?, delay: Long) {
    }

    /**
     * Plays the sample that just loaded, detaches itself from the pool and resumes the waiting
     * speakLocal with true.
     */
    private class SpeakLoadListener(
        private val play: (SoundPool, Int) -> Int,
        private val pool: SoundPool,
        private val continuation: CancellableContinuation<Boolean>
    ) : SoundPool.OnLoadCompleteListener {
        override fun onLoadComplete(soundPool: SoundPool?, loadId: Int, status: Int) {
            LogUtil.logDebug("speak result ${play.invoke(pool, loadId)},$loadId")
            pool.setOnLoadCompleteListener(null)
            continuation.resumeSafely(true)
        }
    }

}

private fun createSoundPool(instance: TextSpeechManager): SoundPool {
    // Up to 16 streams can play at once, and the pool's audio is tagged as music content.
    val loadSoundPool = SoundPool.Builder()
        .setMaxStreams(16)  // 最多同时播放数量
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        .build()
    return loadSoundPool
}
