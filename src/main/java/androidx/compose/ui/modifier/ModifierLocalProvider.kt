package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A modifier element that provides a value for a [ProvidableModifierLocal] key.
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * The [ProvidableModifierLocal] that this [ModifierLocalProvider] provides.
     */
    val key: ProvidableModifierLocal<T>

    /**
     * The value of this provider.
     */
    val value: T
}
