/*
 * Base screen for finishing an inbound: it lists the parcels scanned into a cage, grouped by key,
 * and lets the user either finish or cancel the inbound. A subclass supplies the view model
 * through initViewModel. The view model's state stream drives loading and the list, and its event
 * stream drives the unscan and finish progress, error and success dialogs. The cage and station
 * mode come from required intent extras that are read lazily.
 */
package com.zalnotra.lopstation.feature.base.confirminbound

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.base.BaseToolbarActivity
import com.zalnotra.lopstation.databinding.ActivityConfirmInboundBinding
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundEvent
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundState
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundViewModel
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.uikit.showErrorDialog
import com.zalnotra.lopstation.uikit.showSuccessDialog
import com.zalnotra.lopstation.uikit.showWarningDialog
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.R

/**
 * Subclasses must implement initViewModel and assign viewModel there, because the observers
 * registered right after it dereference viewModel.
 */
abstract class ConfirmInboundActivity : BaseToolbarActivity() {
    companion object {
        /**
         * Callers must put both extras into the intent; a missing one makes the lazy getters below
         * throw.
         */
        const val EXTRA_CAGE = "cage"
        const val EXTRA_MODE = "mode"
    }

    private lateinit var binding: ActivityConfirmInboundBinding
    /**
     * Lateinit: reading it before initViewModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConfirmInboundViewModel

    val cage: String by lazy {
        intent.getStringExtra(EXTRA_CAGE) ?: error("Cage should not be null")
    }

    /**
     * Both a missing extra and a string that StationMode.from cannot map, returning null, end in
     * IllegalStateException, with the same message for each.
     */
    val mode: StationMode by lazy {
        val modeString = intent.getStringExtra(EXTRA_MODE) ?: error("Station Mode should not be null")
        StationMode.from(modeString) ?: error("Station Mode should not be null")
    }

    override fun getContentView(): View {
        // setUpViews reads binding, so this inflation must already have happened by the time
        // onCreate reaches it.
        binding = ActivityConfirmInboundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUpViews can run before initViewModel because its click lambdas read viewModel only
        // when tapped, while the observers need it at once.
        setUpViews()
        initViewModel()
        setUpObservers()
    }

    private fun setUpObservers() {
        viewModel.state.observeNonNull(this) { newState ->
            when (newState) {
                is ConfirmInboundState.Loading -> showLoading()
                is ConfirmInboundState.LoadFailed -> {
                    hideLoading()
                    // A failed load shows only a toast and leaves whatever list was bound before.
                    showToast(R.string.error_load_scanned_parcels)
                }
                is ConfirmInboundState.LoadSuccess -> {
                    hideLoading()
                    setData(newState.cage, newState.parcels)
                }
            }
        }
        viewModel.event.observeNonNull(this) { event ->
            when (event) {
                is ConfirmInboundEvent.Unscanning -> showLoading(getString(R.string.unscanning_parcel))
                is ConfirmInboundEvent.UnscanSuccess -> {
                    hideLoading()
                    // A successful unscan comes only from cancelling, so the screen is left by
                    // going back.
                    onBackPressed()
                }
                is ConfirmInboundEvent.UnscanFailed -> {
                    hideLoading()
                    showErrorClearParcels()
                }
                is ConfirmInboundEvent.Finishing -> showLoading(getString(R.string.msg_finishing_inbound))
                is ConfirmInboundEvent.FinishSuccess -> {
                    hideLoading()
                    // The dialog uses the count carried by the event, not the count shown in the
                    // header.
                    showInboundSuccessDialog(event.parcelsCount)
                }
                is ConfirmInboundEvent.FinishFailed -> {
                    hideLoading()
                    showErrorConfirmInbound()
                }
            }
        }
    }

    private fun setUpViews() {
        binding.rvParcels.layoutManager = LinearLayoutManager(this)
        binding.btnFinish.setOnClickListener { viewModel.finishInbound() }
        binding.btnCancel.setOnClickListener { showCancelConfirmDialog() }
    }

    private fun setData(cage: String, data: Map<String, List<String>>) {
        // Counts every parcel across groups, for example {"A": [p1, p2], "B": [p3]} gives 3.
        val parcelsCount = data.values.sumBy { parcels -> parcels.size }
        binding.tvCage.text = getString(R.string.format_cage_parcels_count, cage, parcelsCount)
        // Each LoadSuccess builds a new adapter over a mutable copy of the map, so the adapter
        // never works on the state's own map.
        val adapter = SellerGroupParcelsAdapter(data.toMutableMap())
        binding.rvParcels.adapter = adapter
    }

    /**
     * Cancelling needs this confirmation; its positive button calls cancelInbound, whose progress
     * comes back as Unscanning and then UnscanSuccess or UnscanFailed events.
     */
    private fun showCancelConfirmDialog() {
        showWarningDialog(
            title = getString(R.string.title_cancel_inbound),
            message = getString(R.string.msg_cancel_inbound),
            positiveButton = R.string.btn_clear_all,
            negativeButton = R.string.btn_cancel,
            handlePositiveClick = { _, _ ->
                viewModel.cancelInbound()
            }
        )
    }

    private fun showErrorClearParcels() {
        showErrorDialog(
            title = getString(R.string.title_clear_parcels_failed),
            message = getString(R.string.error_unscan_parcel),
            positiveButton = R.string.ok
        )
    }

    private fun showErrorConfirmInbound() {
        // This when is used as a value without an else branch, so adding a StationMode value
        // forces a new branch here and in the success dialog.
        val title = when (mode) {
            StationMode.DOP -> R.string.title_dop_inbound
            StationMode.CP -> R.string.title_cp_inbound
        }
        showErrorDialog(
            title = getString(title),
            message = getString(R.string.error_finish_inbound),
            positiveButton = R.string.ok
        )
    }

    /**
     * Its OK button opens Home with CLEAR_TOP and NEW_TASK, so when Home is already in the task,
     * the activities above it, this one included, are closed.
     */
    private fun showInboundSuccessDialog(parcelsCount: Int) = showSuccessDialog(
        title = getString(
            when (mode) {
                StationMode.DOP -> R.string.title_dop_inbound
                StationMode.CP -> R.string.title_cp_inbound
            }
        ),
        message = LocaleUtils.getQuantityString(this, R.plurals.format_parcels_inbounded, parcelsCount, parcelsCount),
        positiveButton = R.string.ok,
        handlePositiveClick = { _, _ ->
            startActivity(
                HomeActivity.newIntent(this)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    )

    /**
     * Called from onCreate between setUpViews and setUpObservers; it must assign viewModel before
     * returning.
     */
    abstract fun initViewModel()
}
