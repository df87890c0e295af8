/*
 * Holds two LiveData values that start at false and true; @JvmField exposes them to Java as plain
 * fields.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ToggleViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val offLiveData = MutableLiveData(false)
    @JvmField val onLiveData = MutableLiveData(true)
}
