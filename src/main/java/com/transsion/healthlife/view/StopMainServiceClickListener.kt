package com.transsion.healthlife.view

import android.content.Intent
import android.view.View
import com.transsion.healthlife.service.MainService

class StopMainServiceClickListener(
    private val activity: DebugActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If MainService is not running, stopService just returns false.
        activity.application.stopService(
            Intent(activity.application, MainService::class.java)
        )
    }
}
