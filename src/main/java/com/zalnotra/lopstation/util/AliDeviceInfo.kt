/*
 * Exposes a device identifier as a read-only string for injection.
 */
package com.zalnotra.lopstation.util

interface AliDeviceInfo {
    val deviceId: String
}
