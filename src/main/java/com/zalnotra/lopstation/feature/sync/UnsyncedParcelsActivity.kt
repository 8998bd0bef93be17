/*
 * Shows the parcels that have not been synced, driven by the view model's state: NotLoaded
 * triggers a fetch, Loading shows the progress bar, and Loaded or Failed hide it and either fill
 * the list or show a snackbar. The search view filters the adapter's items in place and recounts
 * the matches, while clearing the search fetches again from the view model and drops the filter.
 * The binding is assigned in getContentView and must exist before setupViews and setupObservers
 * run in onCreate.
 */
package com.zalnotra.lopstation.feature.sync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityUnsyncedParcelsBinding
import com.zalnotra.lopstation.feature.parcelinfo.scanning.ResultSearchAdapter
import com.zalnotra.lopstation.model.UnsyncedParcels
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class UnsyncedParcelsActivity : Hilt_UnsyncedParcelsActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UnsyncedParcelsActivity::class.java))
        }
    }

    private lateinit var binding: ActivityUnsyncedParcelsBinding
    private val viewModel: UnsyncedParcelsViewModel by viewModels()
    private val unsyncedParcelsAdapter = UnsyncedParcelsAdapter()

    override fun getPageName(): Int = R.string.unsynced_parcels

    override fun getContentView(): View {
        binding = ActivityUnsyncedParcelsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        with(binding.rvParcels) {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(this@UnsyncedParcelsActivity)
            adapter = unsyncedParcelsAdapter
        }

        binding.searchView.setUp(
            onSearching = { it -> uiFilterParcelList(it) },
            onSearchCleared = { viewModel.getUnsyncedParcels(); unsyncedParcelsAdapter.clearUiFilter() },
            resultSearchAdapter = ResultSearchAdapter()
        )
    }

    private fun setupObservers() {
        viewModel.state.observeNonNull(this) { state ->
            when (state) {
                is UnsyncedParcelsState.NotLoaded -> viewModel.getUnsyncedParcels()
                is UnsyncedParcelsState.Loading -> showProgressBar()
                is UnsyncedParcelsState.Loaded -> {
                    hideProgressBar()
                    setParcelList(state.unsyncedParcels)
                }
                is UnsyncedParcelsState.Failed -> {
                    hideProgressBar()
                    binding.rootView.showSnackbar(state.message)
                }
            }
        }
    }

    private fun setParcelList(parcelList: List<UnsyncedParcels>) {
        // The label counts list entries, each a group of tracking numbers, using the group plural.
        binding.tvParcelsCount.text = LocaleUtils.getQuantityString(
            this, R.plurals.format_group_parcels, parcelList.size, parcelList.size
        )
        unsyncedParcelsAdapter.updateParcels(parcelList)
    }

    private fun uiFilterParcelList(query: String) {
        unsyncedParcelsAdapter.uiFilter(query)
        // Counts the groups in originItems that have at least one tracking number containing the
        // query, ignoring case; e.g. query ab1 matches a group holding XAB12, so that group counts
        // once however many of its numbers match.
        val count = unsyncedParcelsAdapter.originItems.count { parcels ->
            parcels.trackingNumbers.any { tn -> tn.contains(query, ignoreCase = true) }
        }
        // The filtered count uses the plain parcels plural rather than the group plural used by
        // setParcelList.
        binding.tvParcelsCount.text =
            LocaleUtils.getQuantityString(this, R.plurals.format_parcels, count, count)
    }

    private fun showProgressBar() {
        binding.progressBar.visible()
    }

    private fun hideProgressBar() {
        binding.progressBar.gone()
    }
}
