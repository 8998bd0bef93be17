/*
 * Builds the list of adapters whose availability check passes, hands each the shared listener, and
 * ties them to a lifecycle. Every adapter is claimed when the owner starts and released when it
 * stops. init must run first, because scannerAdapters stays null until then and the lifecycle
 * callbacks do nothing.
 */
package com.zalnotra.lmsandroid.scanner.v2

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class Scanner(
    private val listener: ScannerListener
) : DefaultLifecycleObserver {

    private var context: Context? = null

    private var scannerAdapters: List<ScannerAdapter>? = null

    private val adapters: Set<ScannerAvailability> = setOf(
        ScannerAvailabilityFactory.honeywell,
        ScannerAvailabilityFactory.kaicom,
        ScannerAvailabilityFactory.m3SM10,
        ScannerAvailabilityFactory.m3SM15,
        ScannerAvailabilityFactory.JBHT380D,
        ScannerAvailabilityFactory.seuic,
        ScannerAvailabilityFactory.cipherLab,
        ScannerAvailabilityFactory.ciNiao,
        ScannerAvailabilityFactory.iData,
        ScannerAvailabilityFactory.sunmi,
        ScannerAvailabilityFactory.custom
    )

    fun init(context: Context, lifecycle: Lifecycle) {
        this.context = context
        scannerAdapters = adapters
            .filter { it.isAvailable() }
            .map { it.createAdapter(context).init(listener) }
        // Registered only after scannerAdapters is set, because addObserver can deliver onStart at
        // once to an owner that is already started.
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        scannerAdapters?.forEach(ScannerAdapter::claim)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        scannerAdapters?.forEach(ScannerAdapter::release)
    }
}
