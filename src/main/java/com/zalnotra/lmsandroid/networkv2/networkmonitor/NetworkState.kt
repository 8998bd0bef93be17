package com.zalnotra.lmsandroid.networkv2.networkmonitor

/**
 * The kind of network the device is on.
 */
enum class NetworkState {
    GPRS, WIFI, NONE
}
