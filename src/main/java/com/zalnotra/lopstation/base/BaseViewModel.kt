/*
 * Holds screen state as LiveData with an initial value, plus one-shot events through
 * SingleLiveEvent. updateState builds the next state from the current one.
 */
package com.zalnotra.lopstation.base

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnotra.lopstation.util.SingleLiveEvent

abstract class BaseViewModel<State : Any, Event : Any> : ViewModel() {

    // Seeded with the initial state on first use, once the subclass has set it, so observers
    // get a state at once and updateState rarely needs its fallback.
    private val stateMutable: MutableLiveData<State> by lazy { MutableLiveData(initialState) }

    abstract val initialState: State

    val state: LiveData<State> get() = stateMutable

    private val eventMutable: SingleLiveEvent<Event> = SingleLiveEvent()

    val event: LiveData<Event> = eventMutable

    fun event(event: Event) {
        eventMutable.value = event
    }

    @MainThread
    fun postState(state: State) {
        stateMutable.postValue(state)
    }

    @MainThread
    fun setState(state: State) {
        stateMutable.value = state
    }

    @MainThread
    fun updateState(updater: (State) -> State) {
        // If the value is missing, the update starts from a fresh initial state.
        val state = stateMutable.value ?: initialState
        stateMutable.value = updater(state)
    }

    fun withState(stateConsumer: (State) -> Unit) {
        // Does nothing while no state is set.
        stateMutable.value?.let { stateConsumer(it) }
    }
}
