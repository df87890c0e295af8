package com.transsion.healthlife.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebugCoroutineClickListener(
    private val activity: DebugActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This scope is new and not tied to the activity, so destroying the activity does not
        // cancel the job.
        CoroutineScope(Dispatchers.Default).launch {
            activity.runDebugCoroutine()
        }
    }
}
