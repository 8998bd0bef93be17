/*
 * Writes API-related messages to the info log. It skips any API whose name contains an ignored key
 * and turns non-string messages into JSON with a Gson created on first use. Each message is split
 * at newlines, and long lines are cut further so no log entry exceeds 4000 characters.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.response

import com.google.gson.Gson
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.networkv2.utils.Logger

object NetworkLogger {
    private val TAG: String = EnvComponentUtils.TAG

    private val IGNORED_KEYS = arrayOf(
        "courier.location.track",
    )

    private val gson: Gson by lazy { Gson() }

    // a null api is treated as ignored
    private fun isIgnored(api: String?): Boolean {
        return api == null || IGNORED_KEYS.any { api.contains(it) }
    }

    // logs line by line, splitting long lines into chunks of at most maxLogSize
    private fun log(message: String) {
        val messageLen = message.length
        val maxLogSize = 4000
        var i = 0
        // For a 9000-character line with no newline, the inner loop logs 4000, 4000 and 1000
        // characters. Then i++ steps over the newline, or past the end of the message.
        while (i < messageLen) {
            var endl = message.indexOf('\n', i)
            if (endl == -1) {
                endl = messageLen
            }
            // The do-while runs at least once, so an empty line between two newlines is still
            // logged as an empty entry.
            do {
                val end = Math.min(endl, i + maxLogSize)
                val logStr = message.substring(i, end)
                Logger.i(TAG, logStr)
                i = end
            } while (i < endl)
            i++
        }
    }

    @JvmStatic
    fun log(api: String?, vararg message: Any) {
        if (isIgnored(api)) return

        message.forEach { msg ->
            val str = if (msg is String) msg else gson.toJson(msg)
            log(str)
        }
    }
}
