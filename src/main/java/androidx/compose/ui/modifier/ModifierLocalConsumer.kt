package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A modifier element that reads [ModifierLocal]s provided by [ModifierLocalProvider]s.
 */
@Stable
interface ModifierLocalConsumer : Modifier.Element {
    /**
     * Called with a [ModifierLocalReadScope] through which the values provided by
     * [ModifierLocalProvider]s can be read.
     */
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}
