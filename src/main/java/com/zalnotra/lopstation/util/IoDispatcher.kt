/*
 * Qualifier that tells injected IoDispatcher bindings apart from others. BINARY retention keeps it
 * in class files but hides it from runtime reflection.
 */
package com.zalnotra.lopstation.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
