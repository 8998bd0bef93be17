/*
 * Lets the user choose a cage by scanning its barcode or searching loaded cage codes. Scans go to
 * the activity-scoped InboundViewModel for validation. Its state LiveData drives loading, the
 * search data, error snackbars and the pending-parcels warning, while its event LiveData reports
 * scan results. On a valid scan the host activity, which must implement Listener, is asked to open
 * the inbound scanner with the cage code and the pending parcel count. The view binding exists
 * only between getLayout and onDestroyView.
 */
package com.zalnotra.lopstation.feature.dop.inbound.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.FragmentCageScannnerBinding
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView
import com.zalnotra.lopstation.feature.cp.pendingparcels.CpPendingParcelsActivity
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundEvent
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundState
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel
import com.zalnotra.lopstation.model.Cage
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.toHtml
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CageScannerFragment : Hilt_CageScannerFragment() {

    // Bundle args
    private val isDop: Boolean by lazy {
        // Falls back to true only when no arguments bundle was set; a bundle without the key makes
        // getBoolean return false.
        arguments?.getBoolean(ARG_IS_DOP) ?: true
    }

    /**
     * Scoped to the host activity, so this fragment shares one instance and its state with the
     * activity's other users of the same ViewModel.
     */
    private val inboundViewModel: InboundViewModel by activityViewModels()

    private lateinit var listener: Listener

    private var _binding: FragmentCageScannnerBinding? = null
    /**
     * Throws if read before getLayout or after onDestroyView, so view access must stay inside the
     * view lifecycle.
     */
    private val binding get() = _binding!!

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentCageScannnerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Resolved through binding on each read, so it is only usable while the view exists.
     */
    override val scannerView: XiniaoScannerView get() = binding.scannerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException when the host does not implement Listener, so
        // listener is set before any view or scan callback uses it.
        listener = if (context is Listener) {
            context
        } else {
            throw IllegalStateException(
                "context must implement CageSelectionFragment#Listener"
            )
        }
    }

    override fun onBarcodeScanned(barcode: String) {
        inboundViewModel.validateCage(barcode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    private fun bindCageSearchView(cages: List<Cage>) {
        binding.searchView.setData(cages.map { it.code })
    }

    private fun setupListeners() {
        binding.btnSelectCage.setOnClickListener {
            listener.onChangeToSelectMode()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. NotLoaded
        // starts the first load; only non-DOP mode also loads pending CP parcels.
        inboundViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                InboundState.NotLoaded -> {
                    inboundViewModel.getCages()

                    if (!isDop) {
                        inboundViewModel.loadPendingCpParcels()
                    }
                }
                InboundState.Loading -> showLoading()
                is InboundState.CageLoaded -> {
                    hideLoading()
                    bindCageSearchView(state.cages)
                }
                is InboundState.CageLoadFailed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(state.message)
                }
                is InboundState.PendingParcelsLoaded -> {
                    showPendingParcelsWarning(state.parcels)
                }
                is InboundState.PendingParcelsLoadFailed -> {
                    binding.rootView.showSnackbar(state.message)
                }
                else -> {}
            }
        }

        inboundViewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is InboundEvent.ScanCageSuccess -> {
                    listener.onLaunchInboundScanner(
                        event.cageCode,
                        inboundViewModel.getPendingParcelsCount()
                    )
                }
                InboundEvent.ScanCageFailed -> {
                    binding.rootView.showSnackbar(R.string.invalid_cage_number)
                }
                else -> {}
            }
        }
    }

    private fun showPendingParcelsWarning(parcels: List<String>) {
        binding.layoutWarning.root.visible()
        // The parcel count is passed twice: first to choose the plural form, then as the format
        // argument, so 3 parcels picks the form for 3 and shows 3; the text is then rendered as
        // HTML.
        binding.layoutWarning.tvMessage.text =
            LocaleUtils.getQuantityString(
                requireContext(),
                R.plurals.format_parcels_not_inbounded,
                parcels.size,
                parcels.size
            ).toHtml()
        binding.layoutWarning.btnView.setOnClickListener {
            startActivity(
                CpPendingParcelsActivity.newIntent(
                    requireActivity()
                )
            )
        }
    }

    interface Listener {
        fun onChangeToSelectMode()
        fun onLaunchInboundScanner(cage: String, cpPendingParcelsCount: Int)
    }

    companion object {
        const val TAG = "CageScannerFragment"

        private const val ARG_IS_DOP = "is_dop"

        /**
         * Storing the flag in arguments lets it survive fragment recreation, where the lazy isDop
         * reads it back.
         */
        fun newInstance(isDop: Boolean) = CageScannerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_DOP, isDop)
            }
        }
    }
}
