/*
 * Builds a CharSequence that swaps numbered placeholders like {0} for bold arguments.
 */
package com.zalnotra.lopstation.util

import android.graphics.Typeface
import android.text.style.StyleSpan

fun String.buildSpans(highlightArgs: List<String>): CharSequence {
    val awesomeSpans = AweSpanBuilder()
    var pos = 0;
    // Only each placeholder's first occurrence counts, and absent ones are skipped; "Sent {0} of
    // {1}" with ["5","2"] gives "Sent ", bold 5, " of ", bold 2.
    val found = highlightArgs.indices
        .map { i -> i to this.indexOf("{$i}") }
        .sortedBy { it.second }
    for ((i, startIndex) in found) {
        val part = "{$i}"
        if (startIndex > -1) {
            if (pos < startIndex) {
                val str = this.substring(pos, startIndex)
                awesomeSpans.append(str)
            }
            awesomeSpans.pushSpan(StyleSpan(Typeface.BOLD)).append(highlightArgs[i]).popSpan();
            pos = startIndex + part.length
        }
    }
    if (pos < this.length) {
        awesomeSpans.append(this.substring(pos, this.length))
    }
    return awesomeSpans.build()
}
