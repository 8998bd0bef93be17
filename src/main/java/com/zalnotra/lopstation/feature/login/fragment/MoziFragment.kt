/*
 * Shows a login web page in a WebView as one step of a multi-step login flow. On init it attaches
 * loading and login-result listeners to the WebView, then loads an authorization URL. A successful
 * result stores the account and moves forward if local validation passes. A failed result shows a
 * toast and returns to the first step. A flag shared by both listeners keeps the loading indicator
 * up while a login result is pending.
 */
package com.zalnotra.lopstation.feature.login.fragment

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.core.account.AccountLocalValidation
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.monitor.LoginMonitor
import com.zalnotra.lopstation.databinding.FragmentMoziWebviewBinding
import com.zalnotra.lopstation.feature.login.web.LazLoadingWebView
import com.zalnotra.lopstation.feature.login.web.LazLoginWebViewClient
import com.zalnotra.lopstation.feature.login.web.LoginResultListener

class MoziFragment : NaviFragment(), BackableFragment {

    companion object {
        const val TAG = "MoziFragment"
    }

    private var _binding: FragmentMoziWebviewBinding? = null
    /**
     * Valid only between getLayout and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * True while a login result is pending, so hide requests from the WebView leave the indicator
     * visible; only the result callbacks reset it.
     */
    var disableCloseLoading = false

    private fun loadMoziUrl() {
        // The redirect URI is URL-encoded because it sits inside a query parameter of the
        // authorization URL.
        var moziLoginUrl = String.format(
            "%s%s&client_id=%s&scope=%s&redirect_uri=%s",
            "https://auth-portal.example",
            "/oauth2/auth.htm?response_type=code",
            "YOUR_CLIENT_ID",
            "get_user_info,account_api",
            Uri.encode("https://native.m.lms.com/login")
        )

        // 如果是日常环境
        if (EnvComponentUtils.isDailyEnv()) {
            // Same parameters; only the host differs in the daily environment.
            moziLoginUrl = String.format(
                "%s%s&client_id=%s&scope=%s&redirect_uri=%s",
                "https://auth-portal-test.example",
                "/oauth2/auth.htm?response_type=code",
                "YOUR_CLIENT_ID",
                "get_user_info,account_api",
                Uri.encode("https://native.m.lms.com/login")
            )
        }
        binding.LazMoziWeb.loadUrl(moziLoginUrl)
    }

    private fun onLoadMozi() {
        binding.LazMoziWeb.setLoadingListener(object : LazLoadingWebView.OnLoadingListener {
            override fun onShowLoading() {
                showLoading()
            }

            override fun onHideLoading() {
                if (disableCloseLoading) {
                    return
                }
                hideLoading()
            }
        })
        binding.LazMoziWeb.initWebViewClient(LazLoginWebViewClient(object : LoginResultListener {
            override fun onFailure(errorMsg: String?) {
                Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
                disableCloseLoading = false
                hideLoading()
                // Going back to the first step also clears cookies; a missing error message is
                // reported as an empty string.
                backFirstPage()
                LoginMonitor.reportFailed(true, errorMsg ?: "")
            }

            override fun onSuccess(info: AccountInfo?) {
                // A null info is only logged, and the user stays on this page once loading is
                // cleared.
                info?.let {
                    AccountMgr.instance.setAccountInfo(it)
                    goNext()
                } ?: run {
                    Log.e(TAG, "account info is null")
                }
                disableCloseLoading = false
                hideLoading()
            }

            // Raises the flag that blocks the WebView's own hide events until onSuccess or
            // onFailure clears it.
            override fun onLoading() {
                showLoading()
                disableCloseLoading = true
            }

        }))
        loadMoziUrl()
    }

    private fun resetMozi() {
        binding.LazMoziWeb.clearHistory()
        binding.LazMoziWeb.loadUrl("")
    }

    override fun goNext() {
        // Returns silently when no account is stored or the fragment is detached; otherwise local
        // validation picks the next step or the first step.
        val account = AccountMgr.instance.getAccount() ?: return
        context ?: return
        if (AccountLocalValidation.checkAccount(context ?: return, account)) {
            showNextFrag()
        } else {
            backFirstPage()
        }
    }

    override fun goPrev() {
    }

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentMoziWebviewBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onInit() {
        onLoadMozi()
    }

    override fun onBack() {
        showPrevFrag()
    }

    override fun onDestroyView() {
        // Detach the listener while the binding is still set, because the getter throws after
        // _binding is nulled.
        binding.LazMoziWeb.setLoadingListener(null)
        super.onDestroyView()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, the page history is cleared; when shown again, a fresh authorization URL is
        // loaded.
        if (hidden) {
            resetMozi()
        } else {
            loadMoziUrl()
        }
    }
}
