/*
 * Shows a fixed list of parcel identifiers taken from the launching Intent, using list helpers
 * from its base class. newIntent stores the strings as a string-array-list extra. onCreate reads
 * them back, merges them into the list and hides the progress bar. Search uses the base class's
 * filtering of the loaded list.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnotra.lopstation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HandoverLostParcelsActivity : Hilt_HandoverLostParcelsActivity() {

    companion object {

        private const val EXTRA_PARCELS: String = "parcels"

        fun newIntent(context: Context, lostParcels: List<String>): Intent {
            // The list is copied into an ArrayList because putStringArrayListExtra only accepts
            // ArrayList.
            return Intent(context, HandoverLostParcelsActivity::class.java).putStringArrayListExtra(
                EXTRA_PARCELS,
                ArrayList(lostParcels)
            )
        }

    }

    override fun getPageName(): Int {
        return R.string.lost_parcels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation, and reads the same Intent each time.
        loadParcels()
    }

    override fun loadParcels() {
        val parcels = intent.getStringArrayListExtra(EXTRA_PARCELS)
        // A missing extra gives an empty list instead of a failure.
        mergeParcelList(parcels ?: emptyList())
        hideProgressBar()
    }

    override fun loadMore() {
        // All parcels come from the intent, nothing more to load
    }

    override fun filterParcels(query: String) {
        uiFilterParcelList(query)
    }

}
