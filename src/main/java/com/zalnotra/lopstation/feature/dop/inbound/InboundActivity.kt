/*
 * Hosts the inbound cage flow for either DOP or CP, chosen by a launch extra. It swaps a
 * cage-selection fragment and a cage-scanner fragment in one container as those fragments ask.
 * Seller/buyer drop-off tabs are always added but shown only when customer returns are supported.
 * The selected tab picks the type handed to the DOP scanner, while CP launches its own scanner
 * with a pending-parcel count. A guide text appears on the buyer tab while the selection fragment
 * is shown.
 */
package com.zalnotra.lopstation.feature.dop.inbound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityInboundBinding
import com.zalnotra.lopstation.feature.cp.inboundscanner.CpInboundScannerActivity
import com.zalnotra.lopstation.feature.dop.inbound.fragment.CageScannerFragment
import com.zalnotra.lopstation.feature.dop.inbound.fragment.CageSelectionFragment
import com.zalnotra.lopstation.feature.dop.inboundscanner.DopInboundScannerActivity
import com.zalnotra.lopstation.uikit.SimpleOnTabSelectedListener
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.setVisible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboundActivity : Hilt_InboundActivity(), CageSelectionFragment.Listener, CageScannerFragment.Listener {

    private lateinit var binding: ActivityInboundBinding

    /**
     * Read lazily from the intent; a missing extra means false, which selects the CP title and CP
     * scanner.
     */
    private val isDop by lazy { intent.getBooleanExtra(EXTRA_IS_DOP, false) }

    private val supportCustomerReturn by lazy {
        intent.getBooleanExtra(EXTRA_SUPPORT_CUSTOMER_RETURN, false)
    }

    override fun getPageName(): Int {
        return if (isDop) R.string.dop_inbound else R.string.cp_inbound
    }

    override fun getContentView(): View {
        binding = ActivityInboundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The tabs are hidden rather than skipped, so without customer-return support the first
        // tab, SELLER_DROP_OFF, stays selected and is what the DOP scanner receives.
        binding.tabs.setVisible(supportCustomerReturn)

        // Tabs are added in enum order, so each tab's index equals its position (0 seller, 1
        // buyer); onLaunchInboundScanner relies on this when it maps selectedTabPosition through
        // fromPosition.
        for (type in DopInboundType.values()) {
            val title = getString(type.titleId)
            val tab = binding.tabs.newTab().setText(title).setId(type.position)
            binding.tabs.addTab(tab)
        }

        // Registered after the tabs are added, so the automatic selection of the first tab during
        // addTab does not run this listener.
        binding.tabs.addOnTabSelectedListener(
            object : SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The guide shows only for the buyer tab and only while the selection fragment
                    // is present, so it stays hidden in scan mode.
                    binding.tvGuide.setVisible(tab.id == DopInboundType.BUYER_DROP_OFF.position &&
                        supportFragmentManager.findFragmentByTag("CageSelectionFragment") != null)
                }
            }
        )
        // The tag must match the findFragmentByTag lookup in the tab listener above. After
        // recreation the restored fragment is kept.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) supportFragmentManager.beginTransaction()
            .replace(R.id.container, CageSelectionFragment.newInstance(isDop), "CageSelectionFragment").commit()
    }

    override fun onLaunchInboundScanner(
        cage: String,
        cpPendingParcelsCount: Int,
    ) {
        if (isDop) {
            val type = DopInboundType.fromPosition(binding.tabs.selectedTabPosition)
            startActivity(DopInboundScannerActivity.newIntent(this, cage, supportCustomerReturn, type))
        } else {
            startActivity(CpInboundScannerActivity.newIntent(this, cage, cpPendingParcelsCount))
        }
    }

    /**
     * The guide is hidden whatever tab is selected, since scan mode never shows it.
     */
    override fun onChangeToScanMode() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CageScannerFragment.newInstance(isDop), "CageScannerFragment").commit()
        binding.tvGuide.gone()
    }

    override fun onChangeToSelectMode() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CageSelectionFragment.newInstance(isDop), "CageSelectionFragment").commit()
        // The visibility is set from the tab directly, without the tag lookup. The commit is
        // asynchronous, so the new selection fragment would not be found yet.
        binding.tvGuide.setVisible(binding.tabs.selectedTabPosition == DopInboundType.BUYER_DROP_OFF.position)
    }

    companion object {

        private const val EXTRA_IS_DOP = "EXTRA_IS_DOP"
        private const val EXTRA_SUPPORT_CUSTOMER_RETURN = "EXTRA_SUPPORT_CUSTOMER_RETURN"

        /**
         * The only way shown to build the intent with both extras this activity reads.
         */
        fun start(context: Context, isDop: Boolean, supportCustomerReturn: Boolean) {
            val starter = Intent(context, InboundActivity::class.java)
                .putExtra(EXTRA_IS_DOP, isDop)
                .putExtra(EXTRA_SUPPORT_CUSTOMER_RETURN, supportCustomerReturn)
            context.startActivity(starter)
        }
    }
}
