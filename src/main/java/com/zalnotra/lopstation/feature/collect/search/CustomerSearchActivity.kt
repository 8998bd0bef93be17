/*
 * Runs the customer-collection search screen. Each query typed into the search view goes to the
 * view model's search, and the states it emits drive the screen: loading is shown or hidden,
 * results fill the search view's list, and failures show a toast. Tapping a result opens the
 * customer detail screen for that parcel's customer id.
 */
package com.zalnotra.lopstation.feature.collect.search

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.databinding.ActivityCustomerSearchBinding
import com.zalnotra.lopstation.feature.collect.detail.CustomerDetailActivity
import com.zalnotra.lopstation.feature.collect.search.view.CustomerCollectionAdapter
import com.zalnotra.lopstation.feature.collect.search.viewmodel.CustomerSearchEvent
import com.zalnotra.lopstation.feature.collect.search.viewmodel.CustomerSearchState
import com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel
import com.zalnotra.lopstation.util.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerSearchActivity : Hilt_CustomerSearchActivity() {

    /**
     * Assigned only in getContentView, so initView and observeState throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var binding: ActivityCustomerSearchBinding

    /**
     * viewModels() scopes the view model to this activity, so it and its state outlive
     * configuration changes.
     */
    override val viewModel: SearchCustomerViewModel by viewModels()

    override fun getContentView(): View {
        binding = ActivityCustomerSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // A new CustomerCollectionAdapter is created here each time initView runs; the search view
        // owns it from then on and receives result lists through setData.
        binding.svCollection.setUp(
            onItemClicked = { cpParcel ->
                CustomerDetailActivity.start(this, cpParcel.customerId)
            },
            onSearching = { query ->
                viewModel.search(query)
            },
            resultSearchAdapter = CustomerCollectionAdapter()
        )
    }

    override fun observeState(state: CustomerSearchState) {
        // Success replaces the shown results. Failed shows a fixed message, while Error shows the
        // throwable's own message. The else branch ignores any other state.
        when (state) {
            is CustomerSearchState.LoadingShowing -> showLoading()
            is CustomerSearchState.LoadingHiding -> hideLoading()
            is CustomerSearchState.Success -> binding.svCollection.setData(state.parcels)
            is CustomerSearchState.Failed -> showToast(R.string.message_search_parcels_failed)
            is CustomerSearchState.Error -> showToast(state.throwable.message)
            else -> {
            }
        }
    }

    override fun getPageName() = R.string.menu_customer_collection

    /**
     * No events are handled, so any event the view model emits has no effect on this screen.
     */
    override fun observeEvent(event: CustomerSearchEvent) {

    }

    companion object {
        /**
         * Starts the screen with no extras, because the search begins empty and is driven entirely
         * by user input.
         */
        fun start(context: Context) {
            val intent = Intent(context, CustomerSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
