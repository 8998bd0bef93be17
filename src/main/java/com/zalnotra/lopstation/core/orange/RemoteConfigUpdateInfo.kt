package com.zalnotra.lopstation.core.orange

/**
 * 远端配置更新信息
 */
data class RemoteConfigUpdateInfo(val isFromCache: Boolean, val latestVersion: String)
