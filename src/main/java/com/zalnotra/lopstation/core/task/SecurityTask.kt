/*
 * Runs the security SDK initialization as a startup task, passing its context through.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import com.zalnotra.lopstation.core.security.SecurityGuard

class SecurityTask : BaseTask("init_security") {
    override fun onAction(context: Context) {
        SecurityGuard.initSecuritySDK(context)
    }
}
