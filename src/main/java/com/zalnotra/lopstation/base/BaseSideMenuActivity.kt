/*
 * Hilt-injected base for screens with a navigation drawer whose menu depends on the station mode.
 * onCreate reads the saved mode from StationSharedPrefs, then sets up the toolbar and drawer. The
 * header spinner switches between DOP and CP, saves the choice, reloads the menu and notifies
 * subclasses, which also handle menu taps and swap content through replaceFragment.
 */
package com.zalnotra.lopstation.base

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.database.StationSharedPrefs
import com.zalnotra.lopstation.databinding.ActivitySideMenuBinding
import com.zalnotra.lopstation.feature.login.activity.StationSelectionActivity
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.model.StationMode.CP
import com.zalnotra.lopstation.model.StationMode.DOP
import com.zalnotra.lopstation.util.setOnItemSelected
import com.zalnotra.lopstation.util.setupSimpleAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseSideMenuActivity : Hilt_BaseSideMenuActivity() {
    lateinit var binding: ActivitySideMenuBinding

    @Inject
    lateinit var stationSharedPrefs: StationSharedPrefs

    var mode: StationMode = DOP

    /**
     * Clears first because inflateMenu adds items to the existing menu rather than replacing them.
     */
    private fun reloadDrawerMenu() {
        val view = binding.navigationView
        view.menu.clear()
        view.inflateMenu(menuId())
    }

    private fun setupDrawerMenu() {
        val view = binding.navigationView

        view.inflateMenu(menuId())

        val headerView = view.inflateHeaderView(R.layout.view_navigation_header)
        setupHeaderView(headerView)

        // Already-checked items skip onMenuItemSelected, so tapping the current screen again does
        // nothing; only checkable items get checked and close the drawer.
        view.setNavigationItemSelectedListener { menuItem ->

            if (!menuItem.isChecked) {
                onMenuItemSelected(menuItem.itemId)
            }

            if (menuItem.isCheckable) {
                menuItem.isChecked = true
                binding.drawerLayout.closeDrawers()
            }
            true
        }
    }

    @MenuRes
    fun menuId(): Int {
        return when (mode) {
            DOP -> R.menu.menu_dop
            CP -> R.menu.menu_cp
        }
    }

    abstract fun onStationModeChanged(mode: StationMode)

    abstract fun onMenuItemSelected(menuItemId: Int)

    private fun setupHeaderView(headerView: View) {
        val spinnerStationMode: Spinner = headerView.findViewById<AppCompatSpinner>(R.id.spinner_mode)
        spinnerStationMode.setOnItemSelected { position, _, itemView ->
            itemView?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.app_primary))
                setTypeface(null, Typeface.BOLD)
            }

            // Position 0 maps to DOP, 1 to CP, and any other value falls back to DOP.
            val newMode: StationMode = position.toStationMode()

            // Saving and the 500 ms delayed reload happen only on a real change, but the drawer
            // closes and onStationModeChanged fires on every selection, including a repeat of the
            // current mode.
            if (this.mode != newMode) {
                this.mode = newMode
                stationSharedPrefs.stationMode = this.mode
                headerView.postDelayed({ reloadDrawerMenu() }, 500L)
            }
            binding.drawerLayout.closeDrawers()
            onStationModeChanged(newMode)
        }
        // Set after the listener, so if the initial selection is reported, mode already matches
        // and nothing is saved or reloaded.
        spinnerStationMode.setupSimpleAdapter(R.array.station_modes)
        spinnerStationMode.setSelection(mode.toPosition())

        headerView.findViewById<TextView>(R.id.tv_change_location).setOnClickListener {
            StationSelectionActivity.launch(this)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_hamburger)
            setTitle(getPageName())
        }

        binding.layoutToolbar.toolbar.setNavigationOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    val lastFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySideMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // stationSharedPrefs is injected during super.onCreate, and menuId reads mode, so this
        // must follow super.onCreate and precede setupDrawerMenu.
        mode = stationSharedPrefs.stationMode
        setupToolbar()
        setupDrawerMenu()
    }

    fun replaceFragment(fragment: Fragment) {
        val tx = supportFragmentManager.beginTransaction()
        tx.replace(R.id.container, fragment)
        tx.commit()
    }

    fun updateHeaderInfo(courierName: String, stationName: String) {
        // Relies on the header added in setupDrawerMenu sitting at index 0.
        val headerView = binding.navigationView.getHeaderView(0)
        headerView.findViewById<TextView>(R.id.tv_courier_name).text = courierName
        headerView.findViewById<TextView>(R.id.tv_station_name).text = stationName
    }
}
