/*
 * Immutable reject reason holding an integer id, its text and a string code.
 */
package com.zalnotra.lopstation.model

data class RejectReason(
    val id: Int,
    val text: String,
    val code: String
)
