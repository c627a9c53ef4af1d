/*
 * Base class for screens built on event, state and effect streams. setEvent posts an event, and a
 * collector started during construction passes it to handleEvent. handleEvent either updates
 * uiState through setState or sends one-off effects that the UI collects.
 */
package com.zalbetor.debuglibrary.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel <Event : UiEvent, State : UiState, Effect : UiEffect> : ViewModel() {

    /**
     * This is evaluated when _uiState is built, so createInitialState runs during base-class
     * construction, before the subclass's own property initializers.
     */
    private val initialState : State by lazy { createInitialState() }

    private val coroutineContext: CoroutineContext = Dispatchers.IO

    /* State */
    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /* Event */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    /**
     * The shared flow has no replay and no buffer, so each emit waits until the collector started
     * in init takes the event.
     */
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /* Effect */
    private val _effect: Channel<Effect> = Channel()
    /**
     * The rendezvous channel makes each send wait for a receiver, and each effect reaches only one
     * collector.
     */
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * This must stay below the event declarations, because init blocks run in source order and
     * subscribeEvents reads event.
     */
    init {
        subscribeEvents()
    }

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    val currentState: State
        get() = uiState.value

    private fun subscribeEvents() {
        viewModelScope.launch {
            event.collect {
                handleEvent(it)
            }
        }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    /**
     * If the reducer returns a state equal to the current one, the StateFlow does not change and
     * collectors see nothing.
     */
    protected fun setState(reduce: State.() -> State) {
        val newState = currentState.reduce()

        _uiState.value = newState
    }

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }
}
