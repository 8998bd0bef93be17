/*
 * Serializable code-and-name pair; isValid checks only that code is not blank.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class UserInfo(
    val code: String,
    val name: String,
) : Serializable{
    fun isValid() = code.isNotBlank()
}
