/*
 * Starts MainActivity with step, calorie and duration goals plus content and tip ids as intent
 * extras. Before starting, it sets the shared companion flag toMainFlag to true.
 */
package com.transsion.healthlife.utils

import android.app.Activity
import android.content.Intent
import com.transsion.healthlife.view.MainActivity
import com.transsion.spi.app.ToMainSpi
import java.util.UUID

class ToMainUtil : ToMainSpi {

    override fun toMain(
        context: Activity,
        stepTarget: Int,
        contentId: Int,
        tipId: Int,
        energyConversion: Int,
        activityDuration: Int
    ) {
        val intent = Intent(context, MainActivity::class.java)
            .apply {
                // Intent has no such property, so this sets the companion flag.
                toMainFlag = true
                putExtra("step_goal", stepTarget)
                putExtra("content_id", contentId)
                putExtra("tip_id", tipId)
                putExtra("calories_goal", energyConversion)
                putExtra("sport_duration_goal", activityDuration)
                // A fresh random uuid gives each launch a distinct value.
                putExtra("uuid",UUID.randomUUID().toString())
            }
        context.startActivity(intent)
    }


    companion object {
        /**
         * Shared mutable state that toMain sets to true; this class never resets it.
         */
        var toMainFlag = false
    }

}
