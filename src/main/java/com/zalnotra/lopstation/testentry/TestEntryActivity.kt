/*
 * Debug screen with two buttons, each opening a single-choice dialog. The environment dialog
 * stores a code (1 to 3) under the preference key that DebugTools reads, and relaunches the app
 * when that code changes. The network dialog reads the transmission type from EnvComponentUtilsV2
 * and sets it there, without relaunching.
 */
package com.zalnotra.lopstation.testentry

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalnotra.lopstation.core.networkv2.EnvComponentUtilsV2
import com.zalnotra.lopstation.databinding.ActivityTestentryBinding

class TestEntryActivity: AppCompatActivity() {

    private lateinit var binding: ActivityTestentryBinding

    companion object {
        private const val TAG = "TestEntryActivity"
    }

    /**
     * Stored codes and list indices are offset by one. Code 1 selects index 0 and code 2 selects
     * index 1. Any other code, including the default 3, selects index 2 (Online).
     */
    private fun showEnvConfigs() {
        AlertDialog.Builder(this)
            .setTitle("MTOP Env:")
            .also {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                val tempConfig = sharedPreferences.getInt("app_env_setting_config", 3)
                val currentSelected = when(tempConfig) {
                    1    -> 0
                    2    -> 1
                    else -> 2
                }
                val items = arrayOf("Daily", "Stage", "Online")
                it.setSingleChoiceItems(items, currentSelected) {
                        dialog, which ->
                    val newVal = when(which) {
                        0 ->  1
                        1 ->  2
                        else ->  3
                    }
                    // commit() writes synchronously, so the new value is saved before the restart
                    // that relaunch schedules.
                    sharedPreferences.edit().putInt("app_env_setting_config", newVal).commit()
                    // Relaunches only on a real change. If Online (3) is stored and Online is
                    // picked again, the dialog just closes. Picking Stage stores 2 and then
                    // restarts.
                    if(tempConfig != newVal) {
                        relaunch("Take effect after relaunch.", true)
                    }
                    dialog.dismiss()
                }
                it.show()
            }
    }

    private fun showNetworkConfigs() {
        AlertDialog.Builder(this)
            .setTitle("mtop request")
            .also {
                val items = arrayOf("Spdy", "Plain text")
                // Type 2 shows as Plain text; any other value shows as Spdy.
                val currentSelected = if(EnvComponentUtilsV2.getNetworkTransmissionType() == 2) 1 else 0
                it.setSingleChoiceItems(items, currentSelected) {
                        dialog, which ->
                    when (which) {
                        0 -> EnvComponentUtilsV2.setNetworkTransmissionType(true, true, true)
                        1 -> EnvComponentUtilsV2.setNetworkTransmissionType(false, false, true)
                    }
                    dialog.dismiss()
                }
                it.show()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTestentryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSelectEnv.setOnClickListener {
            showEnvConfigs()
        }

        binding.btnSelectNetworkConfig.setOnClickListener {
            showNetworkConfigs()
        }
    }

    /**
     * Shows the tip, then restarts through RelaunchApp 1000 ms later. Handler() binds to the
     * calling thread's Looper, so this must run on a thread with a Looper, such as the UI thread
     * from a dialog click.
     */
    fun relaunch(tips: String?, restart: Boolean) {
        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show()
        Handler().postDelayed({ RelaunchApp.restartApp(this, restart) }, 1000)
    }
}
