/*
 * Plays a full-screen goal-completion video chosen by the "achieve_goal_type" intent extra, then
 * fades in today's step, calorie and duration figures against their goals. onCreate picks the
 * asset, copies it into the cache directory, hands the file to the animation view, sets margins
 * and, except for "all", a closing timer. When the player reports a start, onVideoStart waits,
 * queries today's data and posts three texts into the view model, which is also set as the
 * binding's viewModel. The view model's unit field carries the goal type from onCreate to
 * onVideoStart, and tapping the card queries the data again for the share page.
 */
package com.transsion.module.health.view.activity

import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.health.binding.AiSuggestBinding
import app.player.AnimListener
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qgame.quavivio.util.ScaleType
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.step.StepSource
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StatusBarUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringByName
import com.transsion.common.utils.getStringFromApplication
import com.transsion.healthlife.view.FinishActivityClickListener
import com.transsion.healthlife.view.ToggleAnimationClickListener
import com.transsion.module.health.R
import com.transsion.module.health.viewmodel.HealthSummaryViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimationActivity : BaseFoldActivity(), AnimListener {

    /**
     * Set in onCreate; onDestroy checks isInitialized before reading it.
     */
    lateinit var mBinding: AiSuggestBinding
    /**
     * Obtained through ViewModelProvider, so the same instance survives the recreate() in
     * onConfigurationChanged; it holds unit, countLiveData, threeCircleEntity and the three text
     * LiveData values.
     */
    lateinit var mAnimationViewModel: HealthSummaryViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilding makes onCreate run again and read the margin dimensions for the new
        // configuration; it also copies the asset again, restarts the video and restarts the
        // five-second timer.
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The source check runs in a coroutine, so the rest of onCreate still builds and starts
        // the screen; finish() happens afterwards only when the check returns false.
        lifecycleScope.launch {
            if (!isShowAnimation()) {
                finish()
            }
        }
        mAnimationViewModel = ViewModelProvider(this)[HealthSummaryViewModel::class.java]
        mBinding = AiSuggestBinding.inflate(layoutInflater)
        mBinding.viewModel = mAnimationViewModel
        mBinding.lifecycleOwner = this
        StatusBarUtil.setTransparentStatusBar(this, true, false)
        StatusBarUtil.disableLightStatusBar(this)
        this.setContentView(mBinding.root)
        mBinding.animView.setScaleType(ScaleType.CENTER_CROP)
        mBinding.animView.setAnimListener(this)
        mBinding.ivIcon.setOnClickListener(FinishActivityClickListener(this, 1))
        mBinding.root.setOnClickListener(ToggleAnimationClickListener(this, 1))
        mBinding.cardView.setOnClickListener {
            lifecycleScope.launch {
                shareAnimationData()
            }
        }
        // With no extra the whole block is skipped: no video, no margins and no timer, only the
        // title below.
        val goalType = intent.getStringExtra("achieve_goal_type")
        goalType?.let {
            // Stored so onVideoStart can choose its delay from the goal type.
            mAnimationViewModel.unit = it
            var count = 1
            // Example: "calories" gives count 2 and the calories asset. An unknown value gives a
            // null path, so no count is posted and no file is played, yet the timer and the
            // else-branch margins below still apply.
            val assetPath = when (goalType) {
                "steps" -> {
                    count = 1
                    "animation/anim_three_circle_steps.mp4"
                }

                "calories" -> {
                    count = 2
                    "animation/anim_three_circle_calories.mp4"
                }

                "durations" -> {
                    count = 3
                    "animation/anim_three_circle_durations.mp4"
                }

                "all" -> {
                    count = 4
                    "animation/anim_three_circle_all.mp4"
                }

                else -> null
            }
            var file: File? = null
            assetPath?.let { path ->
                mAnimationViewModel.countLiveData.postValue(count)
                // Copy the asset video to a temporary file for the player
                val inputStream: InputStream = mAnimationViewModel.getApplication<Application>().assets.open(path)
                // One fixed file name in the cache directory, overwritten on every run.
                val targetPath = mAnimationViewModel.getApplication<Application>().cacheDir.path +
                    File.separator + "vap_temp.mp4"
                file = File(targetPath)
                val out = FileOutputStream(targetPath)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns -1 at the end of the stream, which ends the loop; a 2500-byte asset
                // is written as 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    out.write(buffer, 0, bytesRead)
                }
                out.close()
                inputStream.close()
            }
            LogUtil.logInfo("AnimationActivity, goalType: $goalType, " + " file: $file")
            file?.let {
                // Only reached when an asset was copied, since file stays null otherwise.
                mBinding.animView.c(it)
            }
            // Every type except "all" closes itself 5000 ms after onCreate; an "all" screen has no
            // timer.
            if (goalType != "all") {
                lifecycleScope.launch {
                    delay(5000L)
                    finish()
                }
            }
            // The casts require animView's parent to be a FrameLayout and llRoot's parent a
            // ConstraintLayout, otherwise a ClassCastException is thrown; the margins are changed
            // in place before the first layout pass.
            val layoutParams = (mBinding.animView.layoutParams as FrameLayout.LayoutParams)
            val layoutParams2 = mBinding.llRoot.layoutParams as ConstraintLayout.LayoutParams
            when (goalType) {
                "all" -> {
                    layoutParams.topMargin = this.resources.getDimension(R.dimen.health_video_view_margin_top).toInt()
                    layoutParams2.topMargin =
                        this.resources.getDimension(R.dimen.health_animation_data_margin_top).toInt()
                }

                else -> {
                    layoutParams.topMargin = this.resources.getDimension(R.dimen.margin_78px).toInt()
                    layoutParams2.topMargin = this.resources.getDimension(R.dimen.margin_1107px).toInt()
                }
            }
        }
        // Looked up by the resource name "complete" rather than by an R id.
        val title = this.getStringByName("complete")
        mBinding.tvTitle.text = title
    }

    override fun onDestroy() {
        if (this::mBinding.isInitialized) {
            // Stop the decoder and the audio player of the animation view
            val player = mBinding.animView.a
            player.d?.j = true
            player.e?.h = true
        }
        // Reset on every destroy, whether or not the binding was created.
        GoalUtil.syncing.set(false)
        super.onDestroy()
    }

    /**
     * The player callbacks only log; after a failure the screen stays as it is and a non-"all"
     * screen still closes on its timer.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogUtil.logInfo("AnimationActivity, onFailed() errorType: $errorType, " + " errorMsg: $errorMsg")
    }

    override fun onVideoComplete() {
        LogUtil.logInfo("AnimationActivity, onVideoComplete() ")
    }

    override fun onVideoDestroy() {
        LogUtil.logInfo("AnimationActivity, onVideoDestroy() ")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        LogUtil.logInfo("AnimationActivity, onVideoRender() frameIndex: $frameIndex")
    }

    override fun onVideoStart() {
        // Set in onCreate from the intent extra; it decides the wait before the data appears.
        val goalType = mAnimationViewModel.unit
        lifecycleScope.launch {
            if (goalType == "all") {
                // "all" waits 2000 ms before showing the figures, every other type 766 ms.
                delay(2000L)
            } else {
                delay(766L)
            }
            // Stored on the view model; when null, no text is posted, but clContent is still shown
            // below.
            mAnimationViewModel.threeCircleEntity =
                FlutterDataUtil.queryThreeCircleData(DateUtil.getTodayStart(), null)
            mAnimationViewModel.threeCircleEntity?.let { threeCircleEntity ->
                val isAppLanguageAr = Locale.getDefault().language == "ar"
                val threeCircleSteps = StringFormatUtil.formatUs("%s", threeCircleEntity.threeCircleSteps.toString())
                val stepGoal = StringFormatUtil.formatUs("%s", threeCircleEntity.stepGoal.toString())
                val unitStep = mAnimationViewModel.getApplication<Application>().getStringByName("sport_step_unit")
                // Example: in Arabic a stepGoal of 10000 gives the second argument "10000 "
                // followed by the unit text, paired with the formatted step count as the first
                // argument.
                mAnimationViewModel.primaryText.postValue(
                    mAnimationViewModel.createSpannableString(
                        threeCircleSteps,
                        if (isAppLanguageAr) threeCircleEntity.stepGoal.toString() + " " + unitStep else "$stepGoal $unitStep"
                    )
                )

                val threeCircleCalories = StringFormatUtil.formatUs("%s", threeCircleEntity.threeCircleCalories.toString())
                val caloriesGoal = StringFormatUtil.formatUs("%s", threeCircleEntity.caloriesGoal.toString())
                val unitCalories = mAnimationViewModel.getStringFromApplication(R.string.common_kcal)
                mAnimationViewModel.secondaryText.postValue(
                    mAnimationViewModel.createSpannableString(
                        threeCircleCalories,
                        if (isAppLanguageAr) threeCircleEntity.caloriesGoal.toString() + " " + unitCalories else "$caloriesGoal $unitCalories"
                    )
                )

                val threeCircleDurations = StringFormatUtil.formatUs("%s", threeCircleEntity.threeCircleDurations.toString())
                val durationsGoal = StringFormatUtil.formatUs("%s", threeCircleEntity.durationsGoal.toString())
                val unitDurations = mAnimationViewModel.getApplication<Application>().getStringByName("sport_min")
                mAnimationViewModel.tertiaryText.postValue(
                    mAnimationViewModel.createSpannableString(
                        threeCircleDurations,
                        if (isAppLanguageAr) threeCircleEntity.durationsGoal.toString() + " " + unitDurations else "$durationsGoal $unitDurations"
                    )
                )
            }
            // Runs after the delay whether or not data was found; because the coroutine lives in
            // lifecycleScope, it is cancelled if the activity is destroyed while waiting.
            mBinding.clContent.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this@AnimationActivity, R.anim.health_anim_alpha)
            mBinding.clContent.startAnimation(animation)
        }
    }

    override fun consumeConfig(config: AnimConfig): Boolean {
        // Returns true for every config without inspecting it.
        return true
    }

    private suspend fun isShowAnimation(): Boolean {
        // True only for StepSource.MIX; any other source makes onCreate close the screen.
        val healthStepSourceType = FlutterDataUtil.getLocalStepSourceType(this)
        return healthStepSourceType == StepSource.MIX
    }

    private suspend fun shareAnimationData() {
        val entity = FlutterDataUtil.queryThreeCircleData(DateUtil.getTodayStart(), null)
        // The share page receives today's three values, their three goals and startDate under
        // these keys.
        val mapData = mutableMapOf<String, Any>()
        mapData["startDate"] = entity.startDate
        mapData["steps"] = entity.threeCircleSteps
        mapData["calories"] = entity.threeCircleCalories
        mapData["durations"] = entity.threeCircleDurations
        mapData["stepGoal"] = entity.stepGoal
        mapData["caloriesGoal"] = entity.caloriesGoal
        mapData["durationsGoal"] = entity.durationsGoal
        // Opening the page and finishing are done on the main dispatcher, since the query above
        // ran in a suspend call.
        withContext(Dispatchers.Main) {
            FlutterUtil.openPage(this@AnimationActivity, "id_share", mapData)
            finish()
        }
        // Sent only after the share page has been opened and finish() has been requested.
        AthenaUtil.sendAthenaData(null, "health_vitality_rings_animation_share_cl")
    }
}
