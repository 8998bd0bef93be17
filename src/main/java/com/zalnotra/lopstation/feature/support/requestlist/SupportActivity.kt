/*
 * Hosts the support request list screen: a tab strip linked to a ViewPager2 pager with one page
 * per SupportTab entry, a collapsible time range picker, and a button that opens the FAQ screen. A
 * chosen time range goes to RequestListViewModel, and each state it emits rewrites the range
 * label. Tab titles start with a count of 0 and are rewritten later through onChange, while
 * onMessageChange toggles a badge on one tab.
 */
package com.zalnotra.lopstation.feature.support.requestlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivitySupportBinding
import com.zalnotra.lopstation.feature.support.faq.FAQActivity
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel
import com.zalnotra.lopstation.util.TimeRange
import com.zalnotra.lopstation.util.isVisible
import com.zalnotra.lopstation.util.setDrawable
import com.zalnotra.lopstation.util.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity(), SupportTabCountChangeListener {

    private lateinit var binding: ActivitySupportBinding

    private val pagerAdapter = SupportPagerAdapter(this)

    private val viewModel: RequestListViewModel by viewModels()

    override fun getPageName(): Int = R.string.station_support

    override fun getContentView(): View {
        val root = ActivitySupportBinding.inflate(layoutInflater)
        binding = root
        return root.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTabs()
        setListeners()
        setupObservers()
    }

    private fun bindTimeRangeFilter(timeRange: TimeRange) {
        binding.tvTimeRange.text =
            getString(R.string.time_range_show_as, getString(timeRange.resId))
    }

    private fun setListeners() {
        binding.tvTimeRange.setOnClickListener {
            // Toggles the picker; the arrow points up while the group is shown and down while it
            // is hidden.
            val show = !binding.rgTimeRange.isVisible()
            binding.rgTimeRange.setVisible(show)
            binding.tvTimeRange.setDrawable(
                right =
                if (show) R.drawable.ic_arrow_up_2 else R.drawable.ic_arrow_down_2
            )
        }
        // Any id other than the three known buttons falls back to TODAY, so the view model always
        // receives a range.
        binding.rgTimeRange.setOnCheckedChangeListener { _, checkedId ->
            val timeRange = when (checkedId) {
                R.id.btn_filter_this_month -> TimeRange.THIS_MONTH
                R.id.btn_filter_this_week -> TimeRange.THIS_WEEK
                R.id.btn_filter_today -> TimeRange.TODAY
                else -> TimeRange.TODAY
            }
            // The label is not set here; it changes only when setupObservers sees the new state.
            viewModel.updateTimeRange(timeRange)
        }
        binding.btnGetSupport.setOnClickListener {
            FAQActivity.start(this)
        }
    }
    private fun setupObservers() {
        viewModel.state.observe(this) { state ->
            bindTimeRangeFilter(state.timeRange)
        }
    }

    private fun setupTabs() {
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = pagerAdapter
        val tabSupport = SupportTab.values()
        for (support in tabSupport) {
            val title = getString(support.resId)
            val newTab = binding.tabs.newTab().setText(title)
            binding.tabs.addTab(newTab)
        }
        // Titles use 0 as the count argument until onChange supplies the real count.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getString(tabSupport[position].resId, 0)
        }.attach()
    }

    override fun onChange(tab: SupportTab, count: Int) {
        // tab.position is used as the tab index, so it must match the order of SupportTab.values()
        // in setupTabs; if no tab exists at that index, nothing happens.
        binding.tabs.getTabAt(tab.position)?.text = getString(tab.resId, count)
    }

    override fun onMessageChange(tab: SupportTab, hasNewMessages: Boolean) {
        binding.tabs.getTabAt(tab.position)?.run {
            // The badge is created on first use, and later calls only toggle its visibility.
            getOrCreateBadge().isVisible = hasNewMessages
        }

    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SupportActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(newIntent(context))
        }
    }
}
