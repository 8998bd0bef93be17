/*
 * Wraps the Orange config SDK behind one shared instance. init builds the SDK options from a
 * RemoteInitConfig, starts the SDK, registers a connectivity receiver and then triggers a delayed
 * config load; reads and listeners depend on that setup. Values come back wrapped in RemoteData.
 * Listeners are wrapped in WrapperOrangeListener, which binds itself to the RemoteConfigListener,
 * and unregistering looks that wrapper up again through getOrinalListener.
 */
package com.zalnotra.lopstation.core.orange

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.TextUtils
import com.taobao.orange.ConfigCenter
import com.taobao.orange.OConfig
import com.taobao.orange.OConfigListener
import com.taobao.orange.OConstant
import com.taobao.orange.OrangeConfig
import com.taobao.orange.receiver.OrangeReceiver

/**
 * 远程配置
 * @see com.zalnotra.lopstation.core.orange.RemoteConfigSys.instance 单例
 * @see com.zalnotra.lopstation.core.orange.RemoteConfigSys.init 初始化配置
 * @see com.zalnotra.lopstation.core.orange.RemoteConfigSys.registerListener 监听远程配置配置
 * @see com.zalnotra.lopstation.core.orange.RemoteConfigSys.getConfig 获取远程配置配置
 */
class RemoteConfigSys {

  /**
   * Only guards against running init more than once; reads and listener calls do not check it.
   */
  @Volatile
  private var isInited = false

  /**
   * The instance is created when this holder object is first used, which happens through the
   * companion's instance getter.
   */
  object SINGLE_HOLDER {
    val sINSTANCE = RemoteConfigSys()
  }

  //强制检查更新
  fun forceUpdate() {
    OrangeConfig.getInstance().forceCheckUpdate()
  }

  /**
   * 获取单个配置
   * @param namespace 命名空间
   * @param key 配置key
   * @param defaultValue 默认值
   */
  fun getConfig(namespace: String, key: String, defaultValue: String): RemoteData {
    val remoteCfg = RemoteData()
    // The default value is handed to the SDK and comes back as the data when the key has no value.
    remoteCfg.setData(OrangeConfig.getInstance().getConfig(namespace, key, defaultValue));
    return remoteCfg
  }

  /**
   * 获取多个配置
   * @param namespace 命名空间
   */
  fun getConfigs(namespace: String): Map<String, RemoteData> {
    val configs = OrangeConfig.getInstance().getConfigs(namespace)
    val remoteDatas: MutableMap<String, RemoteData> = HashMap()
    // A null map from the SDK yields an empty result map rather than null.
    configs?.let {
      for (config in configs) {
        // Entries with an empty key are dropped, and each remaining value is wrapped in its own
        // RemoteData.
        if (TextUtils.isEmpty(config.key)) continue
        val remoteCfg = RemoteData()
        remoteCfg.setData(config.value)
        remoteDatas[config.key] = remoteCfg
      }
    }
    return remoteDatas
  }

  fun init(context: Context, config: RemoteInitConfig) {
    // Later calls return at once, even if they pass a different config.
    if (isInited) {
      return;
    }
    isInited = true

    val config = OConfig.Builder().apply {
      setEnv(config.env)
      setAppKey(config.appKey)
      setDcHost(config.dcServer)
      setAckHost(config.ackServer)
      setProbeHosts(config.probeHosts)
      setDcVips(config.dcVips)
      setAckVips(config.ackVips)
      setAppVersion(config.appVersion)
      // Uses the ordinal of O_ALL as the index update mode, so the SDK receives it as an Int.
      setIndexUpdateMode(OConstant.UPDMODE.O_ALL.ordinal)
      setTime(0)
      setReportAck(false)

    }.build()
    OrangeConfig.getInstance().init(context, config)

    //注册网络监听
    context.registerReceiver(OrangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    // Starts loading config only after the SDK init and the receiver registration above.
    ConfigCenter.getInstance().delayLoadConfig();
  }

  /**
   * 注册远程配置监听
   * 配置有更新时触发
   *
   * @param namespaces 监听的命名空间
   * @param listener   监听
   * @param isAppend   是否追加监听
   */
  fun registerListener(namespaces: Array<String>, listener: RemoteConfigListener, isAppend: Boolean) {
    // A wrapper binds itself to the listener only the first time; every call registers that one.
    WrapperOrangeListener(listener)
    OrangeConfig.getInstance().registerListener(namespaces, listener.getOrinalListener() as OConfigListener, isAppend)
  }

  /**
   * 取消注册远程配置监听
   */
  fun unregisterListener(namespaces: Array<String>, listener: RemoteConfigListener) {
    // The listener must have been registered first, because the bound wrapper is a lateinit field.
    OrangeConfig.getInstance().unregisterListener(namespaces, listener.getOrinalListener() as OConfigListener)
  }

  fun registerListener(namespaces: Array<String>, listener: RemoteConfigListener) {
    registerListener(namespaces, listener, false)
  }

  fun unregisterListener(namespaces: String, listener: RemoteConfigListener) {
    OrangeConfig.getInstance().unregisterListener(arrayOf(namespaces), listener.getOrinalListener() as OConfigListener)
  }

  fun registerListener(namespaces: String, listener: RemoteConfigListener) {
    registerListener(arrayOf(namespaces), listener, false)
  }

  fun unregisterListener(namespaces: Array<String>) {
    // Removes listeners for these namespaces without naming a specific listener.
    OrangeConfig.getInstance().unregisterListener(namespaces)
  }

  fun registerListener(namespaces: String, listener: RemoteConfigListener, isAppend: Boolean) {
    registerListener(arrayOf(namespaces), listener, isAppend)
  }

  fun unregisterListener(namespaces: String) {
    unregisterListener(arrayOf(namespaces))
  }

  companion object {
    val instance: RemoteConfigSys
      get() {
        return SINGLE_HOLDER.sINSTANCE
      }
  }

  /**
   * Bridges Orange callbacks to a RemoteConfigListener. The init block binds this wrapper so it
   * can be found again when unregistering.
   */
  class WrapperOrangeListener(private val realListener: RemoteConfigListener) : OConfigListener {
    init {
      realListener.bind(this)
    }

    override fun onConfigUpdate(namespace: String?, params: MutableMap<String, String>?) {
      // Null namespace or params from the SDK become an empty string or an empty map, so the
      // listener never sees null.
      realListener.onConfigUpdate(namespace ?: "", params ?: mutableMapOf())
    }

  }
}
