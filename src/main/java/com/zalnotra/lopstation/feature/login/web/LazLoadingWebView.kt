/*
 * Stacks a thin horizontal progress bar above a WebView, both created in code. init builds the two
 * views, configures the WebView settings and installs a chrome client that drives the bar and the
 * optional loading listener. The isLoading flag makes onShowLoading fire once per load, and
 * onHideLoading fires when progress hits 100. The remaining public methods forward to the inner
 * WebView. Callers supply the WebViewClient and call destroy when done.
 */
package com.zalnotra.lopstation.feature.login.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.uikit.ScreenUtils

/**
 * A WebView whose load progress is shown in a [ProgressBar] above it.
 */
class LazLoadingWebView : LinearLayout {
    /**
     * This one field is reused: first as the 5-pixel-high bar params, then replaced with
     * match-parent params for the WebView.
     */
    private lateinit var mParams: LayoutParams
    private lateinit var mWebView: WebView
    private var onLoadingListener: OnLoadingListener? = null
    /**
     * True from the first progress update below 100 until an update reaches 100.
     */
    private var isLoading = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    interface OnLoadingListener {
        fun onShowLoading()
        fun onHideLoading()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        // LinearLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
        mParams =
            LayoutParams(LayoutParams.MATCH_PARENT, 5)
        val progressBar = ProgressBar(
            context, null,
            android.R.attr.progressBarStyleHorizontal
        )
        progressBar.progress = 0
        progressBar.max = 100
        progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_states)
        addView(progressBar, mParams)
        mParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // If building with this context throws Resources.NotFoundException, it retries with the
        // application context.
        mWebView = try {
            WebView(context)
        } catch (e: Resources.NotFoundException) {
            WebView(context.applicationContext)
        }

        mWebView.layoutParams = mParams
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = false
        initWebsettings(mWebView)
        initWebViewChromeClient(mWebView, progressBar)
        addView(mWebView, mParams)
        // This is a static call and applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewChromeClient(webView: WebView, loadingProgressBar: ProgressBar) {
        webView.webChromeClient = object : LazWebChromeViewClient() {
            // Trace: 10 makes the bar visible and, since isLoading is false, sets it and calls
            // onShowLoading. 60 only moves the bar. 100 hides the bar, resets it to 0, calls
            // onHideLoading and clears isLoading so the next load signals again.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                loadingProgressBar.visibility = VISIBLE
                loadingProgressBar.progress = newProgress
                if (newProgress == 100) {
                    loadingProgressBar.visibility = GONE
                    loadingProgressBar.progress = 0
                    onLoadingListener?.onHideLoading()
                    isLoading = false
                } else if (!isLoading) {
                    isLoading = true
                    onLoadingListener?.onShowLoading()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebsettings(webview: WebView) {
        val ws = webview.settings
        // savePassword is only set on API levels below 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ws.savePassword = false
        }
        // The zoom settings below are assigned again later, and the later values win: zoom is
        // supported, built-in gestures are on and on-screen controls are hidden.
        ws.builtInZoomControls = true
        ws.setSupportZoom(false)
        val maxWidth = ScreenUtils.getScreenWidth(LexGlobal.sApplication)
        val maxHeight = ScreenUtils.getScreenHeight(LexGlobal.sApplication)
        // Appends screen size to the default agent, e.g. 1080 by 2340 adds " 1080X2340". The
        // format uses the default locale.
        val hostInfo = String.format(" %dX%d", maxWidth, maxHeight)
        val userAgent = ws.userAgentString + hostInfo
        ws.userAgentString = userAgent
        ws.setNeedInitialFocus(true)
        ws.javaScriptEnabled = true
        ws.useWideViewPort = true
        ws.loadWithOverviewMode = true
        ws.setSupportMultipleWindows(true)
        // Together with multiple-window support, this lets scripts request new windows, which
        // reach the chrome client set in init.
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.setSupportZoom(true)
        ws.builtInZoomControls = true
        ws.displayZoomControls = false
        ws.domStorageEnabled = true
        ws.allowFileAccess = true
    }

    /**
     * Goes back in the navigation history of the WebView if possible;
     * returns true when it did.
     */
    fun canGoBack(): Boolean {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return false
    }

    fun clearHistory() {
        mWebView.clearHistory()
    }

    fun destroy() {
        // false clears only the in-memory cache and keeps disk files. After destroy, the inner
        // WebView must not be used.
        mWebView.clearCache(false)
        mWebView.destroy()
    }

    fun initWebViewClient(webviewClient: WebViewClient) {
        // This replaces any earlier client, while the chrome client from init stays in place.
        mWebView.webViewClient = webviewClient
    }

    fun loadUrl(url: String) {
        mWebView.loadUrl(url)
    }

    fun setLoadingListener(loadingListener: OnLoadingListener?) {
        // Passing null detaches the listener, and the progress callback then skips the
        // notifications.
        onLoadingListener = loadingListener
    }
}
