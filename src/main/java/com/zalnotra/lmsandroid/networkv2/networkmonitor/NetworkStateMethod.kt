/*
 * Holds a reflected method, its subscriber object and network states, which default to GPRS, WIFI
 * and NONE.
 */
package com.zalnotra.lmsandroid.networkv2.networkmonitor

import java.lang.reflect.Method

class NetworkStateMethod {
    var method: Method? = null
    var subscriber: Any? = null
    var netWorkState: Array<NetworkState> = arrayOf(NetworkState.GPRS, NetworkState.WIFI, NetworkState.NONE);
}
