/*
 * Gives a US-locale context and thin plurals look-ups on Resources, as Context extensions and as
 * static calls through LocaleUtils for Java callers.
 */
package com.zalnotra.lmsandroid.tools

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.PluralsRes
import java.util.Locale

fun Context.defaultLocale(): Context {
    val usLocale = Locale.US
    val configuration = resources.configuration
    // The configuration is copied, so the original context keeps its locale; only the returned
    // context uses Locale.US and its left-to-right direction.
    val newConfig = Configuration(configuration)

    newConfig.setLocale(usLocale)
    newConfig.setLayoutDirection(usLocale)

    return createConfigurationContext(newConfig)
}

@Throws(Resources.NotFoundException::class)
fun Context.getQuantityString(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any
): String {
    // formatArgs is spread through as the format arguments; Resources throws NotFoundException
    // when id names no plurals resource.
    return resources.getQuantityString(id, quantity, *formatArgs)
}

@Throws(Resources.NotFoundException::class)
fun Context.getQuantityString(
    @PluralsRes id: Int,
    quantity: Int
): String {
    // With no format arguments, the chosen plural text comes back unformatted.
    return resources.getQuantityString(id, quantity)
}

/**
 * The same plurals look-ups for callers that pass the context.
 */
object LocaleUtils {
    @JvmStatic
    fun getQuantityString(context: Context, @PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.getQuantityString(id, quantity, *formatArgs)

    @JvmStatic
    fun getQuantityString(context: Context, @PluralsRes id: Int, quantity: Int): String =
        context.getQuantityString(id, quantity)
}
