/*
 * Runs the home screen that sits behind the navigation drawer. On creation it attaches observers
 * to the view model's state and event streams, then asks the view model to register a token, load
 * the courier and fetch stations. Drawer selections go to the other feature screens, and most of
 * them are told whether the station is in DOP mode. The dashboard fragment follows the current
 * station mode, and every resume enqueues a background chain that syncs, downloads and purges
 * offline data. Logging out goes through a confirm dialog, and the splash screen opens once the
 * view model reports success.
 */
package com.zalnotra.lopstation.feature.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zalnotra.lmsandroid.reportproblem.activity.ReportLogActivity
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.search.CustomerSearchActivity
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment
import com.zalnotra.lopstation.feature.cp.handover3pl.Handover3PlScannerActivity
import com.zalnotra.lopstation.feature.dop.dashboard.DopDashboardFragment
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity
import com.zalnotra.lopstation.feature.home.viewmodel.HomeEvent
import com.zalnotra.lopstation.feature.home.viewmodel.HomeState
import com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel
import com.zalnotra.lopstation.feature.language.LanguageActivity
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity
import com.zalnotra.lopstation.feature.notification.list.NotificationsActivity
import com.zalnotra.lopstation.feature.parcelinfo.scanning.SearchByScanningActivity
import com.zalnotra.lopstation.feature.printing.settings.PrinterSettingsActivity
import com.zalnotra.lopstation.feature.splash.SplashActivity
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.uikit.showWarningDialog
import com.zalnotra.lopstation.util.getVersionName
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.worker.DownloadOfflineDataWorker
import com.zalnotra.lopstation.worker.StaleDataRemovalWorker
import com.zalnotra.lopstation.worker.SyncOfflineDataWorker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    companion object {
        /**
         * CLEAR_TASK together with NEW_TASK drops any activities already in the task, so this
         * screen becomes its root and Back cannot return to the screens that led here.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    private val viewModel: HomeViewModel by viewModels()

    @StringRes
    override fun getPageName(): Int = R.string.title_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are attached before the three view model calls below, so the states those
        // calls produce have a listener.
        setupObservers()
        viewModel.registerToken()
        viewModel.loadCourier()
        viewModel.getStations()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        // Computed again on each selection, so a mode change made in the drawer header applies to
        // the next screen opened.
        val isDOP = mode == StationMode.DOP
        when (menuItemId) {
            R.id.menu_dashboard -> showDashboard()
            R.id.menu_customer_collection -> CustomerSearchActivity.start(this)
            R.id.menu_parcel_info -> SearchByScanningActivity.start(this, isDOP)
            R.id.menu_inbound -> {
                // A null current station makes the inbound screen treat customer returns as
                // unsupported.
                val station = viewModel.currentStation
                InboundActivity.start(
                    this,
                    isDOP,
                    station?.supportCustomerReturn ?: false
                )
            }
            R.id.menu_lost_found -> LostNFoundActivity.start(this, isDOP)
            R.id.menu_logout -> showLogoutConfirmDialog()
            R.id.menu_printer_settings -> PrinterSettingsActivity.launch(this)
            R.id.menu_report -> ReportLogActivity.start(this)
            R.id.menu_language -> startActivity(LanguageActivity.newIntent(this))
            R.id.menu_3pl_handover -> startActivity(Handover3PlScannerActivity.newIntent(this))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the notification action is consumed here, and returning true marks it handled;
        // every other item falls through to the base class.
        return when (item.itemId) {
            R.id.action_notification -> {
                startActivity(Intent(this@HomeActivity, NotificationsActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // The dashboard entry is checked again and the version title refreshed every time the
        // screen comes back to the foreground.
        binding.navigationView.apply {
            menu.findItem(R.id.menu_dashboard)?.isChecked = true
            menu.findItem(R.id.menu_version)?.title = this@HomeActivity.getVersionName()
        }

        // The sync chain is enqueued on every resume, not only on first launch.
        syncData()
    }

    override fun onStationModeChanged(mode: StationMode) {
        // The shown fragment is swapped when the mode changes, e.g. DOP to CP replaces a
        // DopDashboardFragment with a CpDashboardFragment.
        showDashboard()
    }

    private fun setupObservers() {
        viewModel.state.observeNonNull(this, {
            with(it) { when (this) {
                is HomeState.Init -> {
                    // no op
                }
                is HomeState.LoadCourierFailed -> {
                    showToast(R.string.error_load_courier_info)
                }
                is HomeState.LoadCourierSuccess -> {
                    updateHeaderInfo(name, station.name)
                }
                is HomeState.LogoutSuccess -> {
                    // This activity is not finished here and relies on whatever the splash intent
                    // does to the back stack.
                    startActivity(SplashActivity.newIntent(this@HomeActivity))
                }
                is HomeState.LogoutFailed -> {
                    showToast(R.string.error_logout)
                }
            } }
        })
        viewModel.event.observeNonNull(this, {
            // These events only toggle the mode-change controls in the drawer header.
            with(it) { when (this) {
                is HomeEvent.EnableChangeMode -> updateChangeMode(true)
                is HomeEvent.DisableChangeMode -> updateChangeMode(false)
            } }
        })
    }

    private fun showDashboard() {
        val fragment = lastFragment
        when (mode) {
            // Replacement happens only when no fragment is shown or it is of another type, so
            // selecting Dashboard again in DOP mode keeps the existing DopDashboardFragment. Any
            // other mode leaves the current fragment unchanged.
            StationMode.DOP -> if (fragment == null || fragment !is DopDashboardFragment) {
                replaceFragment(DopDashboardFragment.newInstance())
            }
            StationMode.CP -> if (fragment == null || fragment !is CpDashboardFragment) {
                replaceFragment(CpDashboardFragment.newInstance())
            }
            else -> {
            }
        }
    }

    private fun showLogoutConfirmDialog() {
        val title = getString(R.string.title_logout)
        val message = getString(R.string.msg_logout)
        showWarningDialog(
            title,
            message,
            R.string.menu_logout,
            R.string.btn_cancel,
            { _, _ ->
                viewModel.logout()
            })
    }

    private fun syncData() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Sync and download wait for a connected network. Purge has no constraint but, being
        // chained, runs only after download succeeds, and a failure earlier in the chain fails the
        // later requests too.
        val syncData = OneTimeWorkRequestBuilder<SyncOfflineDataWorker>()
            .setConstraints(constraints)
            .build()
        val downloadData =
            OneTimeWorkRequestBuilder<DownloadOfflineDataWorker>()
                .setConstraints(constraints)
                .build()
        val purgeData =
            OneTimeWorkRequestBuilder<StaleDataRemovalWorker>()
                .build()

        // The requests are plain rather than unique work, so each resume queues another
        // independent chain.
        WorkManager.getInstance(this)
            .beginWith(syncData)
            .then(downloadData)
            .then(purgeData)
            .enqueue()
    }

    private fun updateChangeMode(enabled: Boolean) {
        // Index 0 is the first header view of the navigation drawer, which holds the
        // change-location label and the mode spinner.
        val header = binding.navigationView.getHeaderView(0)
        val changeLocation = header.findViewById<View>(R.id.tv_change_location)
        changeLocation.setVisible(enabled)
        header.findViewById<View>(R.id.spinner_mode).isEnabled = enabled
    }
}
