package com.transsion.common.utils

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

// Unregisters the launcher once the activity is destroyed
fun registerLauncher(activity:ComponentActivity,launcher: ActivityResultLauncher<Any>){
    // Each call adds a separate observer, so one launcher passed twice is unregistered twice.
    activity.lifecycle.addObserver(LifecycleDestroyObserver(launcher))
}
