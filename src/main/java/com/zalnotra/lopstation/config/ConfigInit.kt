/*
 * Holds mutable global settings, exposed as plain static fields to Java.
 */
package com.zalnotra.lopstation.config

import kotlin.jvm.JvmField

object ConfigInit {
    @JvmField
    var TEST_ENTRY = false

    @JvmField
    var MTL_BUILD_ID = "50002457"
}
