package com.zalnotra.lopstation.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds styled text: what is appended between pushSpan and popSpan gets that span.
 */
class AweSpanBuilder {
    private val text = SpannableStringBuilder()
    private val open = ArrayDeque<Pair<Any, Int>>()

    fun append(part: CharSequence): AweSpanBuilder {
        text.append(part)
        return this
    }

    fun pushSpan(span: Any): AweSpanBuilder {
        open.addLast(span to text.length)
        return this
    }

    fun popSpan(): AweSpanBuilder {
        val (span, start) = open.removeLast()
        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = text
}
