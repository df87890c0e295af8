package com.transsion.module.sport.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.transsion.module.sport.viewmodel.MotionRecordEvent
import com.transsion.module.sport.viewmodel.MotionRecordState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Abstract base class for ViewModel, defining the abstract interface for Intent, State, and Effect.
 */
abstract class BaseViewModel<Event : UiEvent, State : UiState, Effect : ListChange>
    (application: Application) : AndroidViewModel(application) {

    // Initial state, initialized lazily (by lazy)
    @Suppress("UNCHECKED_CAST")
    private val initialStateLazy = lazy { createInitialState() as State }

    /**
     * Reads the lazy at once, so createInitialState runs while the base class is being
     * constructed, before subclass properties are initialized.
     */
    private val mutableState = MutableStateFlow<State>(initialStateLazy.value)

    // Exposed immutable StateFlow for UI observation
    val state = mutableState.asStateFlow()

    /**
     * No replay or buffer, so emit suspends until the collector started in init has taken the
     * event.
     */
    private val eventFlow = MutableSharedFlow<Event>()

    val sharedEvents = eventFlow.asSharedFlow()

    /**
     * Rendezvous channel: send suspends until a UI collector receives, and each effect goes to one
     * collector only.
     */
    private val effectChannel = Channel<Effect>()

    val effects = effectChannel.receiveAsFlow()

    /**
     * Create the initial state defined by the subclass.
     */
    abstract fun createInitialState(): MotionRecordState

    /**
     * Returns the current UI state held by the StateFlow.
     */
    fun getState() = state.value

    init {
        /**
         * Central event processor in the MVI architecture.
         */
        viewModelScope.launch {
            // collect handles one event at a time, in emission order.
            sharedEvents.collect { event ->
                handleEvent(event)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun sendEvent(event: MotionRecordEvent) {
        viewModelScope.launch {
            eventFlow.emit(event as Event)
        }
    }

    /**
     * Handle Intent
     * This is the core business logic entry point.
     * Logic handling is performed here, and the state is updated or UI effects are triggered.
     */
    abstract fun handleEvent(event: Event)

    /**
     * Update the UI state (State) (Reduce operation).
     */
    fun setState(reduce: State.() -> State) {
        val newState = getState().reduce()
        // StateFlow skips a value equal to the current one, so a reduce that changes nothing
        // notifies no observer.
        mutableState.value = newState
    }

    /**
     * Trigger UI Effect (Side Effect).
     */
    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch {
            effectChannel.send(effectValue)
        }
    }
}
