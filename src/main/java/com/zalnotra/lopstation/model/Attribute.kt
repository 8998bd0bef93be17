/*
 * Serializable code, label and text triple, where every field defaults to an empty string.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class Attribute(val code: String = "",
                     val label: String = "",
                     val text: String = "") : Serializable
