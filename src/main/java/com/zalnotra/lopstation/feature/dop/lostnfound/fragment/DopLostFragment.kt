/*
 * Shows the lost tab of the DOP lost-and-found list by giving the shared base class its tab, the
 * DOP flag and a fragment-scoped DopLostViewModel. Paging does nothing here, matching the
 * lost-parcel use case, which takes no page number, so the list is whatever one load returns.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.fragment

import androidx.fragment.app.viewModels

import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundTab
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostViewModel
import com.zalnotra.lopstation.model.DopParcel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DopLostFragment : Hilt_DopLostFragment() {

    override val currentTab: LostNFoundTab
        get() = LostNFoundTab.LOST

    override fun provideViewModel(): LostViewModel<DopParcel> {
        val viewModel: DopLostViewModel by viewModels()
        return viewModel
    }

    override fun loadMore() {
        // No pagination
    }

    override val isDop: Boolean
        get() = true

    companion object {
        fun newInstance(): DopLostFragment {
            return DopLostFragment()
        }
    }


}
