/*
 * Holds two mutable app-wide settings, exposed to Java as static fields.
 */
package com.zalnotra.lopstation.core.utils

import kotlin.jvm.JvmField

object ConfigInit {
    @JvmField
    var MTL_BUILD_ID = "Local"

    @JvmField
    var TEST_ENTRY = false
}
