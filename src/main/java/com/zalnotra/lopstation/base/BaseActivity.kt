package com.zalnotra.lopstation.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.core.ut.UTTrackUtils
import com.zalnotra.lopstation.feature.cp.handovermanifests.HandoverManifestsActivity
import com.zalnotra.lopstation.uikit.ProgressDialog
import com.zalnotra.lopstation.uikit.showDialog
import com.zalnotra.lopstation.util.LocaleHelper

/**
 * Base for every screen: applies the locale override, tracks page appear/disappear and shows the
 * incoming-pickup dialog on any live screen.
 */
abstract class BaseActivity : AppCompatActivity() {
    private var skipActivity = false

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS" -> {
                    // A missing extra becomes an empty string, so a broadcast without a manifest
                    // code never opens the dialog.
                    val manifestCode = intent.getStringExtra("manifestCode").orEmpty()
                    if (manifestCode.isNotEmpty()) {
                        showIncomingPickupDialog(manifestCode)
                    }
                }
            }
        }
    }

    private fun showIncomingPickupDialog(manifestCode: String) {
        showDialog(
            title = R.string.title_incoming_pickup,
            msg = R.string.msg_incoming_pickup,
            btnPositiveText = R.string.btn_view,
            btnNegativeText = R.string.btn_cancel,
            onPositiveClick = { _, _ ->
                val intent = HandoverManifestsActivity.newIntent(this)
                startActivity(intent)
            }
        )
    }

    /**
     * Every override configuration passes through updateConfigurationIfSupported, so subclasses
     * that change it affect both this path and attachBaseContext.
     */
    override fun applyOverrideConfiguration(newConfig: Configuration) {
        super.applyOverrideConfiguration(updateConfigurationIfSupported(newConfig))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs right after the base context is attached so the locale override is in place before
        // any resource is read in onCreate.
        applyOverrideConfiguration(Configuration())
    }

    private var progressDialog: ProgressDialog? = null

    @StringRes
    abstract fun getPageName(): Int

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so any policy would already apply during framework setup.
        setupStrictMode()
        super.onCreate(savedInstanceState)
        // The receiver lives from onCreate to onDestroy, so paused screens still in the back stack
        // also receive the broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS")
        )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // While skipped, neither pageAppear nor pageDisappear is sent, keeping the tracking calls
        // paired.
        if (!skipActivity)
            UTTrackUtils.pageDisappear(this, "", null)
    }

    override fun onResume() {
        super.onResume()
        if (!skipActivity) {
            UTTrackUtils.pageAppear(this, getString(getPageName()))
        }
    }

    /**
     * Turning skipping off does not undo the earlier skipPage call; it only resumes
     * appear/disappear tracking.
     */
    fun setSkipActivity(skipActivity: Boolean) {
        this.skipActivity = skipActivity
        if (skipActivity) {
            UTTrackUtils.skipPage(this)
        }
    }

    fun showLoading(
        message: String = getString(R.string.loading)
    ) {
        // Any dialog already shown is dismissed first so repeated calls leave at most one visible.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(this, message).apply {
            show()
        }
    }

    open fun updateConfigurationIfSupported(config: Configuration): Configuration? {
        return LocaleHelper.updateConfigurationIfSupported(this, config)
    }

    private fun setupStrictMode() {
    }
}
