/*
 * Injection qualifier for a dispatcher; BINARY retention hides it from reflection.
 */
package com.zalnotra.lopstation.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
