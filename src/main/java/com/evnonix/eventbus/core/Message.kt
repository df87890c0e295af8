package com.evnonix.eventbus.core

/**
 * An event message of type T, as EventViewModel's LiveData carry it.
 */
class Message<T>
