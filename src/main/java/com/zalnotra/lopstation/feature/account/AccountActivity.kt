/*
 * Hosts the account page: onCreate sets Compose content with AccountScreen, and newIntent builds
 * the explicit intent that opens this activity.
 */
package com.zalnotra.lopstation.feature.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.zalnotra.lopstation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    override fun getPageName(): Int {
        return R.string.account
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen's back action goes to the activity's own back handling, so leaving the
            // screen behaves like the system back button.
            AccountScreen(onBackPressed = ::onBackPressed)
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AccountActivity::class.java)
        }
    }
}
