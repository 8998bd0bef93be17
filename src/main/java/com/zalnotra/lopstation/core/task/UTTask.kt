/*
 * Startup task named INIT_UT that just calls UTInit.initUTSDK.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import com.zalnotra.lopstation.core.ut.UTInit

class UTTask: BaseTask(TaskConstants.INIT_UT) {
    override fun onAction(context: Context) {
        UTInit.initUTSDK()
    }
}
