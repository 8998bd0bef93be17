/*
 * Writes request and response data to the info log, skipping calls that have no API name or whose
 * name contains an ignored key. Values that are not strings are serialized with a lazily created
 * Gson. Each message is split at newlines and then into pieces short enough for one log call.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.response

import com.google.gson.Gson
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger

/**
 * For logging purpose.
 */
object NetworkLogger {

    private val TAG: String = EnvComponentUtils.TAG
    private val IGNORED_KEYS = arrayOf("courier.location.track")

    private fun isIgnored(api: String?): Boolean {
        if (api == null) return true
        return IGNORED_KEYS.any { api.contains(it) }
    }

    // Logs line by line, splitting long lines into chunks of at most 4000 characters
    private fun log(message: String) {
        var i = 0
        val length = message.length

        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            // Logs one line in slices of at most 4000 characters. A 9000-character line logs
            // 0–4000, 4000–8000 and 8000–9000, and an empty line logs an empty string.
            while (true) {
                val end = minOf(newline, i + 4000)
                Logger.i(TAG, message.substring(i, end))
                if (end >= newline) {
                    break
                }
                i = end
            }
            i = newline + 1
        }
    }

    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun log(api: String?, vararg message: Any) {
        if (isIgnored(api)) return
        for (msg in message) {
            val logMsg =
                if (msg is String)
                    msg
                else
                    gson.toJson(msg)

            log(logMsg)
        }
    }
}
