/*
 * Strips characters up to and including space from both ends, as String.trim does, then deletes
 * any newline left inside, so "  AB\nC \n" becomes "ABC".
 */
package com.zalnotra.lmsandroid.scanner.util

import kotlin.jvm.JvmStatic

/**
 * 扫码工具类
 */
object ScannerUtil {

    /**
     * 回车换行符
     */
    private const val LINE_BREAK = "\n"

    /**
     * 条码标准化
     */
    @JvmStatic
    fun normalize(barcode: String): String {
        val len = barcode.length
        var st = 0
        var end = len - 1
        var tag = 0

        while (st <= end) {
            val index = if (tag == 0) st else end
            val b = barcode[index] <= ' '

            when (tag) {
                0 -> if (b) st++ else tag = 1
                else -> if (b) end-- else break
            }
        }
        // An empty or all-blank input leaves st past end, which gives an empty string.
        return barcode.substring(st, end + 1).replace(LINE_BREAK, "")
    }
}
