/*
 * Opens the CP inbound confirmation page for one cage: newIntent packs the cage and the station
 * mode code into the Intent, and onCreate passes the cage to the view model only after
 * super.onCreate has returned.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelLazy

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.model.StationMode

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CpConfirmInboundActivity: Hilt_CpConfirmInboundActivity() {

    override fun initViewModel() {
        // ViewModelLazy is resolved at once through .value, which scopes the view model to this
        // activity's store and uses the default factory and creation extras.
        viewModel = ViewModelLazy(CpConfirmInboundViewModel::class, { viewModelStore }, {
            defaultViewModelProviderFactory
        }, { defaultViewModelCreationExtras }).value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(cage)
    }

    override fun getPageName() = R.string.title_cp_inbound

    companion object {
        private const val EXTRA_CAGE = "cage"

        fun newIntent(context: Context, mode: StationMode, cage: String): Intent {
            return Intent(context, CpConfirmInboundActivity::class.java)
                .putExtra(EXTRA_CAGE, cage)
                .putExtra(EXTRA_MODE, mode.code)
        }
    }
}
