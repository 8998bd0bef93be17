/*
 * Shows a summary of dashboard data with a pull-to-refresh, and opens other screens from its
 * buttons. onViewCreated sets listeners and observers, then asks the view model to load. The state
 * observer drives the refresh spinner and the summary: Loading turns the spinner on, success binds
 * the info and turns it off, and failure turns it off and shows a snackbar.
 */
package com.zalnotra.lopstation.feature.dop.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.databinding.FragmentDopDashboardBinding
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.DopDashboardInfo
import com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardState
import com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity
import com.zalnotra.lopstation.feature.dop.pendingparcels.DopPendingParcelsActivity
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity
import com.zalnotra.lopstation.feature.parcelinfo.scanning.SearchByScanningActivity
import com.zalnotra.lopstation.feature.support.requestlist.SupportActivity
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DopDashboardFragment : Hilt_DopDashboardFragment() {
    /**
     * Set in getLayout and cleared in onDestroyView, so the fragment holds no views once its view
     * is destroyed.
     */
    private var _binding: FragmentDopDashboardBinding? = null
    /**
     * Throws if read before getLayout or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentDopDashboardBinding
        get() = _binding!!

    private val viewModel: DopDashboardViewModel by viewModels()

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentDopDashboardBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Observers are registered before the load starts, so the states that the load emits reach
        // this fragment.
        setupObservers()

        viewModel.loadDashboard()
    }

    private fun setupViews() {
        with(binding) {
            layoutSwipeRefresh.setOnRefreshListener {
                // A pull reloads through the same call as the first load, so both go through the
                // same state handling.
                viewModel.loadDashboard()
            }

            dashboardSummary.setOnViewParcels {
                startActivity(DopPendingParcelsActivity.newIntent(requireActivity()))
            }

            btnDopInbound.setOnClickListener {
                InboundActivity.start(
                    requireActivity(),
                    isDop = true,
                    supportCustomerReturn = viewModel.getStation().supportCustomerReturn
                )
            }

            btnLostFound.setOnClickListener {
                LostNFoundActivity.start(requireActivity(), isDop = true)
            }

            btnParcelInfo.setOnClickListener {
                SearchByScanningActivity.start(requireContext(), true)
            }

            btnStationSupport.setOnClickListener {
                SupportActivity.start(requireContext())
            }
        }
    }

    private fun setupObservers() {
        // Events are observed with an empty handler, so any event is received but nothing happens.
        viewModel.event.observeNonNull(viewLifecycleOwner) { }

        viewModel.state.observeNonNull(viewLifecycleOwner) {
            when (it) {
                // Init needs no UI change, so the spinner and summary are left as they are.
                DopDashboardState.Init -> {

                }
                DopDashboardState.Loading -> {
                    showProgressBar()
                }
                is DopDashboardState.LoadSuccess -> {
                    bindDopDashboard(it.info)
                    hideProgressBar()
                }
                is DopDashboardState.LoadFailed -> {
                    hideProgressBar()
                    // On failure the summary bound by an earlier success stays on screen, and only
                    // the snackbar signals the error.
                    binding.rootView.showSnackbar(R.string.error_load_dop_dashboard)
                }
            }
        }
    }

    private fun showProgressBar() {
        binding.run {
            // The swipe layout's own indicator serves as the progress bar for both the first load
            // and pulls.
            layoutSwipeRefresh.isRefreshing = true
        }
    }

    private fun hideProgressBar() {
        binding.run {
            layoutSwipeRefresh.isRefreshing = false
        }
    }

    private fun bindDopDashboard(info: DopDashboardInfo) {
        binding.dashboardSummary.setData(info)
    }

    companion object {
        fun newInstance() = DopDashboardFragment()
    }
}
