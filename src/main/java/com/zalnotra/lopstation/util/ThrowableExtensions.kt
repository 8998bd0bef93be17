/*
 * Turns any Throwable into display text, preferring MTopError's retMsg.
 */
package com.zalnotra.lopstation.util

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError

fun Throwable.errorMessage() : String = if (this is MTopError) retMsg else message ?: "UNKNOWN";
