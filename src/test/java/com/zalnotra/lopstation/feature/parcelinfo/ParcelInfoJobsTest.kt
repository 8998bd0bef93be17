package com.zalnotra.lopstation.feature.parcelinfo

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.feature.collect.fail.FailCollectionActivity
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.feature.parcelinfo.details.ParcelInfoActivity
import com.zalnotra.lopstation.feature.parcelinfo.scanning.SearchByScanningActivity
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.model.StationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.material.tabs.TabLayout
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity
import com.zalnotra.lopstation.feature.cp.lostnfound.fragment.CpInboundedFragment

/** Parcel info: find a parcel by scan or by part of its number, its details and actions. */
@RunWith(RobolectricTestRunner::class)
class ParcelInfoJobsTest {
    @get:Rule
    val station = StationRule()


    /**
     * The search screen on a device that reads barcodes with its laser scanner. Camera access is
     * withheld: Robolectric's camera opens twice where a device's refuses the second open.
     */
    private fun searchScreen(dop: Boolean) = shadowOf(station.app).denyPermissions(Manifest.permission.CAMERA).let {
        Robolectric.buildActivity(
        SearchByScanningActivity::class.java, station.startedFrom { SearchByScanningActivity.start(it, dop) }
    ).setup().get().also { shadowOf(it).nextStartedActivity } }

    /** What the laser scanner sends when it reads a barcode. */
    private fun scan(barcode: String) {
        station.app.sendBroadcast(Intent("com.zalnotra.lms.scanner_data").setPackage(station.app.packageName)
            .putExtra("extra_scanner_data", "$barcode\r\n"))
    }

    private fun parcelOf(intent: Intent) = intent.getSerializableExtra("EXTRA_PARCEL_INFO") as ParcelInfo

    private fun details(parcel: ParcelInfo, dop: Boolean) = Robolectric.buildActivity(
        ParcelInfoActivity::class.java, station.startedFrom { ParcelInfoActivity.start(it, dop, parcel) }
    ).setup().get()

    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun scanInDopAndSearchInCpOpenTheParcelDetails() {
        station.signIn(StationMode.DOP)
        val dopSearch = searchScreen(dop = true)
        scan("PH10000000004")
        val found = station.nextStarted(dopSearch)
        assertEquals(ParcelInfoActivity::class.java.name, found.component?.className)
        val parcel = parcelOf(found)
        assertTrue(parcel is DopParcel)
        assertEquals("PH10000000004" to "D-A1", parcel.trackingNumber to parcel.cageNumber)

        station.signIn(StationMode.CP)
        val cpSearch = searchScreen(dop = false)
        cpSearch.findViewById<EditText>(R.id.etSearch).setText("00000003")
        val results = cpSearch.findViewById<RecyclerView>(R.id.rvSearchResult)
        station.idleUntil { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, results.adapter!!.itemCount)
        results.measure(0, 0); results.layout(0, 0, 1000, 2000)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picked = parcelOf(station.nextStarted(cpSearch))
        assertTrue(picked is CpParcel)
        assertEquals("PH20000000003", picked.trackingNumber)
    }

    @Test
    fun lostParcelIsMarkedFoundAndThenOffersCollectAndFail() {
        station.signIn(StationMode.CP)
        val search = searchScreen(dop = false)
        scan("PH20000000008")
        val lost = details(parcelOf(station.nextStarted(search)), dop = false)
        assertEquals("Lost", lost.findViewById<TextView>(R.id.tvStatus).text)
        lost.findViewById<View>(R.id.btnMarkFound).performClick()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { lost.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(lost).resultCode)

        // Found again, the parcel is back to waiting for its customer.
        val again = searchScreen(dop = false)
        scan("PH20000000008")
        val found = details(parcelOf(station.nextStarted(again)), dop = false)
        assertEquals(station.app.getString(R.string.waiting_for_collection), found.findViewById<TextView>(R.id.tvStatus).text)
        found.findViewById<View>(R.id.btnCollect).performClick()
        station.idleUntil { found.supportFragmentManager.findFragmentByTag("customer-detail-otp-fragment") != null }
        found.findViewById<View>(R.id.btnFail).performClick()
        assertEquals(FailCollectionActivity::class.java.name, station.nextStarted(found).component?.className)
    }

    @Test
    fun eachStatusOffersItsOwnActions() {
        station.signIn(StationMode.CP)
        fun cp(status: ParcelStatus) = CpParcel().apply { trackingNumber = "PH2"; this.status = status }
        fun dop(status: ParcelStatus) = DopParcel(dopType = DopInboundType.SELLER_DROP_OFF).apply { trackingNumber = "PH1"; this.status = status }
        // parcel, dop, then which of inbound, collect, fail, mark found show
        val cases = listOf(
            Triple(cp(ParcelStatus.WAITING_FOR_CUSTOMER_TO_COLLECT), false, listOf(false, true, true, false)),
            Triple(cp(ParcelStatus.CP_PARCEL_EXPIRED), false, listOf(false, true, true, false)),
            Triple(cp(ParcelStatus.CUSTOMER_COLLECTED), false, listOf(false, false, false, false)),
            Triple(cp(ParcelStatus.CP_HANDOVER_TO_3PL), false, listOf(false, false, false, false)),
            Triple(cp(ParcelStatus.HANDED_OVER_TO_CP_STATION), false, listOf(true, false, false, false)),
            Triple(cp(ParcelStatus.MISSING), false, listOf(false, false, false, true)),
            Triple(dop(ParcelStatus.WAITING_FOR_DROP_OFF), true, listOf(true, false, false, false)),
            Triple(dop(ParcelStatus.WITH_DOP_WAITING_FOR_PICKUP), true, listOf(false, false, false, false)),
            Triple(dop(ParcelStatus.LOST), true, listOf(false, false, false, true)),
        )
        for ((parcel, isDop, expected) in cases) {
            val screen = details(parcel, isDop)
            val shown = listOf(R.id.btnInbound, R.id.btnCollect, R.id.btnFail, R.id.btnMarkFound).map { screen.shown(it) }
            assertEquals(parcel.status.value, expected, shown)
        }
    }

    @Test
    fun dopLostAndFoundSearchMarksALostParcelFound() {
        station.signIn(StationMode.DOP)
        val screen = Robolectric.buildActivity(
            LostNFoundActivity::class.java, station.startedFrom { LostNFoundActivity.start(it, true) }
        ).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        station.idleUntil { tabs.getTabAt(0)?.text == "Inbounded (3)" && tabs.getTabAt(1)?.text == "Lost (1)" }
        screen.findViewById<EditText>(R.id.etSearch).setText("00000007")
        // the screen's own result list, after the pager whose pages hold lists of the same id
        val results = screen.findViewById<android.view.ViewGroup>(R.id.root_view).getChildAt(4) as RecyclerView
        fun mark(): TextView? {
            results.measure(0, 0); results.layout(0, 0, 1000, 4000)
            return results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.btn_mark)
        }
        station.idleUntil { mark()?.text == screen.getString(R.string.mark_as_found) }
        mark()!!.performClick()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { mark()?.text == screen.getString(R.string.mark_as_lost) }
    }
}
