/*
 * Shows the inbounded tab of the DOP lost-and-found list by giving the shared base class its tab,
 * the DOP flag and a fragment-scoped DopInboundedViewModel, and it forwards paging requests to
 * that view model.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.fragment

import androidx.fragment.app.viewModels

import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundTab
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundViewModel
import com.zalnotra.lopstation.model.DopParcel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DopInboundedFragment : Hilt_DopInboundedFragment() {

    override val currentTab: LostNFoundTab
        get() = LostNFoundTab.INBOUNDED

    /**
     * The cast works only while viewModel holds the DopInboundedViewModel returned by
     * provideViewModel; any other type throws ClassCastException.
     */
    override fun loadMore() {
        (viewModel as DopInboundedViewModel).loadMoreParcels()
    }

    override fun provideViewModel(): LostNFoundViewModel<DopParcel> {
        val viewModel: DopInboundedViewModel by viewModels()
        return viewModel
    }

    override val isDop: Boolean
        get() = true

    companion object {

        fun newInstance(): DopInboundedFragment {
            return DopInboundedFragment()
        }
    }

}
