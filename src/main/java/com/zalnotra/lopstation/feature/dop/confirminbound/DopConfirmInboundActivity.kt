/*
 * Screen for confirming a drop-off inbound. newIntent packs the cage, the station mode code and
 * the drop-off type position into extras. onCreate reads the drop-off type back, hands it to the
 * view model, and only then initialises the view model with cage.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.StationMode

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DopConfirmInboundActivity : Hilt_DopConfirmInboundActivity() {
    override fun initViewModel() {
        // viewModels() returns a lazy, and reading value creates or fetches the view model at
        // once.
        viewModel = viewModels<DopConfirmInboundViewModel>().value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract and set the drop-off mode first
        val doType = intent.getIntExtra(EXTRA_DROP_OFF_MODE, DopInboundType.SELLER_DROP_OFF.position).let {
            DopInboundType.fromPosition(it)
        }
        (viewModel as DopConfirmInboundViewModel).updateDoType(doType)

        // Then initialize with cage
        viewModel.init(cage)
    }

    override fun getPageName(): Int = R.string.menu_drop_off_inbound

    companion object {
        private const val EXTRA_CAGE = "cage"
        private const val EXTRA_DROP_OFF_MODE = "drop_off_mode"

        /**
         * The drop-off type travels as its position int, which onCreate decodes with fromPosition,
         * and the mode travels as its code under "mode".
         */
        fun newIntent(context: Context, mode: StationMode, cage: String, doType: DopInboundType): Intent {
            return Intent(context, DopConfirmInboundActivity::class.java)
                .putExtra(EXTRA_CAGE, cage)
                .putExtra("mode", mode.code)
                .putExtra(EXTRA_DROP_OFF_MODE, doType.position)
        }
    }
}
