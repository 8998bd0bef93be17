/*
 * Extension helpers that set a view's visibility in one call each.
 */
@file:JvmName("XiniaoScannerViewKt")

package com.zalnotra.xiniao

import android.view.View

internal fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Unlike invisible, gone also frees the view's layout space.
 */
internal fun View.gone() {
    this.visibility = View.GONE
}

internal fun View.visible() {
    this.visibility = View.VISIBLE
}
