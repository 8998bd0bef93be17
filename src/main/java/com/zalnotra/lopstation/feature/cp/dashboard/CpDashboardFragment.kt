/*
 * Shows a station dashboard that launches other screens and displays a summary, pending counts and
 * warnings supplied by CpDashboardViewModel. Each resume and each swipe refresh calls loadData,
 * which asks the view model for the dashboard and the unsynced parcel count. The results come back
 * through two observers. The state observer drives the refresh spinner, the summary, the error
 * snackbar and the incoming pickup section. The event observer drives the unsynced warning. A
 * local broadcast carrying a manifest code is forwarded to the view model. View access is valid
 * only between getLayout and onDestroyView.
 */
package com.zalnotra.lopstation.feature.cp.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.databinding.FragmentCpDashboardBinding
import com.zalnotra.lopstation.feature.collect.search.CustomerSearchActivity
import com.zalnotra.lopstation.feature.cp.allparcels.CpAllParcelsActivity
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.CpDashboardInfo
import com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardEvent
import com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel
import com.zalnotra.lopstation.feature.cp.handover3pl.Handover3PlScannerActivity
import com.zalnotra.lopstation.feature.cp.handovermanifests.HandoverManifestsActivity
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity
import com.zalnotra.lopstation.feature.parcelinfo.scanning.SearchByScanningActivity
import com.zalnotra.lopstation.feature.support.requestlist.SupportActivity
import com.zalnotra.lopstation.feature.sync.UnsyncedParcelsActivity
import com.zalnotra.lopstation.util.FeatureToggle
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.toHtml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CpDashboardFragment : Hilt_CpDashboardFragment() {

    @Inject lateinit var featureToggle: FeatureToggle

    private val viewModel: CpDashboardViewModel by viewModels()

    /**
     * Throws if read before getLayout stores a binding or after onDestroyView clears it, so only
     * view-lifetime code may use it.
     */
    private val binding: FragmentCpDashboardBinding
        get() = _binding!!
    private var _binding: FragmentCpDashboardBinding? = null

    /**
     * Reacts to one action only; other actions reaching this receiver are ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS" -> {
                    // orEmpty maps a missing extra to an empty string, so the check below skips
                    // both a missing and an empty code.
                    val manifestCode: String = intent.getStringExtra("manifestCode").orEmpty()
                    if (manifestCode.isNotEmpty()) {
                        viewModel.updateIncomingPickup(manifestCode)
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance() = CpDashboardFragment()
    }

    override fun getLayout(container: ViewGroup?): View {
        // The view is inflated against the container for layout params without being attached, and
        // the binding is kept for later view access.
        _binding = FragmentCpDashboardBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()

        // Registered per view creation, replacing any earlier registration, and unregistered in
        // onDestroy, so the receiver stays live while the view is torn down and can reach the view
        // model then.
        val intentFilter = IntentFilter("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS")
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        // Pairs with the registration made in onViewCreated, so the receiver is removed only when
        // the fragment itself is destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view; later reads of
        // binding throw.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume refreshes counts after returning from any screen launched
        // below.
        loadData()
    }

    private fun setupViews() = with(binding) {
        layoutSwipeRefresh.setOnRefreshListener {
            loadData()
        }
        dashboardSummary.setOnViewParcels {
            startActivity(CpAllParcelsActivity.newIntent(requireActivity()))
        }
        btnCpInbound.setOnClickListener {
            InboundActivity.start(requireActivity(), false, false)
        }
        btnLostFound.setOnClickListener {
            LostNFoundActivity.start(requireActivity(), false)
        }
        btnHandover3pl.setOnClickListener {
            // The toggle picks the screen: with it on, the manifest list opens; with it off, the
            // 3PL scanner opens.
            if (featureToggle.handoverExpiredParcelsEnable()) {
                startActivity(HandoverManifestsActivity.newIntent(requireActivity()))
            } else {
                startActivity(Handover3PlScannerActivity.newIntent(requireActivity()))
            }
        }
        btnParcelInfo.setOnClickListener {
            SearchByScanningActivity.start(requireContext(), false)
        }
        btnCustomerCollect.setOnClickListener {
            CustomerSearchActivity.start(requireActivity())
        }
        btnStationSupport.setOnClickListener {
            SupportActivity.start(requireContext())
        }
        // Opens the manifest list whatever the toggle says.
        layoutIncomingPickup.btnView.setOnClickListener {
            startActivity(HandoverManifestsActivity.newIntent(requireActivity()))
        }
    }

    private fun setupObservers() {
        // Observed with the view lifecycle owner, so observers from an earlier view are removed
        // when that view is destroyed.
        viewModel.event.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is CpDashboardEvent.UnsyncedParcelsLoaded -> {
                    showUnsyncedParcelsWarningIfNeeded(it.count)
                }
            }
        }
        // Each emission rebinds everything from the whole state, so the view always mirrors the
        // latest state.
        viewModel.state.observeNonNull(viewLifecycleOwner) { state -> with(state) {
            if (isLoading) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
            bindDashboardInfo(info)

            // Every emitted state that still carries an error shows the snackbar again, even if
            // only the loading flag changed.
            error?.let {
                binding.rootView.showSnackbar(R.string.error_load_dop_dashboard)
            }

            // For example, an empty incomingManifest hides the incoming pickup section, and a
            // non-empty one shows it.
            binding.layoutIncomingPickup.root.isVisible = incomingManifest.isNotEmpty()
        } }
    }

    private fun loadData() {
        // Both requests start together with no ordering between them; their results arrive
        // separately through state and event.
        viewModel.loadDashboard()
        viewModel.getUnsyncedParcels()
    }

    private fun showProgressBar() = with(binding) {
        layoutSwipeRefresh.isRefreshing = true
    }

    private fun hideProgressBar() = with(binding) {
        layoutSwipeRefresh.isRefreshing = false
    }

    private fun bindDashboardInfo(info: CpDashboardInfo) = with(binding) {
        dashboardSummary.setData(info)
        // The label is set for a positive count and cleared otherwise, so a previous "pending"
        // text does not stay when the count drops to zero.
        if (info.pendingInbound > 0) {
            btnCpInbound.setExtra(getString(R.string.format_pending, info.pendingInbound))
        } else {
            btnCpInbound.setExtra("")
        }
    }

    private fun showUnsyncedParcelsWarningIfNeeded(count: Int) = with(binding) {
        // A count of 0 hides the warning, though the text below is still set. A count of 3 shows
        // it, with 3 used both to pick the plural form and as its format argument.
        layoutWarning.root.isVisible = count > 0
        layoutWarning.tvMessage.text = LocaleUtils.getQuantityString(
            requireContext(),
            R.plurals.format_parcels_not_synced,
            count,
            count
        ).toHtml()
        // Setting the listener on every event replaces the earlier one instead of stacking
        // listeners.
        layoutWarning.btnView.setOnClickListener {
            UnsyncedParcelsActivity.launch(requireActivity())
        }
    }
}
