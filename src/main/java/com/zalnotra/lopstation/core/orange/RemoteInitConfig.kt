package com.zalnotra.lopstation.core.orange

/**
 * 初始化远程配置参数
 * 根据后台配置信息填写
 * @see com.zalnotra.lopstation.core.orange.RemoteConfigSys.init 初始化远程配置系统
 */
data class RemoteInitConfig(
    val env: Int,
    val appKey: String,
    val dcServer: String,
    val ackServer: String,
    val appVersion: String,
    val probeHosts: Array<String>?,
    val dcVips: Array<String>?,
    val ackVips: Array<String>?
)
