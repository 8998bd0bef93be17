/*
 * Shows the inbound cages as a searchable grid and passes the chosen cage code, with the view
 * model's pending-parcel count, to the host activity. The view model is shared with that activity,
 * and the activity must implement Listener, which onAttach checks. Once the view exists, the
 * observer drives loading. A NotLoaded state fetches the cages, and also the pending CP parcels
 * when not in DOP mode. Later states update the loading indicator, the grid, the search list, a
 * snackbar or the pending-parcels warning.
 */
package com.zalnotra.lopstation.feature.dop.inbound.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.databinding.FragmentCageSelectionBinding
import com.zalnotra.lopstation.feature.cp.pendingparcels.CpPendingParcelsActivity
import com.zalnotra.lopstation.feature.dop.inbound.adapter.CageAdapter
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundState
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel
import com.zalnotra.lopstation.model.Cage
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.toHtml
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CageSelectionFragment : Hilt_CageSelectionFragment() {

    /**
     * The host activity implements this. onAttach throws if it does not.
     */
    interface Listener {
        fun onChangeToScanMode()
        fun onLaunchInboundScanner(cage: String, cpPendingParcelsCount: Int)
    }

    companion object {
        const val TAG = "CageSelectionFragment"
        private const val ARG_IS_DOP = "is_dop"

        fun newInstance(isDop: Boolean) = CageSelectionFragment().apply {
            arguments = bundleOf(ARG_IS_DOP to isDop)
        }
    }

    private var _binding: FragmentCageSelectionBinding? = null
    /**
     * This is only valid between getLayout and onDestroyView. Reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var listener: Listener

    /**
     * The value falls back to true only when no arguments bundle was set.
     */
    private val isDop by lazy { arguments?.getBoolean(ARG_IS_DOP) ?: true }

    internal val inboundViewModel by activityViewModels<InboundViewModel>()

    /**
     * The click callback reads the listener and the pending count at click time, not when the
     * adapter is built.
     */
    private val cageAdapter by lazy {
        CageAdapter { cage ->
            listener.onLaunchInboundScanner(cage, inboundViewModel.getPendingParcelsCount())
        }
    }

    private fun setupObservers() {
        // The view lifecycle owner ties updates to the current view, so a recreated view receives
        // the latest state again.
        inboundViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is InboundState.NotLoaded -> {
                    inboundViewModel.getCages()
                    // In non-DOP mode, cages and pending CP parcels are both requested from the
                    // same NotLoaded state.
                    if (!isDop) inboundViewModel.loadPendingCpParcels()
                }
                is InboundState.Loading -> showLoading()
                is InboundState.CageLoaded -> {
                    hideLoading()
                    bindCageSearchView(state.cages)
                    bindCageListView(state.cages)
                }
                is InboundState.CageLoadFailed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(state.message)
                }
                is InboundState.PendingParcelsLoaded -> showPendingParcelsWarning(state.parcels)
                is InboundState.PendingParcelsLoadFailed -> binding.rootView.showSnackbar(state.message)
                else -> {}
            }
        }
    }

    private fun setupListeners() {
        binding.btnScan.setOnClickListener { listener.onChangeToScanMode() }
        // The search view reports only a position. The cage code is read back from it, matching
        // the codes given in bindCageSearchView.
        binding.searchView.setOnSelectedItemListener { _, _, position, _ ->
            listener.onLaunchInboundScanner(
                binding.searchView.getItemAt(position),
                inboundViewModel.getPendingParcelsCount()
            )
        }
    }

    private fun setupViews() {
        binding.recyclerView.adapter = cageAdapter
    }

    private fun showPendingParcelsWarning(parcels: List<String>) {
        with(binding.layoutWarning) {
            root.visible()
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. The result is then rendered from HTML markup.
            tvMessage.text = LocaleUtils.getQuantityString(
                requireContext(),
                R.plurals.format_parcels_not_inbounded,
                parcels.size,
                parcels.size
            ).toHtml()
            btnView.setOnClickListener {
                startActivity(CpPendingParcelsActivity.newIntent(requireActivity()))
            }
        }
    }

    private fun bindCageListView(cages: List<Cage>) {
        // One cage or an empty list gives a single column, and two or more give two columns. For
        // example, 3 cages use 2 columns.
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            if (cages.size > 1) 2 else 1
        )
        cageAdapter.submitList(cages)
    }

    private fun bindCageSearchView(cages: List<Cage>) {
        binding.searchView.setData(cages.map { it.code })
    }

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentCageSelectionBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            // A host without Listener fails here at attach time, not later on the first click.
            throw IllegalStateException("context must implement CageSelectionFragment#Listener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding destroyed views while it lives on
        // without a view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered last, so a state delivered at once finds the adapter and
        // listeners already in place.
        setupViews()
        setupListeners()
        setupObservers()
    }
}
