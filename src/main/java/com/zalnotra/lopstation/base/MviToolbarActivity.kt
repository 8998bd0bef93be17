/*
 * Links a toolbar screen to a BaseViewModel: it builds the views, then forwards non-null events
 * and states to the subclass.
 */
package com.zalnotra.lopstation.base

import android.os.Bundle
import com.zalnotra.lopstation.util.observeNonNull

abstract class MviToolbarActivity<State : Any, Event : Any> : BaseToolbarActivity() {

    abstract fun observeState(state: State)

    abstract fun observeEvent(event: Event)

    abstract val viewModel: BaseViewModel<State, Event>

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views must exist before observing, because LiveData can deliver the current state
        // right away.
        initView()
        viewModel.event.observeNonNull(this, ::observeEvent)
        viewModel.state.observeNonNull(this, ::observeState)
    }
}
