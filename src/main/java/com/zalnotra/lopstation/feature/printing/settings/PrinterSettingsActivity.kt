/*
 * Hosts the printer settings screen. onCreate first puts the setup guide fragment into the
 * container, then setupViews adds Bluetooth and USB tabs. Choosing a tab swaps the container's
 * fragment through bluetoothPrintersList or usbPrinter. The guide fragment also calls
 * bluetoothPrintersList from its skip button, so both swap methods are public. Every swap uses
 * replace, so the container holds one of these fragments at a time.
 */
package com.zalnotra.lopstation.feature.printing.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityPrinterSettingsBinding
import com.zalnotra.lopstation.uikit.SimpleOnTabSelectedListener
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrinterSettingsActivity : Hilt_PrinterSettingsActivity() {

    /**
     * Assigned only in getContentView. Since setupViews and both swap methods read it, calling any
     * of them before getContentView throws, because the property is lateinit.
     */
    private lateinit var binding: ActivityPrinterSettingsBinding

    companion object {

        /**
         * Ids matched by the tab selection listener below; the only requirement is that the two
         * differ.
         */
        private const val ID_BLUETOOTH = 0
        private const val ID_USB = 1

        fun launch(context: Context) {
            context.startActivity(Intent(context, PrinterSettingsActivity::class.java))
        }
    }

    override fun backButtonEnable(): Boolean {
        return true
    }

    override fun getContentView(): View {
        binding = ActivityPrinterSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getPageName(): Int = R.string.menu_printer_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses replace rather than add. When the activity is recreated, it swaps out whatever
        // fragment the container restored instead of stacking a second one, and the user is back
        // at the guide.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                PrinterSetupGuidingFragment.newInstance(),
                PrinterSetupGuidingFragment.TAG
            )
            .commit()

        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            // TabLayout selects the first tab added to an empty layout, but the listener is
            // attached afterwards. So Bluetooth starts selected without firing onTabSelected, and
            // the guide stays shown. Tapping Bluetooth again counts as a reselect, so the list
            // loads only via USB then Bluetooth, or via the guide's skip button.
            tabs.addTab(
                tabs.newTab()
                    .setText(R.string.bluetooth)
                    .setId(ID_BLUETOOTH)
            )

            tabs.addTab(
                tabs.newTab()
                    .setText(R.string.usb)
                    .setId(ID_USB)
            )

            tabs.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.id) {
                        ID_BLUETOOTH -> {
                            bluetoothPrintersList()
                        }
                        ID_USB -> {
                            usbPrinter()
                        }
                    }
                }
            })
        }
    }

    fun bluetoothPrintersList() {
        binding.tabs.visible()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                PrinterListFragment.newInstance(),
                "PrinterListFragment"
            )
            .commit()
    }

    fun usbPrinter() {
        binding.tabs.visible()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                UsbPrinterFragment.newInstance(),
                UsbPrinterFragment.TAG
            )
            .commit()
    }
}
