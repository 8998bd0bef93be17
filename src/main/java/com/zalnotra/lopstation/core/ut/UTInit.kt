package com.zalnotra.lopstation.core.ut

/**
 * Starts tracking: the session carries the company and country chosen.
 */
object UTInit {
    @JvmStatic
    fun initUTSDK() {
        UTTrackUtils.refreshSession()
    }
}
