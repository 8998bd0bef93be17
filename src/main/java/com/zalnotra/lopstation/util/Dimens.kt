package com.zalnotra.lopstation.util

import android.content.res.Resources

/**
 * This many dp in pixels on this screen.
 */
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
