/*
 * Supplies the injectable device identifier by calling DeviceData on every read, without caching
 * the value.
 */
package com.zalnotra.lopstation.util

import com.zalnotra.lmsandroid.networkv2.utils.DeviceData

import javax.inject.Inject

class AliDeviceInfoImpl
@Inject
constructor() :
    AliDeviceInfo {
    override val deviceId: String
        get() = DeviceData.getDeviceId()
}
