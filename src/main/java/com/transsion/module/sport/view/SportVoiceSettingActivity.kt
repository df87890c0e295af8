/*
 * Voice and vibration settings screen that binds a SportVoiceSettingViewModel into its
 * data-binding layout and adds a title bar whose back button closes the activity. It also lets
 * each whole row toggle its switch and restyles the track colour of both switches.
 */
package com.transsion.module.sport.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.transsion.module.sport.R
import com.transsion.module.sport.view.widget.TitleBarProperty
import com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel
import sport.databinding.SportVoiceSettingBinding

class SportVoiceSettingActivity:SportBindingActivity<SportVoiceSettingBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private val viewModel: SportVoiceSettingViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater): SportVoiceSettingBinding {
        return SportVoiceSettingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // The binding needs a lifecycle owner to observe LiveData in the view model; without
            // it, bound values would not update.
            lifecycleOwner = this@SportVoiceSettingActivity
            setViewModel(this@SportVoiceSettingActivity.viewModel)
            includedTitleBar.setViewModel(TitleBarProperty().apply {
                title = getString(R.string.sport_settings)
                onBackClick = {
                    finish()
                }
            })

            // A click anywhere on the row toggles its switch, not only a tap on the switch itself.
            flSwitchVibration.setOnClickListener { switchVibration.toggle() }
            flSwitchVoice.setOnClickListener { switchVoice.toggle() }

            //Switch样式微调
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf())
            // The order matches states. Checked gets primary_F80, and every other state gets
            // white, because the empty set matches anything and ColorStateList takes the first
            // match.
            val buttonColor = intArrayOf(
                resources.getColor(R.color.primary_F80),
                resources.getColor(R.color.white))
            val switchColorList = ColorStateList(states, buttonColor)
            switchVibration.trackTintList = switchColorList
            switchVoice.trackTintList = switchColorList

        }
    }
}
