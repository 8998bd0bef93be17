/*
 * Holds the string names that identify startup tasks. Task classes pass one to BaseTask, as
 * TLogTask, TestEntryTask and UTTask do with INIT_TLOG, INIT_TEST_ENTRY and INIT_UT.
 */
package com.zalnotra.lopstation.core.task

object TaskConstants {
    /**
     * A log tag, kept apart from the task names below.
     */
    const val TAG: String = "station_task"

    const val INIT_TLOG: String = "init_TLOG"
    const val INIT_PHENIX: String = "init_phenix"
    const val INIT_TEST_ENTRY: String = "init_testentry"
    const val INIT_NETWORK: String = "init_network"
    const val INIT_TBREST: String = "init_tbrest"
    const val INIT_ACCOUNTINIT: String = "init_account"
    const val INIT_SECURITY: String = "init_security"
    const val INIT_ACCS: String = "init_accs"
    const val INIT_APM: String = "init_apm"
    const val INIT_UT: String = "init_ut"
    const val INIT_ORANGE: String = "init_orange"
    const val INIT_ALIVFS: String = "init_alivfs"
}
