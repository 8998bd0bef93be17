package com.zalnotra.lmsandroid.tools

import android.util.Log
import com.taobao.tao.log.TLog

/**
 * The app's log lines: to the platform log, and once the log SDK is set up ([tlogInited]) also to
 * its log files, which the log uploaders send.
 */
object LexLog {
    @JvmStatic
    @Volatile
    var tlogInited = false

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
        if (tlogInited) TLog.logd(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
        if (tlogInited) TLog.logi(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String, throwable: Throwable? = null) {
        Log.e(tag, msg, throwable)
        if (tlogInited) TLog.loge(tag, if (throwable == null) msg else msg + "\n" + Log.getStackTraceString(throwable))
    }
}
