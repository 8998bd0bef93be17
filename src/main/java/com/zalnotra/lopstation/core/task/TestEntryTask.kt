/*
 * Startup task that runs DebugTools.init under the INIT_TEST_ENTRY name.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.testentry.DebugTools

class TestEntryTask : BaseTask(TaskConstants.INIT_TEST_ENTRY) {

    override fun onAction(context: Context) {
        // Any Throwable is logged under taskName and swallowed, so a failure here does not leave
        // onAction.
        try {
            DebugTools.init()
        } catch (e: Throwable) {
            LexLog.e(taskName, "Error initTestEntry", e)
        }
    }
}
