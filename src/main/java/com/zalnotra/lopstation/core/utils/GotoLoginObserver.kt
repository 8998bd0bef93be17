/*
 * Handles the end of the account-reset stream started by LoginNaviUtils.gotoLogin. Only completion
 * opens the login screen; an error is logged and the user stays where they are.
 */
package com.zalnotra.lopstation.core.utils

import android.app.Activity
import android.content.Context

import com.zalnotra.lmsandroid.tools.LexLog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GotoLoginObserver(private val context: Context, private val errMsg: String) : Observer<Int> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Int) {
    }

    override fun onError(e: Throwable) {
        LexLog.e(TAG, "Go to login failed", e)
    }

    override fun onComplete() {
        LoginNaviUtils.navigateToLogin(context, errMsg)
        if (context is Activity) {
            // Passing zero for both animations turns off the transition into the login screen, and
            // only an Activity can override it.
            context.overridePendingTransition(0, 0)
        }
    }
}
