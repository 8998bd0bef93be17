/*
 * Base view model that keeps screen state in a StateFlow and sends one-off events through a
 * channel. Subclasses supply getInitialState, which runs while the base constructor initializes,
 * before any subclass fields are set.
 */
package com.zalnotra.lmsandroid.printer.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseComposeViewModel<State, Event>: ViewModel() {

    abstract fun getInitialState(): State
    private val stateMutable = MutableStateFlow<State>(getInitialState())

    /**
     * A Channel with default arguments has no buffer, so send suspends in its coroutine until a
     * collector takes the event, and each event reaches only one collector.
     */
    private val eventMutable = Channel<Event>()
    val event: Flow<Event> = eventMutable.receiveAsFlow()

    val state: StateFlow<State> = stateMutable

    init {
        setState(getInitialState())
    }

    fun event(event: Event) {
        viewModelScope.launch {
            eventMutable.send(event)
        }

    }

    fun setState(state: State) {
        stateMutable.value = state
    }

    fun updateState(updater: State.() -> State) {
        stateMutable.value = updater.invoke(stateMutable.value ?: getInitialState())
    }

    fun withState(stateConsumer: State.() -> Unit) {
        stateMutable.value?.let { stateConsumer(it) }
    }

}
