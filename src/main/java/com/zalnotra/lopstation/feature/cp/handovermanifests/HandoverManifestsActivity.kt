/*
 * Shows the list of handover manifests and lets the user open one or start a new handover. The
 * ViewModel's state LiveData drives which of the spinner, the message panel and the list is
 * visible. Loads are triggered on every resume and by the retry button. Each row tap opens the
 * details screen for that manifest's code.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityHandoverManifestsBinding
import com.zalnotra.lopstation.feature.cp.handover3pl.Handover3PlScannerActivity
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.ManifestDetailsActivity
import com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsState
import com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HandoverManifestsActivity: Hilt_HandoverManifestsActivity() {

    private lateinit var binding: ActivityHandoverManifestsBinding
    private val viewModel by viewModels<HandoverManifestsViewModel>()
    /**
     * Created with the activity, so the click lambda can capture this; it opens the details screen
     * keyed by the tapped manifest's manifestCode.
     */
    private val manifestsAdapter = HandoverManifestsAdapter {
        startActivity(ManifestDetailsActivity.newIntent(this, it.manifestCode))
    }

    /**
     * The only place binding is assigned, so this must run before setUpViews or the observer touch
     * binding.
     */
    override fun getContentView(): View {
        binding = ActivityHandoverManifestsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getPageName(): Int = R.string.menu_handover_to_3pl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    /**
     * Reloading here rather than once in onCreate refetches the list whenever the user returns
     * from the scanner or a details screen, so new or changed manifests appear.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadManifests()
    }

    private fun setUpViews() {
        with(binding) {
            rvManifests.layoutManager = LinearLayoutManager(this@HandoverManifestsActivity)
            rvManifests.adapter = manifestsAdapter
            btnCreateHandover.setOnClickListener {
                startActivity(Handover3PlScannerActivity.newIntent(this@HandoverManifestsActivity))
            }
            // Retry issues the same load as onResume; the resulting Loading state hides the
            // message panel again.
            btnRetry.setOnClickListener { viewModel.loadManifests() }
        }
    }

    private fun setupObservers() {
        // Observing with the activity as lifecycle owner delivers states only while it is started.
        // Each branch sets all three of spinner, message panel and list, so no view is left over
        // from the previous state.
        viewModel.state.observe(this) {
            when(it) {
                HandoverManifestsState.Loading -> {
                    binding.progressCircular.visible()
                    binding.layoutMessage.gone()
                    binding.rvManifests.gone()
                }
                is HandoverManifestsState.LoadFailed -> {
                    binding.progressCircular.gone()
                    binding.layoutMessage.visible()
                    binding.rvManifests.gone()
                    binding.tvMessage.setText(R.string.load_manifests_failed)
                }
                is HandoverManifestsState.LoadSuccess -> {
                    binding.progressCircular.gone()
                    // The message panel doubles as the empty state: zero manifests shows it with
                    // the no-manifests text and hides the list, while any manifests reverse both.
                    binding.layoutMessage.setVisible(it.manifests.isEmpty())
                    binding.tvMessage.setText(R.string.no_handover_manifests)
                    binding.rvManifests.setVisible(it.manifests.isNotEmpty())
                    // The list is submitted even when empty, so stale rows are cleared for a later
                    // non-empty load; it then shows from its first card.
                    manifestsAdapter.submitList(it.manifests) { binding.rvManifests.scrollToPosition(0) }
                }
            }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, HandoverManifestsActivity::class.java)
    }
}
