package com.zalnotra.lopstation.core.task

import android.content.Context
import com.zalnotra.lopstation.core.networkv2.EnvComponentV2

/**
 * Sets up the network layer (the mtop client with its settings) that the start's later tasks and
 * every request use.
 */
class NetworkInitTask(private val envComponent: EnvComponentV2) : BaseTask(TaskConstants.INIT_NETWORK) {
    override fun onAction(context: Context) {
        envComponent.init()
    }
}
