package com.zalnotra.lopstation.feature.cp.lostnfound.fragment

import androidx.fragment.app.viewModels

import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundTab
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostViewModel
import com.zalnotra.lopstation.model.CpParcel

import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple [Fragment] subclass.
 * Use the [CpLostFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class CpLostFragment : Hilt_CpLostFragment() {

    /**
     * The view model is scoped to this fragment, so it survives rotation and repeated calls return
     * the same instance.
     */
    override fun provideViewModel(): LostViewModel<CpParcel> {
        val viewModel: CpLostViewModel by viewModels()
        return viewModel
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment CpLostFragment.
         */
        fun newInstance() = CpLostFragment()
    }

    /**
     * Marks this fragment as the LOST tab.
     */
    override val currentTab = LostNFoundTab.LOST

    override val isDop: Boolean
        get() = false

    /**
     * Intentionally does nothing: the lost use case takes no page, so there is nothing further to
     * fetch.
     */
    override fun loadMore() {}
}
