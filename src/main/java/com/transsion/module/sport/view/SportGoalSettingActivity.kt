/*
 * Sets up the screen where the user picks a goal for a sport mode and then starts a recording. The
 * mode comes from the intent and the goal state lives in the view model. A grid of preset values
 * writes the chosen value into goalValue, and an observer moves the highlight to match. The start
 * card and the permission fragment's pendingAction both open SportRunningRecordActivity with the
 * current goal and close this screen.
 */
package com.transsion.module.sport.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.utils.PermissionProcess
import com.transsion.module.sport.utils.RunnableClickListener
import com.transsion.module.sport.view.adapter.GoalSettingAdapter
import com.transsion.module.sport.view.adapter.GridSpacingDecoration
import com.transsion.module.sport.view.widget.TitleBarProperty
import com.transsion.module.sport.viewmodel.SportGoalSettingViewModel
import sport.databinding.SportGoalSettingBaseBinding
import app.login.listener.DensityUtil
import androidx.viewbinding.ViewBinding

class SportGoalSettingActivity : SportBindingActivity<SportGoalSettingBaseBinding>() {

    val viewModel by viewModels<SportGoalSettingViewModel>()

    lateinit var permissionProcess: PermissionProcess
    private val titleBarProperty: TitleBarProperty by lazy {
        TitleBarProperty().apply {
            title = getString(R.string.sport_set_goals)
            onBackClick = {
                finish()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): SportGoalSettingBaseBinding {
        val binding =
            SportGoalSettingBaseBinding.inflate(inflater)
        return binding
    }

    lateinit var adapter: GoalSettingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the intent only on first creation or while mode is still -1, so a recreated screen
        // keeps its chosen goal. A missing extra gives DEFAULT_TYPE, and runCatching drops any
        // exception.
        if (savedInstanceState == null || viewModel.mode == -1) {
            intent.runCatching {
                viewModel.setMode(getIntExtra("MOTION_TYPE", DEFAULT_TYPE))
                viewModel.loadLocalGoal(viewModel.mode)
            }
        }
        // Reuse the permission fragment if it is already attached, otherwise add a new one
        val fragmentManager = supportFragmentManager
        // Uses the same tag as the add below, so a recreated activity finds the fragment added
        // before rather than adding a second one.
        val fragment = fragmentManager.findFragmentByTag("SportGoalSettingActivity")
        val process: PermissionProcess
        if (fragment is PermissionProcess) {
            process = fragment
        } else {
            process = PermissionProcess()
            // A transaction committed after state is saved throws IllegalStateException, so in
            // that case the fragment is only logged and not attached. commitNow attaches it at
            // once, so a later lookup by tag finds it.
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction()
                    .add(process, "SportGoalSettingActivity")
                    .commitNow()
            } else {
                LogUtil.logDebug("createInstance add failed")
            }
        }
        // Reads goalType and goalValue when the action runs, not now. Unset values become 0 and
        // 0f.
        process.pendingAction = {
            SportRunningRecordActivity.launch(
                this@SportGoalSettingActivity,
                viewModel.mode,
                GoalSettingEntity(
                    viewModel.goalType.value ?: 0,
                    viewModel.goalValue.value ?: 0f,
                    viewModel.mode
                )
            )
            finish()
        }
        process.sportType = viewModel.mode
        permissionProcess = process

        // Rounds the tapped preset through the view model and writes it only when it differs,
        // because assigning LiveData re-notifies observers even with an equal value.
        adapter = GoalSettingAdapter { item ->
            val goal = viewModel.roundGoal(viewModel, item.value)
            val goalValue = viewModel.goalValue
            if (goalValue.value != goal) {
                goalValue.value = goal
            }
        }

        mBinding.rvGoalForm.apply {
            adapter = this@SportGoalSettingActivity.adapter
            val horizontalSpacing = DensityUtil.dpToPx(12.0f)
            val verticalSpacing = DensityUtil.dpToPx(16.0f)
            // Three columns, with 12dp between columns and 16dp between rows.
            layoutManager = GridLayoutManager(this@SportGoalSettingActivity, 3)
            val spacingDecoration = GridSpacingDecoration(horizontalSpacing, verticalSpacing)
            addItemDecoration(spacingDecoration)
        }
        mBinding.includedGoalItem.setViewModel(titleBarProperty)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        val listener = GoalTypeClickListener(this)
        mBinding.tvGoalValue.setOnClickListener(listener)
        mBinding.ivIcon.setOnClickListener(listener)

        // Performs the same launch-and-finish as pendingAction, wrapped in RunnableClickListener
        // with the lifecycle scope and fragment manager.
        val clickListener =
            RunnableClickListener(
                lifecycleScope,
                this,
                supportFragmentManager,
                null
            ) {
                SportRunningRecordActivity.launch(
                    this@SportGoalSettingActivity,
                    viewModel.mode,
                    GoalSettingEntity(
                        viewModel.goalType.value ?: 0,
                        viewModel.goalValue.value ?: 0f,
                        viewModel.mode
                    )
                )
                finish()
            }
        mBinding.cardView.setOnClickListener(clickListener)

        /**
         * 多个可观察字段的监听
         * */
        viewModel.goalItemList.observe(this) {
            // The whole list is replaced, so every row is redrawn.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        viewModel.goalValue.observe(this) {
            LogUtil.logDebug("mGoalValue Change $it")
            val goalValue: Float = it
            // Exact float match, so a value that matches no preset gives -1 and clears the
            // highlight. For example, with items [1, 3, 5], goal 3 and a previous selection of 0,
            // rows 0 and 1 are redrawn and lastSelectedPosition becomes 1.
            val index = adapter.items.indexOfFirst { item -> item.value == goalValue }
            if (adapter.selectedPosition != index) {
                adapter.selectedPosition = index
                adapter.notifyItemChanged(adapter.lastSelectedPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.lastSelectedPosition = adapter.selectedPosition
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Sends the page-show event on every resume, tagged with the sport name for the current mode.
     */
    override fun onResume() {
        super.onResume()

        SportTypeHelper.launchSportPage(
            "run_ride_set_goals_show", "type", SportTypeHelper.getSportName(
                viewModel
                    .mode
            )
        )
    }
}
