/*
 * Logs network API data through Logger at info level, but skips any API that is null or contains
 * an ignored key. The public log turns each non-String argument into JSON with a lazily created
 * Gson. The private log splits the text at newlines and cuts any longer line into pieces of at
 * most 4000 characters.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.response

import com.google.gson.Gson
import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.networkv2.utils.Logger

object NetworkLogger {
    private val TAG = EnvComponentUtils.TAG

    /**
     * 不用打印的api
     */
    private val IGNORED_KEYS = arrayOf(
        "courier.location.track"
    )

    /**
     * Gson
     */
    private val gson by lazy { Gson() }

    /**
     * 判断该api是否需要打印
     *
     * @param api api
     */
    private fun isIgnored(api: String?): Boolean {
        api?.let {
            for (ignoreApi in IGNORED_KEYS) {
                if (it.contains(ignoreApi)) {
                    return true
                }
            }
            return false
        } ?: return true
    }

    /**
     * 按换行符分段打印，每段最多4000个字符
     */
    private fun log(msg: String) {
        val length = msg.length
        var start = 0
        var lineEnd = 0
        while (start < length) {
            lineEnd = msg.indexOf('\n', start)
            if (lineEnd == -1) lineEnd = length
            while (true) {
                // A 9000-character line prints as pieces of 4000, 4000 and 1000 characters.
                val end = minOf(lineEnd, start + 4000)
                Logger.i(TAG, msg.substring(start, end))
                if (end >= lineEnd) {
                    // The +1 steps past the newline. A line of exactly 4000 characters also ends
                    // here, because end equals lineEnd.
                    start = end + 1
                    break
                } else {
                    start = end
                }
            }
        }
    }

    @JvmStatic
    fun log(api: String?, vararg message: Any) {
        if (isIgnored(api)) return
        for (item in message) {
            if (item is String) {
                log(item)
            } else {
                log(gson.toJson(item))
            }
        }
    }
}
