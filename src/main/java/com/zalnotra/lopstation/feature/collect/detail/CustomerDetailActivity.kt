/*
 * Lists the parcels of one customer, whose ID comes from an intent extra, and reloads them on
 * every resume and in the success dialog's callback. The adapter's two callbacks route each
 * parcel: fail opens FailCollectionActivity, and collect opens the OTP dialog. View-model states
 * drive the screen. Loading, Checking and Confirming show the loading indicator, and every other
 * state hides it. LoadSuccess fills the header and list, or closes the screen when the list is
 * empty. ConfirmSuccess shows the success dialog.
 */
package com.zalnotra.lopstation.feature.collect.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityCustomerDetailBinding
import com.zalnotra.lopstation.feature.collect.detail.view.CustomerDetailAdapter
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailEvent
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailState
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel
import com.zalnotra.lopstation.feature.collect.fail.FailCollectionActivity
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.uikit.CollectionDialog
import com.zalnotra.lopstation.util.addCustomItemDecoration
import com.zalnotra.lopstation.util.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerDetailActivity : Hilt_CustomerDetailActivity() {

    companion object {
        /**
         * The customer ID travels as an extra that customerId reads lazily on first use.
         */
        fun start(context: Context, customerId: String) {
            val intent = Intent(context, CustomerDetailActivity::class.java)
                .putExtra(Constant.EXTRA_CUSTOMER_ID, customerId)
            context.startActivity(intent)
        }
    }

    object Constant {
        const val EXTRA_CUSTOMER_ID = "com.zalnotra.lopstation.CUSTOMER_ID"
    }

    private lateinit var binding: ActivityCustomerDetailBinding

    /** The parcels shown, so that the OTP dialog knows whether the one it collects is COD. */
    internal var parcels: List<ParcelOfCustomer> = emptyList()

    /**
     * With no extra, an empty string is sent to the view model.
     */
    private val customerId by lazy { intent.getStringExtra(Constant.EXTRA_CUSTOMER_ID).orEmpty() }

    override val viewModel: CustomerDetailViewModel by viewModels()

    /**
     * A null tracking number is passed on as an empty string.
     */
    private val failListener: (String?) -> Unit = { trackingNo ->
        FailCollectionActivity.start(this, trackingNo.orEmpty() )
    }

    /**
     * Same null-to-empty rule as failListener, but this one opens the OTP dialog.
     */
    private val collectListener: (String?) -> Unit = { trackingNo ->
        showOTPDialog(trackingNo.orEmpty())
    }

    /**
     * Built once, on first access, with both listeners already initialised above it.
     */
    private val adapter by lazy {
        CustomerDetailAdapter(failListener, collectListener)
    }

    override fun getPageName(): Int = R.string.title_customer_detail

    override fun getContentView(): View {
        binding = ActivityCustomerDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addCustomItemDecoration(this, R.drawable.bg_customer_collection_divider_large)
    }

    override fun observeEvent(event: CustomerDetailEvent) {
        when (event) {
            is CustomerDetailEvent.AlertError -> showToast(event.message)
        }
    }

    override fun observeState(state: CustomerDetailState) {
        when (state) {
            CustomerDetailState.Loading -> {
                showLoading()
            }
            CustomerDetailState.LoadFailed -> {
                hideLoading()
            }
            is CustomerDetailState.LoadSuccess -> {
                hideLoading()
                val data = state.data
                // An empty result closes the screen. For example, if the last parcel was collected
                // and the reload returns nothing, the user leaves this page.
                if (data.isEmpty()) {
                    finish()
                } else {
                    // The name is taken from the first parcel only.
                    binding.name.text = data.firstOrNull()?.customerName
                    // The header count is the list size, so three parcels show "3".
                    binding.parcel.text = data.size.toString()
                    // Parcels is replaced together with the adapter data so both hold the same
                    // list.
                    parcels = data
                    adapter.setData(data)
                }
            }
            CustomerDetailState.CheckFailed -> {
                hideLoading()
            }
            CustomerDetailState.CheckSuccess -> {
                hideLoading()
            }
            CustomerDetailState.Checking -> {
                showLoading()
            }
            CustomerDetailState.ConfirmFailed -> {
                hideLoading()
            }
            CustomerDetailState.ConfirmSuccess -> {
                hideLoading()
                showSuccessConfirmDialog()
            }
            CustomerDetailState.Confirming -> {
                showLoading()
            }
        }
    }

    private fun showSuccessConfirmDialog() {
        CollectionDialog.showSuccessCollectionDialog(
            this,
            R.string.collection_successful,
            R.string.parcel_has_been_collected
        ) {
            // Reloading after a successful collection refreshes the list; an empty result then
            // finishes the activity.
            viewModel.getParcelsOfCustomer(customerId)
        }
    }

    private fun showOTPDialog(trackingNo: String) {
        // The tag names the dialog inside the fragment manager.
        val dialog = CustomerDetailOtpFragment.newInstance(trackingNo)
        dialog.show(supportFragmentManager, "customer-detail-otp-fragment")
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, for example coming back from
        // FailCollectionActivity.
        viewModel.getParcelsOfCustomer(customerId)
    }
}
