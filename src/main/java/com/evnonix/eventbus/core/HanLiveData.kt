package com.evnonix.eventbus.core

import androidx.lifecycle.MutableLiveData

/**
 * The LiveData EventViewModel keeps one of per event (and per key event).
 */
class HanLiveData<T> : MutableLiveData<T>()
