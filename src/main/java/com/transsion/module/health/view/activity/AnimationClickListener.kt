/*
 * Runs the animation click handling on an IO coroutine in the activity's lifecycle scope, so the
 * work leaves the main thread and stops when the activity is destroyed.
 */
package com.transsion.module.health.view.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AnimationClickListener(private val activity: AnimationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            handleAnimationClick(activity)
        }
    }
}
