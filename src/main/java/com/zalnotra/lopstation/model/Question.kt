/*
 * Serializable question identified by questionCode, whose answer defaults to null.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class Question(
    val questionCode: String,
    val questionName: String,
    val answer: Answer? = null
) : Serializable
