/*
 * Runs the splash screen. It first makes sure the notification-posting permission is granted or
 * the request has been answered, then asks the view model to run the startup check. The event that
 * comes back chooses the next screen: login, or a notification-driven or home screen for an
 * authenticated user. Observers are attached in onCreate before any checkStartup call can start
 * the check.
 */
package com.zalnotra.lopstation.feature.splash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.core.utils.LoginNaviUtils
import com.zalnotra.lopstation.databinding.ActivitySplashBinding
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.feature.splash.viewmodel.SplashEvent
import com.zalnotra.lopstation.feature.splash.viewmodel.SplashState
import com.zalnotra.lopstation.feature.splash.viewmodel.SplashViewModel
import com.zalnotra.lopstation.util.NotificationNavigator
import com.zalnotra.lopstation.util.PostNotificationsPermissionsUtils
import com.zalnotra.lopstation.util.observeNonNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModels()

    private fun checkStartup() {
        viewModel.checkStartup()
    }

    private fun setupObservers() {
        viewModel.state.observeNonNull(this) {
            // No UI change is made for any state
            when (this) {
                SplashState.Init -> {}
                else -> {}
            }
        }

        // GoToDashboard picks its target from the intent that launched this activity.
        // Station-support notifications are tested before default ones, so an intent matching both
        // opens request details rather than notification details.
        viewModel.event.observeNonNull(this) {
            with(it) { when (this) {
                SplashEvent.GoToLogin -> LoginNaviUtils.gotoLogin(this@SplashActivity)
                SplashEvent.GoToDashboard -> {
                    val i = intent
                    if (NotificationNavigator.isStationSupportNotification(i)) {
                        NotificationNavigator.gotoRequestDetails(this@SplashActivity, i)
                    } else if (NotificationNavigator.isDefaultNotification(i)) {
                        NotificationNavigator.gotoNotificationDetails(this@SplashActivity, i)
                    } else {
                        startActivity(HomeActivity.newIntent(this@SplashActivity))
                    }
                }
                else -> {}
            } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupObservers()

        // The startup check is held back until the permission request is answered; when permission
        // is already granted it runs at once.
        if(!PostNotificationsPermissionsUtils.isPermissionsGranted(this)){
            PostNotificationsPermissionsUtils.requestPermissions(this, POST_NOTIFICATIONS_REQUEST_CODE)
        }else{
            checkStartup()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == POST_NOTIFICATIONS_REQUEST_CODE){
            // Any denied entry counts as a refusal. An empty grantResults array, as when the
            // request is cancelled, gives null and so goes straight to checkStartup.
            if(grantResults.firstOrNull(){
                    it == PackageManager.PERMISSION_DENIED
                }!= null){
                // After a refusal, startup goes on once the popup is answered with "do it later".
                PostNotificationsPermissionsUtils.alertMessagePopUpBeforeAskingPermissionAgain(this, later = {
                    checkStartup()
                })
            }else{
                checkStartup()
            }
        }else{
            // Results for any other request code still run the startup check, so startup never
            // stalls on them.
            checkStartup()
        }

    }


    companion object {
        private const val POST_NOTIFICATIONS_REQUEST_CODE: Int = 100

        /**
         * NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes activities
         * above an existing splash instance in its task.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun getPageName(): Int = R.string.title_splash
}
