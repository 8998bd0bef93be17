/*
 * Declares a logging sink with verbose, debug, info, warn and error levels. Each level takes a tag
 * and a message, with an optional Throwable.
 */
package com.zalnotra.lmsandroid.survey.network.utils

interface LogDelegate {
    fun v(tag: String, msg: String)

    fun v(tag: String, msg: String, tr: Throwable)

    fun d(tag: String, msg: String)

    fun d(tag: String, msg: String, tr: Throwable)

    fun i(tag: String, msg: String)

    fun i(tag: String, msg: String, tr: Throwable)

    fun w(tag: String, msg: String)

    fun w(tag: String, msg: String, tr: Throwable)

    fun e(tag: String, msg: String)

    fun e(tag: String, msg: String, tr: Throwable)
}
