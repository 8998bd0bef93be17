/*
 * Small view helpers: red first-character highlighting, visibility toggling between VISIBLE and
 * GONE, dp-to-pixel conversion from system display metrics, and trimming text to its first three
 * lines.
 */
package com.zalnotra.lmsandroid.survey.util

import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

fun TextView.highlightFirstChar(inputText: String) {
    val spannable = SpannableString(inputText)

    // Colours only the range 0 to 1, so inputText must not be empty or setSpan rejects the span.
    spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = spannable
}

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Uses system metrics, not the view's. For example, 8 at density 2.0 gives 16, and fractional
 * pixels are truncated.
 */
fun Int.toDp(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
).toInt()

/**
 * For example, "a\nb\nc\nd" gives "a\nb\nc", and null gives an empty string.
 */
fun String?.trim3Lines(): String = this?.trimIndent()?.lines(
)?.take(3)?.joinToString("\n")?.trim() ?: ""
