/*
 * Finishes host. Action 0 expects a SportInsertActivity and any other value an AnimationActivity.
 * A host of the wrong type makes the cast throw ClassCastException.
 */
package com.transsion.healthlife.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.transsion.module.health.view.activity.AnimationActivity

class FinishActivityClickListener(
    private val host: AppCompatActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = host as SportInsertActivity
                activity.finish()
            }
            else -> {
                val activity = host as AnimationActivity
                activity.finish()
            }
        }
    }
}
