/*
 * Value holder for a cage, made of a required code only.
 */
package com.zalnotra.lopstation.model

data class Cage(
    val code: String,
)
