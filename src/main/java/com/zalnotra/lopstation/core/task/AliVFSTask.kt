package com.zalnotra.lopstation.core.task

import android.app.Application
import android.content.Context
import com.zalnotra.lopstation.config.LexGlobal
import com.taobao.alivfsadapter.AVFSAdapterManager

class AliVFSTask : BaseTask("init_alivfs") {
    override fun onAction(context: Context) {
        // The cast throws if sApplication is not an Application, and nothing here catches it.
        AVFSAdapterManager.getInstance()
            .ensureInitialized(LexGlobal.sApplication as Application)
    }
}
