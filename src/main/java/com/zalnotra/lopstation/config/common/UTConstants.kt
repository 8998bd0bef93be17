package com.zalnotra.lopstation.config.common

/**
 * Keys and ids of the app's tracking events.
 */
object UTConstants {
    /** the app's own first part of every page's tracking id */
    const val SPMA = "lopstation"
    const val SPM_CURRENT = "spm-cnt"
    const val SPM_URL = "spm-url"
}
