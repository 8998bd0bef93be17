/*
 * Screen state as LiveData that starts at initialState, one-off events as LiveData, and the Rx
 * subscriptions of the screen, disposed when the view model is cleared.
 */
package com.zalnotra.lmsandroid.survey.feature.survey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<State : Any, Event : Any> : ViewModel() {

    abstract val initialState: State

    // Made on first use, since initialState is set by the subclass after this class's init.
    private val stateMutable by lazy { MutableLiveData(initialState) }
    val state: LiveData<State> get() = stateMutable

    private val eventMutable = MutableLiveData<Event>()
    val event: LiveData<Event> = eventMutable

    private val disposables = CompositeDisposable()

    protected fun updateState(update: State.() -> State) {
        stateMutable.value = (stateMutable.value ?: initialState).update()
    }

    protected fun event(event: Event) {
        eventMutable.value = event
    }

    protected fun Disposable.addToDisposables() {
        disposables.add(this)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
