/*
 * Exposes a lifecycle's latest event as Compose state, which reads ON_ANY until the first callback
 * arrives; the observer is registered once per lifecycle and removed when the composable leaves or
 * the lifecycle changes.
 */
package com.zalnotra.lmsandroid.printer.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event -> state.value = event }
        addObserver(observer)
        onDispose {
            removeObserver(observer)
        }
    }
    return state
}
