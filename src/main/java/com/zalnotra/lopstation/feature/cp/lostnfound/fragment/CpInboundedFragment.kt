package com.zalnotra.lopstation.feature.cp.lostnfound.fragment

import androidx.fragment.app.viewModels

import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundTab
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundViewModel
import com.zalnotra.lopstation.model.CpParcel

import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple [Fragment] subclass.
 * Use the [CpInboundedFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class CpInboundedFragment : Hilt_CpInboundedFragment() {

    /**
     * The delegate is scoped to this fragment, so the view model survives configuration changes
     * and is shared by repeated calls while the fragment lives.
     */
    override fun provideViewModel(): LostNFoundViewModel<CpParcel> {
        val viewModel: CpInboundedViewModel by viewModels()
        return viewModel
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment CpInboundedFragment.
         */
        fun newInstance() = CpInboundedFragment()
    }

    override val currentTab = LostNFoundTab.INBOUNDED

    /**
     * Always false for these CP screens.
     */
    override val isDop: Boolean
        get() = false

    /**
     * The cast holds only because provideViewModel returns a CpInboundedViewModel; changing that
     * type makes this throw at runtime.
     */
    override fun loadMore() {
        (viewModel as CpInboundedViewModel).loadMoreParcels()
    }

}
