/*
 * Hosts the login flow's fragments in one container and moves between them by tag. Country
 * selection comes first, then app-flow options, then courier login. The fragments call back
 * through the delegate interfaces. currentFragmentTag records the visible step. It is saved across
 * recreation and carried in the intent when the activity restarts itself. Leaving the courier flow
 * goes to StationSelectionActivity, not to another fragment.
 */
package com.zalnotra.lopstation.feature.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.core.base.ActivityManager
import com.zalnotra.lopstation.feature.login.fragment.AppFlowOptionFragment
import com.zalnotra.lopstation.feature.login.fragment.BackableFragment
import com.zalnotra.lopstation.feature.login.fragment.CountrySelectionFragment
import com.zalnotra.lopstation.feature.login.fragment.MoziFragment
import com.zalnotra.lopstation.feature.login.fragment.NaviFragment

class LoginContainerActivity : BaseActivity(),
        NaviFragment.CourierNavigationDelegate, AppFlowOptionFragment.Delegate, CountrySelectionFragment.Delegate {

    companion object {
        const val CURRENT_FRAGMENT = "currentFrag"

        /**
         * NEW_TASK with CLEAR_TASK empties the existing task, so this activity starts as the root.
         * A non-empty errMsg is later shown as a toast.
         */
        fun launch(context: Context, errMsg: String) {
            val intent = Intent(context, LoginContainerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("key_account_error", errMsg)
            context.startActivity(intent)
        }

        private const val FRAGMENT_TAG_SELECT_COUNTRY = "select_country"
        private const val FRAGMENT_TAG_APP_FLOW_OPTIONS = "app_flow_options"
        private const val FRAGMENT_TAG_COURIER_LOGIN = "courier_login"

        /**
         * Ordered courier steps: prevCourierStep walks back through this list by index.
         */
        private val COURIER_FRAGMENT_STEPS = listOf(FRAGMENT_TAG_APP_FLOW_OPTIONS, FRAGMENT_TAG_COURIER_LOGIN)
    }

    override fun getPageName(): Int {
        return R.string.activity_title_empty
    }

    private var currentFragmentTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tag passed in the intent, as restartApp does, picks the fragment to resume; saved
        // state can still override it in initFragments.
        currentFragmentTag = intent.getStringExtra(CURRENT_FRAGMENT)
        setContentView(R.layout.acitivty_login_container)
        initFragments(savedInstanceState)
        // Called with this class's simple name after the first fragment is queued.
        ActivityManager.clearAllBesidesOne(LoginContainerActivity::class.java.simpleName)
        showError(intent.getStringExtra("key_account_error") ?: "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CURRENT_FRAGMENT, currentFragmentTag)
        super.onSaveInstanceState(outState)
    }

    private fun createFragment(tag: String): Fragment {
        return when (tag) {
            FRAGMENT_TAG_SELECT_COUNTRY -> CountrySelectionFragment()
            FRAGMENT_TAG_APP_FLOW_OPTIONS -> AppFlowOptionFragment()
            FRAGMENT_TAG_COURIER_LOGIN -> MoziFragment()
            else -> throw IllegalArgumentException("invalid fragment tag")
        }
    }

    /**
     * Runs the block with the new transaction as receiver, then commits it, which the
     * FragmentManager applies asynchronously.
     */
    private fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) =

        beginTransaction().run {
            block()
            commit()
        }

    private fun initFragments(savedInstanceState: Bundle?) {
        // On recreation the saved tag wins, and showFragment finds the fragment the
        // FragmentManager restored, so it shows that one rather than building a new one. A null
        // saved tag shows nothing.
        if (savedInstanceState != null) {
            currentFragmentTag = savedInstanceState.getString(CURRENT_FRAGMENT, null)
            currentFragmentTag?.let {
                showFragment(it)
            }
        } else {
            if (currentFragmentTag != null) {
                showFragment(currentFragmentTag!!)
            } else {
                // Fresh start with no requested tag begins at country selection.
                showFragment(FRAGMENT_TAG_SELECT_COUNTRY)
            }
        }
    }

    private fun showError(errMsg: String) {
        if (errMsg.isNotEmpty()) {
            Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show()
        }
    }

    private fun showFragment(tag: String) {
        showFragment(tag) { createFragment(tag) }
    }

    override fun backToAppFlowOptions() {
        showFragment(FRAGMENT_TAG_APP_FLOW_OPTIONS)
    }

    /**
     * Index 0 is the app-flow options step.
     */
    override fun firstCourierStep() {
        showFragment(COURIER_FRAGMENT_STEPS[0])
    }

    override fun hideLoadingView() {
        hideLoading()
    }

    /**
     * The last courier step launches another activity instead of a fragment from
     * COURIER_FRAGMENT_STEPS.
     */
    override fun nextCourierStep() {
        StationSelectionActivity.launchWithNewTask(this@LoginContainerActivity)
    }

    override fun onBackPressed() {
        // With no fragment for the tag, or one that isn't a BackableFragment, back finishes the
        // activity.
        val fragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)

        if (fragment is BackableFragment) {
            fragment.onBack()
        } else {
            finish()
        }
    }

    override fun prevCourierStep() {
        if (currentFragmentTag != null) {
            // Example: from "courier_login" (index 1), prevIdx is 0, giving "app_flow_options".
            // From the first step, or from a tag outside the list (indexOf returns -1), prevIdx is
            // negative and this throws. A null tag does nothing.
            val prevIdx = COURIER_FRAGMENT_STEPS.indexOf(currentFragmentTag!!) - 1
            if (prevIdx < 0) throw IllegalStateException("no prev fragment")
            showFragment(COURIER_FRAGMENT_STEPS[prevIdx])
        }
    }

    // we finish this activity and start it again, resuming to the `currentFragmentTag`
    override fun restartApp() {
        finish()
        // getIntent() is changed in place, so the tag is added to the intent this instance was
        // started with and is read again in onCreate.
        val intent = getIntent().putExtra(CURRENT_FRAGMENT, currentFragmentTag)
        startActivity(intent)
    }

    override fun showAppFlowOptions() {
        // Set before restartApp so the restarted instance opens the app-flow options.
        currentFragmentTag = FRAGMENT_TAG_APP_FLOW_OPTIONS
        restartApp()
    }

    override fun showCourierFlow() {
        showFragment(FRAGMENT_TAG_COURIER_LOGIN)
    }

    override fun showLoadingView() {
        showLoading()
    }

    /**
     * Shared by every navigation path, so currentFragmentTag is only updated here and in
     * initFragments and showAppFlowOptions.
     */
    private fun showFragment(tag: String, fragmentCreator: () -> Fragment) = supportFragmentManager.inTransaction {

        // Hide all fragments
        supportFragmentManager.fragments.forEach {
            // Hides every fragment the manager holds, so only the chosen one stays visible.
            hide(it)
        }

        // Show the fragment if it exists, otherwise replace the container with a new one
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        if (existingFragment != null) {
            show(existingFragment)
        } else {
            // replace removes whatever fragments are in main_container before adding the new one
            // under the tag.
            replace(R.id.main_container, fragmentCreator(), tag)
        }

        // Assigned while the transaction is being built, before it commits, so currentFragmentTag
        // can point to a fragment not yet attached.
        currentFragmentTag = tag
    }
}
