/*
 * Name and code pair, both empty by default and Serializable.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class ThreePl(
    val name: String = "",
    val code: String = ""
) : Serializable
