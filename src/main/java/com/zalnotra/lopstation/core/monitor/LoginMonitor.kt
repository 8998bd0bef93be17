/*
 * Reports login results to DpMonitorSys on the Login page's LoginResult point. The login type is
 * "firstLogin" or "autoLogin", chosen by the isFirstLogin flag.
 */
package com.zalnotra.lopstation.core.monitor

import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.dpmonitor.DpMonitorSys
import com.zalnotra.lopstation.core.dpmonitor.ReportParams

object LoginMonitor {

    fun reportFailed(isFirstLogin: Boolean, error: String) {
        val params = ReportParams().apply {
            set(MonitorConst.KEY_LOGIN_TYPE, if (isFirstLogin) MonitorConst.VALUE_FIRST_LOGIN else MonitorConst.VALUE_AUTO_LOGIN)
            set(MonitorConst.KEY_RESULT, MonitorConst.VALUE_RESULT_FAIL)
            set(MonitorConst.KEY_ERROR, error)
            // A failure adds tenant and user name only when an account is present; otherwise it
            // sends just the type, result and error text.
            AccountMgr.instance.getAccount()?.let {
                set(MonitorConst.KEY_TENANT, it.realmName)
                set(MonitorConst.KEY_USERNAME, it.lastName)
            }
        }

        DpMonitorSys.report(MonitorConst.PAGE_NAME, MonitorConst.POINT_LOGINRESULT, params)
    }

    fun reportSuccess(isFirstLogin: Boolean) {
        val params = ReportParams().apply {
            set(MonitorConst.KEY_LOGIN_TYPE, if (isFirstLogin) MonitorConst.VALUE_FIRST_LOGIN else MonitorConst.VALUE_AUTO_LOGIN)
            set(MonitorConst.KEY_RESULT, MonitorConst.VALUE_RESULT_SUC)
            // A success records only the tenant, never the user name or account id.
            AccountMgr.instance.getAccount()?.let {
                set(MonitorConst.KEY_TENANT, it.realmName)
            }
        }
        DpMonitorSys.report(MonitorConst.PAGE_NAME, MonitorConst.POINT_LOGINRESULT, params)
    }
}
