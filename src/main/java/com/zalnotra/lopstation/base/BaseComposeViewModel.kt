/*
 * Keeps a screen's state in a StateFlow and sends one-time events through a Channel exposed as a
 * Flow. setState replaces the state whole; updateState builds the new state from the current one.
 */
package com.zalnotra.lopstation.base

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseComposeViewModel<State, Event> : ViewModel() {
    abstract fun getInitialState(): State

    private val stateMutable = MutableStateFlow(getInitialState())
    val state: StateFlow<State> = stateMutable

    private val eventMutable = Channel<Event>()
    /**
     * Each event reaches only one collector. The channel has no buffer, so the coroutine launched
     * by event() stays suspended until a collector takes the event, or until viewModelScope is
     * cancelled.
     */
    val event: Flow<Event> = eventMutable.receiveAsFlow()

    init {
        setState(getInitialState())
    }

    fun event(event: Event) {
        viewModelScope.launch {
            eventMutable.send(event)
        }
    }

    @MainThread
    fun setState(state: State) {
        stateMutable.value = state
    }

    @MainThread
    fun updateState(updater: State.() -> State) {
        // The updater runs as an extension on the current state and returns the next one, for
        // example updateState { copy(loading = true) } on a data class state.
        stateMutable.value = updater(stateMutable.value ?: getInitialState())
    }

    /**
     * Calls the consumer at once with the current value and does not watch for later changes.
     */
    fun withState(stateConsumer: (state: State) -> Unit) {
        stateMutable.value?.let {
            stateConsumer(it)
        }
    }
}
