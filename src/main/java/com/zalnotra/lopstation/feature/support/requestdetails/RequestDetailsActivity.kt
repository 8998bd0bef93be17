/*
 * Shows the details of one support request in a tabbed pager whose tabs follow the
 * RequestDetailsTab order. The request reference and an open-chat flag come from the extras that
 * newIntent writes. onCreate builds the tabs, registers the state observer and then hands the
 * reference to the view model. A NotLoaded state triggers the details fetch, and the chat listener
 * callback toggles a badge on the chat tab.
 */
package com.zalnotra.lopstation.feature.support.requestdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.databinding.ActivityRequestDetailsBinding
import com.zalnotra.lopstation.feature.support.chat.ChatTabChangeListener
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsState
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel
import com.zalnotra.lopstation.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestDetailsActivity : Hilt_RequestDetailsActivity(), ChatTabChangeListener {

    private lateinit var binding: ActivityRequestDetailsBinding

    /**
     * A missing reference extra becomes an empty string.
     */
    private val requestRef by lazy { intent.getStringExtra(EXTRA_REQUEST_REF) ?: "" }

    private val openChat by lazy { intent.getBooleanExtra(EXTRA_OPEN_CHAT, false) }

    private val viewModel: RequestDetailsViewModel by viewModels()

    private val pagerAdapter: RequestDetailsPagerAdapter by lazy { RequestDetailsPagerAdapter(this) }

    override fun getPageName(): Int = R.string.request_details_page

    /**
     * The binding is assigned as a side effect of inflation, so this must run before anything
     * reads binding.
     */
    override fun getContentView(): View = ActivityRequestDetailsBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTabs()
        setupObservers()
        viewModel.setData(requestRef)
    }

    private fun setupObservers() {
        viewModel.state.observe(this@RequestDetailsActivity) {
            when (it) {
                // A NotLoaded state starts the fetch, whose Loading and result states then drive
                // the loading indicator.
                RequestDetailsState.NotLoaded -> viewModel.getTicketDetails()
                RequestDetailsState.Loading -> showLoading()
                is RequestDetailsState.Loaded -> hideLoading()
                is RequestDetailsState.Failed -> {
                    hideLoading()
                    binding.root.showSnackbar(it.message)
                }
                else -> Unit
            }
        }
    }

    private fun setupTabs() = binding.apply {
        // Keeps up to two pages on each side of the current page alive, so the details and chat
        // tabs are not recreated while swiping.
        pager.offscreenPageLimit = 2
        pager.adapter = pagerAdapter
        RequestDetailsTab.values().forEach {
            tabs.newTab().apply {
                text = getString(it.resId)
            }.also { tab -> tabs.addTab(tab) }
        }
        // Labels come from the enum by pager position, so the enum order must match the adapter's
        // page order.
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = getString(RequestDetailsTab.values()[position].resId)
        }.attach()

        // Chat is the second tab
        tabs.getTabAt(if (openChat) 1 else 0)?.select()
    }

    override fun onMessageChange(hasNewMessage: Boolean) {
        // Index 1 assumes the chat tab stays second; the badge is created on the first call and
        // only its visibility changes afterwards.
        binding.tabs.getTabAt(1)?.getOrCreateBadge()?.isVisible = hasNewMessage
    }

    companion object {
        private const val EXTRA_REQUEST_REF = "EXTRA_REQUEST_REF"
        private const val EXTRA_OPEN_CHAT = "EXTRA_OPEN_CHAT"

        /**
         * openChat defaults to false, so callers that omit it land on the first tab.
         */
        fun newIntent(context: Context, requestRef: String, openChat: Boolean = false) =
            Intent(context, RequestDetailsActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_REF, requestRef)
                putExtra(EXTRA_OPEN_CHAT, openChat)
            }
    }
}
