/*
 * Hosts the dispatched-couriers Compose screen on the CP activity base, wraps it in LexTheme, and
 * sends the screen's back action to the activity's own back handling.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.zalnotra.lopstation.R
import com.zalnotra.lmsandroid.printer.uikit.LexTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DispatchedCouriersActivity : Hilt_DispatchedCouriersActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen needs no input to open.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, DispatchedCouriersActivity::class.java)
    }

    /**
     * The page title reuses the handover-to-3PL menu string resource.
     */
    override fun getPageName(): Int = R.string.menu_handover_to_3pl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LexTheme {
                // The screen gets no ViewModel here, so it must obtain its own.
                DispatchedCouriersScreen(onBackPressed = { onBackPressed() })
            }
        }
    }
}
