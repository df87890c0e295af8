package com.evnonix.eventbus.core

import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap

/**
 * ViewModel impl local and cross-page communication
 *
 * @see SharedViewModel
 */
class EventViewModel : ViewModel() {
    // event livedata map
    private val eventLiveData = HashMap<Int,HanLiveData<Message<Any>>>()
    // key event livedata map, key event
    private val keyEventLiveData = HashMap<String, ConcurrentHashMap<Int, HanLiveData<Message<Any>>>>()
}
