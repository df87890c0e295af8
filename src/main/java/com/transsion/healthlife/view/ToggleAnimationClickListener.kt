/*
 * Action 0 flips isEnabled in the view model of a SportInsertActivity. Any other action sets two
 * flags on the animView of an AnimationActivity and finishes it, unless the unit is "all".
 */
package com.transsion.healthlife.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.transsion.module.health.view.activity.AnimationActivity

class ToggleAnimationClickListener(
    private val host: AppCompatActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = host as SportInsertActivity
                // A null value counts as false, so the first toggle sets it to true.
                val current = activity.viewModel.isEnabled.value ?: false
                activity.viewModel.isEnabled.value = !current
            }

            else -> {
                val activity = host as AnimationActivity
                // When unit is "all", the click does nothing and the page stays open.
                if (activity.mAnimationViewModel.unit == "all") return

                activity.mBinding.animView.apply {
                    // 关闭页面前设置播放器内部组件的标志
                    a.d?.j = true
                    a.e?.h = true

                }
                activity.finish()
            }
        }
    }
}
