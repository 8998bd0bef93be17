/*
 * Watches a login WebView and turns its outcome into calls on a LoginResultListener. Ordinary
 * navigation is left to WebView. Only a redirect to one fixed host with path /login is taken over:
 * its code query parameter goes to LoginService.firstLogin, and the reply is mapped to an
 * AccountInfo or an error message. SSL errors cancel the load and report a failure, and client
 * certificate requests are declined.
 */
package com.zalnotra.lopstation.feature.login.web

import android.net.Uri
import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCallback
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.core.account.service.LoginData
import com.zalnotra.lopstation.core.account.service.LoginService

class LazLoginWebViewClient : WebViewClient {

    /**
     * Set only in the constructor and may be null; each report uses a safe call, so a null
     * listener means outcomes are dropped silently.
     */
    private var loginResultListener: LoginResultListener?

    constructor(loginListener: LoginResultListener?) : super() {
        loginResultListener = loginListener
    }

    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
        // Declines every client certificate request, so this client never presents a certificate
        // to a page.
        request.cancel()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(webview: WebView, handler: SslErrorHandler, error: SslError) {
        // The load is cancelled and the failure is reported to the listener
        handler.cancel()
        LexLog.e(TAG, "ssl error code:" + error)
        loginResultListener?.onFailure("SSL Error: ${error.url}")
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        val newUri = Uri.parse(url)
        val host = newUri.host
        val path = newUri.path

        // Host and path must both match exactly; for example, a path of /login/ or /login2 falls
        // through to the default handling.
        if (host != "native.m.lms.com" || path != "/login") {
            return super.shouldOverrideUrlLoading(webView, url)
        }
        val code = newUri.getQueryParameter("code")
        // Returning true even when the code is missing keeps WebView from loading the redirect
        // target itself.
        if (code.isNullOrEmpty()) {
            loginResultListener?.onFailure("Mozi code is null or empty")
            return true
        }
        // The callback runs later. onFailure forwards only the error's retMsg, and onSuccess
        // copies the login fields into an AccountInfo stamped with the current wall-clock time in
        // milliseconds.
        LoginService.firstLogin(code, object : MCallback<LoginData>() {
            override fun onFailure(error: MTopError) {
                loginResultListener?.onFailure(error.retMsg)
            }

            override fun onSuccess(t: LoginData) {
                val account = AccountInfo(
                    t.account,
                    t.accountId,
                    t.lastName,
                    t.namespace,
                    t.realmId,
                    t.realmName,
                    t.permCodes,
                    t.accessToken,
                    t.refreshToken,
                    System.currentTimeMillis(),
                )
                loginResultListener?.onSuccess(account)
            }
        })
        // onLoading is reported right after the request is started, so it comes before any reply
        // that arrives asynchronously.
        loginResultListener?.onLoading()
        return true
    }

    companion object {
        private const val TAG = "LazLoginWebViewClient"
    }
}
