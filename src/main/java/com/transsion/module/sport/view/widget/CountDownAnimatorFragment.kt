/*
 * Shows a full-screen 3‑2‑1 countdown with spoken numbers, then calls onFinish. onViewCreated
 * starts the location provider, sets immersive flags and launches startCountDown once, guarded by
 * an atomic flag. startCountDown preloads the first clip, then builds a flow that emits the
 * remaining ticks about one second apart. Each tick updates the label, restarts the scale animator
 * and launches speak, which preloads the next clip and paces speech against the previous one.
 * remainingCount and startTime are saved to the bundle, so a recreated fragment resumes partway
 * through the current second.
 */
package com.transsion.module.sport.view.widget

import android.animation.ValueAnimator
import app.animation.StandardEaseInterpolator
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StatusBarUtil
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.R
import com.transsion.module.sport.maps.lcoation.SportLocationProviderFactory
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sport.databinding.FrameTextBinding

class CountDownAnimatorFragment : SensorBindingFragment<FrameTextBinding>(), LifecycleObserver {

    val viewModel: SportRunningRecordActivityViewModel by viewModels()
    val locationProviderLazy = lazy {
        SportLocationProviderFactory.createDefault(
            requireContext()
        )
    }
    /**
     * Scale animation restarted on every tick; it runs 250 ms with no start delay.
     */
    private val tickAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 250L
        interpolator = StandardEaseInterpolator()
        addUpdateListener(CountDownScaleListener(this@CountDownAnimatorFragment))
    }

    /**
     * Runs 250 ms after a 450 ms start delay, so it ends 700 ms after start(). It is cancelled
     * with tickAnimator in onDestroyView.
     */
    val delayedAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 250L
        interpolator = StandardEaseInterpolator()
        startDelay = 450L
        addUpdateListener(CountDownFadeListener(this@CountDownAnimatorFragment))
    }

    private var flowJob: Job? = null

    /**
     * countdown number
     */
    private var remainingCount = 3
    /**
     * Flipped once by compareAndSet in onViewCreated, so a second view creation on the same
     * instance does not launch a second countdown.
     */
    private val countDownStarted = AtomicBoolean(false)
    /**
     * elapsedRealtime of the latest tick; 0 means no tick has happened yet, which decides both the
     * preload and the shortened first wait.
     */
    private var startTime: Long = 0
    var onFinish: (() -> Unit)? = null
    /**
     * Milliseconds spent in the last onEach. emit suspends until onEach finishes, so this value is
     * ready before the next delay subtracts it.
     */
    private var lastEmitCost = 0L

    //voice speak time
    private var speakTime = 0L
    private var voiceEnabled = true
    /**
     * Maps 1–3 to their clips and any other number (0 after the last tick) to the go clip. Does
     * nothing while voice is off.
     */
    private suspend fun preLoad(number: Int) {
        if (voiceEnabled) {
            LogUtil.logDebug("speak preLoad $number")
            val res = when (number) {
                1 -> R.raw.one
                2 -> R.raw.two
                3 -> R.raw.three
                else -> R.raw.go
            }
            if (res > 0) {
                viewModel.textSpeechManager.prepareLocalSource(res)
            }
            LogUtil.logDebug("speak preLoad over $number")
        }
    }

    /**
     * Inflates the mask layout without a parent and builds the binding by hand. It throws with the
     * resource name if tv_count is absent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameTextBinding {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.sport_count_down_mask, null, false)
        val viewId = R.id.tv_count
        var scaleTextView: TextView = ViewBindings.findChildViewById<TextView>(view, viewId) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(viewId)
            )
        )
        return FrameTextBinding(view as FrameLayout, scaleTextView)
    }

    /**
     * Reading the lazy value here creates the provider if it was never created, then stops it. The
     * flow job is cancelled before super.
     */
    override fun onDestroyView() {
        delayedAnimator.cancel()
        tickAnimator.cancel()
        locationProviderLazy.value.stop()
        LogUtil.logDebug("onDestroyView")
        flowJob?.cancel()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("record", remainingCount)
        outState.putLong("recordTime", startTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Writes 3 under key_motion_interrupt on the IO dispatcher on every view creation.
        lifecycleScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(requireContext(), "key_motion_interrupt", 3)
        }
        // The defaults 3 and 0 mean a fresh countdown.
        savedInstanceState?.let {
            remainingCount = it.getInt("record", 3)
            startTime = it.getLong("recordTime", 0L)
        }
        locationProviderLazy.value.start()
        StatusBarUtil.setTransparentStatusBar(requireActivity(), true, true)
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        if (countDownStarted.compareAndSet(false, true)) {
            LogUtil.logDebug("startCountDown")
            lifecycleScope.launch { startCountDown() }
        }
    }

    private suspend fun startCountDown() {
        // Read from DataStore with true as the default; both preLoad and the tick handler depend
        // on it.
        voiceEnabled = DataStoreUtil.output(viewModel.getApplication<Application>(), "key_voice_notify", true)
        //start count down
        if (startTime == 0L) {
            // Only a fresh start preloads, capped at one second; on timeout the result is null and
            // the countdown proceeds anyway.
            val preLoad = withTimeoutOrNull(1000L) {
                //as soon as possible start preLoad
                preLoad(remainingCount)
            }
            LogUtil.logDebug("preLoad result $preLoad")
        }
        flowJob?.cancel()
        // Collected in the activity's lifecycleScope, not the fragment's.
        flowJob = flow {
            LogUtil.logDebug("mTimeStart ${this@CountDownAnimatorFragment} , ${SystemClock.elapsedRealtime() - startTime},$remainingCount")
            // On resume, waits out the rest of the current second. Example: the last tick was 300
            // ms ago, so the delay is 700 ms; a gap over 1000 ms gives a negative delay, which
            // returns at once.
            if (remainingCount < 3 && startTime != 0L) {
                val realGap = SystemClock.elapsedRealtime() - startTime
                delay(min(1000 - realGap, 1000L))
            }
            // From 3 this emits 3, 2, 1; the flow completes after the delay that follows 1.
            for (tick in remainingCount downTo 1) {
                emit(tick)
                startTime = SystemClock.elapsedRealtime()
                delay(1000 - lastEmitCost)
            }
        }
            .onStart {
                viewModel.textSpeechManager.requestFocusAlways(true)
            }
            .onCompletion {
                // onCompletion also runs on cancellation. This guard keeps a destroyed view or a
                // configuration change from playing go or calling onFinish.
                if (!destroyed && !requireActivity().isChangingConfigurations) {
                    if (voiceEnabled) {
                        viewModel.textSpeechManager.speakLocal(R.raw.go)
                    }
                    viewModel.textSpeechManager.requestFocusAlways(false)
                    onFinish?.invoke()
                }
            }
            .onEach {
                LogUtil.logDebug("onEach start")
                val time = System.currentTimeMillis()
                if (!destroyed && voiceEnabled) {
                    LogUtil.logDebug("speak start $it")
                    val res = when (it) {
                        1 -> R.raw.one
                        2 -> R.raw.two
                        3 -> R.raw.three
                        else -> R.raw.go
                    }
                    // Launched separately so the pacing delay inside speak does not hold up the
                    // label and animation.
                    lifecycleScope.launch(Dispatchers.Main.immediate) {
                        speak(res, it)
                    }
                }
                // Decremented first, so a saved count holds the ticks still to come.
                remainingCount--
                binding!!.label.text = it.toString()
                tickAnimator.start()
                lastEmitCost = System.currentTimeMillis() - time
                LogUtil.logDebug("onEach cost $lastEmitCost")
            }.launchIn(requireActivity().lifecycleScope)
    }

    /**
     * Preloads the next clip concurrently; number - 1 is 0 after the last tick, which preloads the
     * go clip.
     */
    private suspend fun CoroutineScope.speak(res: Int, number: Int) {
        launch {
            preLoad(number - 1)
        }
        // Example: the last speech was 850 ms ago, so gap is 150 and speech waits 150 ms. At 600
        // ms ago, gap is 400 but the wait is capped at 200. On the first speech speakTime is 0, so
        // gap is negative and there is no wait.
        var gap = 1000L - (SystemClock.elapsedRealtime() - speakTime)
        //speak count should exactly one sec but if label spend more than 100ms you should speak next in time,
        //latency should between real number present
        if (gap > 100L) {
            LogUtil.logDebug("speak delay $gap")
            delay(min(gap, 200L))
        }
        LogUtil.logDebug("speak real start  $speakTime")
        viewModel.textSpeechManager.speakLocal(res)
        // Stamped after speakLocal returns, so the next gap counts from here.
        speakTime = SystemClock.elapsedRealtime()
        LogUtil.logDebug("speak real end $number")
    }
}
