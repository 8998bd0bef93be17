/*
 * Collects characters from a keyboard-style scanner into a string and broadcasts that string when
 * Tab or Enter arrives. addKey is the entry point. The builder persists across calls, so
 * characters accumulate until a terminator flushes them.
 */
package com.zalnotra.lmsandroid.scanner

import android.content.Context
import android.util.Log
import android.view.KeyEvent

/**
 * 蓝牙扫描枪的键盘消息缓冲器
 */
class BarcodeMessageBuffer {
    companion object {
        private const val TAG = "BarcodeMessageBuffer"

        private const val UNICODE_TAB = 9 //Tab
        private const val UNICODE_FINISH = 10 //回车键
        private const val UNICODE_LOWER_LIMIT = 0x00 //除去一些特殊控制功能键，unicode 字符区间底部
        private const val UNICODE_UPPER_LIMIT = 0xFFFF //除去一些特殊控制功能键，unicode 字符区间顶部
    }

    private val stringBuilder = StringBuilder()

    private fun addChar(char: Char) {
        stringBuilder.append(char)
        log("KeyBuffer append: $stringBuilder")
    }

    private fun flush(context: Context) {
        val result = stringBuilder.toString()
        // The builder is cleared before broadcasting, so the next scan starts empty. Two
        // terminators in a row produce an empty string, which is not sent.
        stringBuilder.setLength(0)

        log("KeyBuffer flush: $result")

        if (!result.isNullOrEmpty()) {
            ScannerLibProvider.getInstance().sendBroadcast(context, result)
        }
    }

    private fun log(msg: String) {
        Log.d(TAG, "$msg")
    }

    fun addKey(context: Context, keyEvent: KeyEvent) {
        val unicode = keyEvent.unicodeChar
        // Keys that produce no character, such as Shift, report 0 and are dropped. Values above
        // 0xFFFF would not fit in a Char.
        if (unicode <= UNICODE_LOWER_LIMIT || unicode > UNICODE_UPPER_LIMIT) {
            return
        }

        if (unicode == UNICODE_TAB || unicode == UNICODE_FINISH) {
            flush(context)

            return
        }

        addChar(unicode.toChar())
    }
}
