/*
 * Startup task that only calls TbrestInit.init, which takes no arguments.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import com.zalnotra.lopstation.core.tbrest.TbrestInit

class TBRestTask : BaseTask("init_tbrest") {
    override fun onAction(context: Context) {
        TbrestInit.init()
    }
}
