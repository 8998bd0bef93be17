/*
 * Sends the user back to login after clearing local session state. gotoLogin resets the account,
 * resets the company and removes cookies on an IO thread. Then GotoLoginObserver launches
 * LoginContainerActivity on the main thread with the given message.
 */
package com.zalnotra.lopstation.core.utils

import android.content.Context

import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.core.cookie.CookieUtils
import com.zalnotra.lopstation.feature.login.activity.LoginContainerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LoginNaviUtils {
    internal fun navigateToLogin(context: Context, errMsg: String) {
        LoginContainerActivity.launch(context, errMsg)
    }

    fun gotoLogin(context: Context) {
        // An empty message is passed through to the login screen.
        gotoLogin(context, "")
    }

    fun gotoLogin(context: Context, errMsg: String) {
        Observable.create<Int> { emitter ->
            AccountMgr.instance.resetAccount()
            I18NMgr.instance.resetCompany()
            CookieUtils.removeCookies()
            // No items are emitted, so completion alone triggers navigation. An exception thrown
            // by any reset goes to onError instead, which skips the login screen.
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GotoLoginObserver(context, errMsg))
    }
}
