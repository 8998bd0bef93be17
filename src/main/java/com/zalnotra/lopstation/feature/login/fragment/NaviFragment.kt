/*
 * Base class for login-flow steps that navigate by forwarding calls to a delegate, which the host
 * activity must implement; subclasses supply goNext and use the shared navigation helpers.
 */
package com.zalnotra.lopstation.feature.login.fragment

import android.content.Context
import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.core.cookie.CookieUtils
import com.zalnotra.lopstation.core.utils.ConfigInit

abstract class NaviFragment : BaseLoginFragment() {
    interface CourierNavigationDelegate : BaseLoginFragmentDelegate {
        fun nextCourierStep()
        fun prevCourierStep()
        fun firstCourierStep()
        fun backToAppFlowOptions()
    }

    private lateinit var delegate: CourierNavigationDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast on attach if the host lacks the delegate; any helper called before attach
        // throws because the lateinit field is unset.
        delegate = (context as? CourierNavigationDelegate)
                ?: throw IllegalStateException("Parent activity must implement delegate")
    }

    /**
     * Moves to the first step, then clears cookies so the next attempt starts without the previous
     * session.
     */
    fun backFirstPage() {
        delegate.firstCourierStep()
        // 清理cookie
        CookieUtils.removeCookies()
    }

    fun backToAppFlowOptions() {
        delegate.backToAppFlowOptions()
    }

    abstract fun goNext()

    open fun goPrev() {

    }

    val versionText: String
        get() = (AppInfoUtil.getAppVersion(LexGlobal.sApplication) + "(" + ConfigInit.MTL_BUILD_ID + ")")

    open fun showNextFrag() {
        delegate.nextCourierStep()
    }

    open fun showPrevFrag() {
        delegate.prevCourierStep()
    }

    fun finish() {
        delegate.finish()
    }
}
