/*
 * Adapts Orange's raw config callback into a typed one for subclasses. A WrapperOrangeListener
 * binds itself here, so the same wrapper can later be handed back for unregistering.
 */
package com.zalnotra.lopstation.core.orange

import com.taobao.orange.OConfigListener

/**
 * OrangeRemote Listener
 *
 * @sample com.zalnotra.lopstation.core.orange.RemoteConfigSys.WrapperOrangeListener
 */
abstract class RemoteConfigListener {
  private lateinit var bindListener: OConfigListener

  fun bind(listener: Any) {
    // Holds the first wrapper bound; RemoteConfigSys registers that one for every later call, so
    // each unregister finds the wrapper that the SDK holds.
    if (!::bindListener.isInitialized) this.bindListener = listener as OConfigListener
  }

  fun getOrinalListener(): Any {
    return bindListener;
  }

  abstract fun onConfigUpdate(namespace: String, info: RemoteConfigUpdateInfo);

  fun onConfigUpdate(namespace: String, params: Map<String, String>) {
    // A missing configVersion becomes an empty string, and fromCache is true only when the value
    // is exactly the string "true".
    val latestDataVersion = params["configVersion"] ?: ""
    val fromCache = "true" == params["fromCache"]
    onConfigUpdate(namespace, RemoteConfigUpdateInfo(fromCache, latestDataVersion))
  }

}
