/*
 * Shows one handover manifest, chosen by a code that newIntent stores in the launching Intent.
 * Each time the screen resumes, the code is read back and the view model is asked to load the
 * details. The observer turns the view model's Loading, LoadSuccess and LoadFailed states into the
 * progress spinner, the header texts and the parcel list. binding is assigned only in
 * getContentView, so setUpViews and the observer depend on it having run before they touch the
 * views.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityHandoverManifestDetailsBinding
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsState
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel
import com.zalnotra.lopstation.feature.cp.handovermanifests.toColor
import com.zalnotra.lopstation.feature.cp.handovermanifests.toText
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManifestDetailsActivity : Hilt_ManifestDetailsActivity() {

    private val manifestsAdapter = HandoverParcelsAdapter()
    /**
     * Uses the viewModels() delegate, which creates the view model on first access and keeps it
     * across configuration changes, so loaded state survives rotation.
     */
    private val viewModel: ManifestDetailsViewModel by viewModels()
    private lateinit var binding: ActivityHandoverManifestDetailsBinding

    override fun getContentView(): View {
        binding = ActivityHandoverManifestDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume rather than onCreate, the details reload on every return
        // to the foreground. A missing extra is sent as an empty code.
        viewModel.loadManifestDetails(
            manifestCode = intent.getStringExtra(EXTRA_MANIFEST_CODE) ?: ""
        )
    }

    private fun setUpViews() {
        binding.rvParcels.run {
            layoutManager = LinearLayoutManager(this@ManifestDetailsActivity)
            adapter = manifestsAdapter
        }
    }

    private fun setupObservers() {
        // Observing with the activity as lifecycle owner means states arrive only while it is
        // started, and the latest one is redelivered after a recreation.
        viewModel.state.observe(this) { state ->
            when (state) {
                is ManifestDetailsState.LoadSuccess -> {
                    binding.progressCircular.gone()
                    // An empty parcel list leaves the list hidden, while the header is still
                    // filled.
                    binding.rvParcels.setVisible(state.parcels.isNotEmpty())
                    binding.run {
                        tv3pl.text = state.threePl
                        tv3plCourier.text = state.courier
                        tvStatus.run {
                            text = state.status.toText(this@ManifestDetailsActivity)
                            setTextColor(state.status.toColor(this@ManifestDetailsActivity))
                        }
                    }
                    // submitList diffs the new parcels against the current ones, so a reload on
                    // resume updates only the rows that changed.
                    manifestsAdapter.submitList(state.parcels)
                }
                is ManifestDetailsState.LoadFailed -> {
                    binding.progressCircular.gone()
                    // The header views are not cleared here, so values from an earlier successful
                    // load stay on screen under the snackbar.
                    binding.rvParcels.gone()
                    binding.root.showSnackbar(R.string.load_manifest_details_failed)
                }
                ManifestDetailsState.Loading -> {
                    binding.progressCircular.visible()
                    // The list is hidden while loading, so stale rows are not shown during a
                    // reload.
                    binding.rvParcels.gone()
                }
            }
        }
    }

    override fun getPageName(): Int = R.string.title_handover_details

    companion object {
        /**
         * newIntent writes and onResume reads this key, so the two must stay in step.
         */
        private const val EXTRA_MANIFEST_CODE = "manifest_code"
        fun newIntent(context: Context, manifestCode: String): Intent =
            Intent(context, ManifestDetailsActivity::class.java)
                .putExtra(EXTRA_MANIFEST_CODE, manifestCode)
    }
}
