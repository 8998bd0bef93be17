/*
 * Injection qualifier; BINARY retention keeps it in bytecode, not reflection.
 */
package com.zalnotra.lopstation.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
