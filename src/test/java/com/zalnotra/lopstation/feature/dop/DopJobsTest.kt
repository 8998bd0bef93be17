package com.zalnotra.lopstation.feature.dop

import com.zalnotra.lopstation.api.StationApi
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.honeywell.aidc.BarcodeReader
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundActivity
import com.zalnotra.lopstation.feature.dop.dashboard.DopDashboardFragment
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity
import com.zalnotra.lopstation.feature.dop.inbound.fragment.CageScannerFragment
import com.zalnotra.lopstation.feature.dop.inboundscanner.DopInboundScannerActivity
import com.zalnotra.lopstation.feature.dop.pendingparcels.DopPendingParcelsActivity
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity
import com.zalnotra.lopstation.feature.printing.PrintPreviewActivity
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The DOP jobs from the home dashboard: cages, inbound scanning, confirm inbound, pending pickup. */
@RunWith(RobolectricTestRunner::class)
class DopJobsTest {
    @get:Rule
    val station = StationRule()

    @Before
    fun signIn() {
        station.signIn(StationMode.DOP)
        // The device is a Honeywell CT50, so barcodes come from its laser scanner; the camera stays
        // off (the host's camera opens once per call, which the scanner screen makes several of).
        shadowOf(station.app).denyPermissions(Manifest.permission.CAMERA)
        ShadowBuild.setBrand("Honeywell")
        ShadowBuild.setModel("CT50")
    }

    @Test
    fun dashboardShowsTheFiguresRefreshesAndOpensItsScreens() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()
        var dashboard: DopDashboardFragment? = null
        station.idleUntil { home.supportFragmentManager.fragments.filterIsInstance<DopDashboardFragment>().firstOrNull()?.also { dashboard = it } != null }
        val root = dashboard!!.requireView()
        val inbounded = root.findViewById<TextView>(R.id.tv_total_inbounded)
        station.idleUntil { inbounded.text.toString() == "3 inbounded" }
        assertEquals("1", root.findViewById<TextView>(R.id.tv_lost).text.toString())

        // A parcel inbounded elsewhere shows after a pull to refresh.
        api("dop.inbound.scanParcel", "1.2", mapOf("trackingNumber" to "PH10000000001", "cageNumber" to "D-A1", "doType" to "SELLER"))
        api("dop.inbound.confirmInbound", "1.2", listOf(mapOf("trackingNumber" to "PH10000000001", "cageNumber" to "D-A1")))
        val swipe = root.findViewById<SwipeRefreshLayout>(R.id.layout_swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        station.idleUntil { inbounded.text.toString() == "4 inbounded" && !swipe.isRefreshing }

        root.findViewById<View>(R.id.btn_dop_inbound).performClick()
        val inbound = station.nextStarted(home)
        assertEquals(InboundActivity::class.java.name, inbound.component?.className)
        assertEquals(true, inbound.getBooleanExtra("EXTRA_IS_DOP", false))
        root.findViewById<View>(R.id.tv_view_parcels).performClick()
        assertEquals(DopPendingParcelsActivity::class.java.name, station.nextStarted(home).component?.className)
    }

    @Test
    fun buyerTabCageTapAndCageScanOpenTheDopScanner() {
        AccountMgr.instance.saveStationInfo(Station("Makati Drop-off Point", "DOP-MNL-01", listOf(StationMode.DOP), StationMode.DOP, listOf("DOP", "RETURN")))
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()
        station.idleUntil { home.supportFragmentManager.fragments.any { it is DopDashboardFragment } }
        val dashboard = home.supportFragmentManager.fragments.filterIsInstance<DopDashboardFragment>().first().requireView()
        station.idleUntil { dashboard.findViewById<TextView>(R.id.tv_total_inbounded).text.isNotEmpty() }
        dashboard.findViewById<View>(R.id.btn_dop_inbound).performClick()
        val inbound = Robolectric.buildActivity(InboundActivity::class.java, station.nextStarted(home)).setup().get()

        val tabs = inbound.findViewById<TabLayout>(R.id.tabs)
        assertEquals(View.VISIBLE, tabs.visibility)
        tabs.getTabAt(DopInboundType.BUYER_DROP_OFF.position)!!.select()
        val cages = inbound.findViewById<RecyclerView>(R.id.recycler_view)
        station.idleUntil { cages.childCount == 3 }
        cages.getChildAt(1).performClick()
        val scanner = station.nextStarted(inbound)
        assertEquals(DopInboundScannerActivity::class.java.name, scanner.component?.className)
        assertEquals("D-A2", scanner.getStringExtra("cage"))
        assertEquals(DopInboundType.BUYER_DROP_OFF.position, scanner.getIntExtra("drop_off_mode", -1))

        // Scan mode: the cage's barcode, as the camera decoder hands it to the screen, opens the scanner for that cage.
        inbound.findViewById<View>(R.id.btn_scan).performClick()
        station.idleUntil { inbound.supportFragmentManager.findFragmentByTag("CageScannerFragment")?.isResumed == true }
        (inbound.supportFragmentManager.findFragmentByTag("CageScannerFragment") as CageScannerFragment).onBarcodeScanned("D-B1")
        assertEquals("D-B1", station.nextScreen(inbound).getStringExtra("cage"))
    }

    @Test
    fun confirmInboundShowsTheScansBySellerAndFinishes() {
        for (tn in listOf("PH10000000001", "PH10000000002")) {
            api("dop.inbound.scanParcel", "1.2", mapOf("trackingNumber" to tn, "cageNumber" to "D-A1", "doType" to "SELLER"))
        }
        // The intent the scanner's Next builds.
        val confirm = Robolectric.buildActivity(DopConfirmInboundActivity::class.java,
            DopConfirmInboundActivity.newIntent(station.app, StationMode.DOP, "D-A1", DopInboundType.SELLER_DROP_OFF)).setup().get()
        val groups = confirm.findViewById<RecyclerView>(R.id.rv_parcels)
        station.idleUntil { groups.measure(1080, 1920); groups.layout(0, 0, 1080, 1920); groups.childCount == 1 }
        assertTrue(texts(groups).toString(), texts(groups).containsAll(listOf("Bright Home Store", "PH10000000001", "PH10000000002")))
        confirm.findViewById<View>(R.id.btn_finish).performClick()
        station.idleUntil { !api("dop.inbound.getScannedParcels", "1.2", mapOf("cageNumber" to "D-A1")).toString().contains("PH1000000000") }
        val pending = api("dop.getPendingPickupParcels", "1.0", mapOf("page" to mapOf("pageNo" to 1, "pageSize" to 20)))
        assertTrue(pending.toString().contains("PH10000000002"))
    }

    @Test
    fun pendingPickupListsAndFiltersTheParcels() {
        val list = Robolectric.buildActivity(DopPendingParcelsActivity::class.java, DopPendingParcelsActivity.newIntent(station.app)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_parcels)
        station.idleUntil { rows.childCount == 3 }
        assertEquals(listOf("PH10000000004", "PH10000000005", "PH10000000006"), list.parcelListAdapter.originItems)
        list.binding.searchView.findViewById<EditText>(R.id.etSearch).setText("0005")
        station.idleUntil { list.parcelListAdapter.originItems == listOf("PH10000000005") }
    }

    /** The scanner rules: a new parcel goes into the cage, a repeat offers to unload it, an unknown one is refused. */
    @Test
    fun inboundScannerScansOffersToUnloadARepeatAndRefusesAnUnknownParcel() {
        val scanner = openScanner("D-A1", DopInboundType.SELLER_DROP_OFF)
        val root = scanner.window.decorView
        BarcodeReader.scan("PH10000000001")
        station.idleUntil { "1 parcel scanned" in texts(root) }
        assertTrue(scanned().contains("PH10000000001"))

        // The same parcel again: the alert offers to unload it from the cage.
        BarcodeReader.scan("PH10000000001")
        val unload = root.findViewById<TextView>(R.id.btn_alert_positive)
        station.idleUntil { unload.visibility == View.VISIBLE && unload.text == scanner.getString(R.string.btn_unload) }
        assertEquals("PH10000000001", root.findViewById<TextView>(R.id.tv_alert_barcode).text.toString())
        unload.performClick()
        station.idleUntil { !scanned().contains("PH10000000001") && "Scan parcels to proceed" in texts(root) }

        BarcodeReader.scan("PH19999999999")
        val title = root.findViewById<TextView>(R.id.tv_alert_title)
        station.idleUntil { title.text == scanner.getString(R.string.title_error_invalid_barcode) }
        assertEquals("PH19999999999", root.findViewById<TextView>(R.id.tv_alert_barcode).text.toString())
    }

    /** Any 4 digits find the parcels to inbound; a result picked is scanned; clear all unscans every parcel and leaves. */
    @Test
    fun searchByFourDigitsScansThePickAndClearAllUnscansEverything() {
        val scanner = openScanner("D-A1", DopInboundType.SELLER_DROP_OFF)
        val root = scanner.window.decorView
        BarcodeReader.scan("PH10000000001")
        station.idleUntil { "1 parcel scanned" in texts(root) }

        root.findViewById<EditText>(R.id.etSearch).setText("0002")
        val results = root.findViewById<RecyclerView>(R.id.rvSearchResult)
        station.idleUntil { results.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, results.adapter!!.itemCount)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        station.idleUntil { "2 parcels scanned" in texts(root) }
        assertTrue(scanned().contains("PH10000000002"))

        root.findViewById<View>(R.id.btn_clear).performClick()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { scanner.isFinishing }
        assertFalse(scanned().contains("PH1"))
    }

    /** A parcel going back to its seller stays in progress while its return is set up; after five lookups it fails, and refresh all picks it up once set up. */
    @Test
    fun aReturnToSellerParcelFailsUntilItsReturnIsSetUpThenRefreshAllScansIt() {
        val scanner = openScanner("D-A1", DopInboundType.SELLER_DROP_OFF)
        val root = scanner.window.decorView
        root.findViewById<View>(R.id.tv_view_all).performClick()
        BarcodeReader.scan("PH10000000009")
        station.idleUntil { scanner.getString(R.string.rts_in_progress) in texts(root) }
        // a lookup every 3 s, the fifth unprocessed one ends the automatic retries
        station.idleUntil { scanner.getString(R.string.auto_rts_failed) in texts(root) }

        station.backendSettings()["returnSetupSeconds"] = 0
        val refreshAll = root.findViewById<View>(R.id.tv_refresh_all)
        assertEquals(View.VISIBLE, refreshAll.visibility)
        refreshAll.performClick()
        val status = { root.findViewById<RecyclerView>(R.id.rv_scanned_parcels).getChildAt(0).findViewById<TextView>(R.id.tv_status) }
        station.idleUntil { status().visibility == View.GONE }
        assertTrue(api("dop.inbound.getScannedParcelInfo", "1.1", mapOf("trackingNumber" to "PH10000000009")).toString().contains("\"processed\":true"))
    }

    /** A buyer drop-off scanned into its cage offers its AWB, which opens in the print preview; Next confirms it as a buyer drop-off. */
    @Test
    fun aScannedBuyerDropOffOffersItsAwbForPrinting() {
        val scanner = openScanner("D-A2", DopInboundType.BUYER_DROP_OFF)
        val root = scanner.window.decorView
        BarcodeReader.scan("PH10000000003")
        val print = root.findViewById<TextView>(R.id.tv_warning_action)
        station.idleUntil { print.visibility == View.VISIBLE && print.text == scanner.getString(R.string.print_awb) }
        print.performClick()
        val preview = station.nextScreen(scanner)
        assertEquals(PrintPreviewActivity::class.java.name, preview.component?.className)

        // Next confirms the scans in the scanner's mode
        val next = root.findViewById<View>(R.id.btn_next)
        station.idleUntil { next.isEnabled }
        next.performClick()
        assertEquals(DopInboundType.BUYER_DROP_OFF.position, station.nextScreen(scanner).getIntExtra("drop_off_mode", -1))
    }

    /** Offline, lost and found lists the stored copy of the parcels, and a buyer drop-off still shows as a customer return. */
    @Test
    fun offlineLostAndFoundKeepsEachParcelsDropOffType() {
        TestSession.freshDatabase()
        fun typeOf(screen: LostNFoundActivity, tn: String): CharSequence? {
            val list = screen.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { tn in texts(it) }
                ?.findViewById<TextView>(R.id.tv_parcel_type)?.text
        }
        fun lostAndFound() = Robolectric.buildActivity(LostNFoundActivity::class.java,
            Intent(station.app, LostNFoundActivity::class.java).putExtra("EXTRA_IS_DOP", true)).setup().get()
        val online = lostAndFound()
        station.idleUntil { typeOf(online, "PH10000000005") == online.getString(R.string.customer_return) }
        station.online(false)
        val offline = lostAndFound()
        station.idleUntil { typeOf(offline, "PH10000000005") != null }
        assertEquals(offline.getString(R.string.customer_return), typeOf(offline, "PH10000000005").toString())
    }

    /** What the backend holds as this staff's scans in cage D-A1. */
    private fun scanned() = api("dop.inbound.getScannedParcels", "1.2", mapOf("cageNumber" to "D-A1")).toString()

    /** The DOP scanner for a cage, once it shows the cage. */
    private fun openScanner(cage: String, type: DopInboundType): Activity = Robolectric.buildActivity(DopInboundScannerActivity::class.java,
        DopInboundScannerActivity.newIntent(station.app, cage, false, type)).setup().get()
        .also { scanner -> station.idleUntil { "Cage $cage" in texts(scanner.window.decorView) } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Calls a station API as the DOP staff, the way the app's mtop client does; returns its data. */
    private fun api(name: String, version: String, data: Any): Any? {
        val c = URL("${station.backend.gateway()}/gw/${StationApi.API_PREFIX}.$name/$version/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.setRequestProperty("Authorization", "Bearer AT-dop-staff")
        c.setRequestProperty("x-station-code", "DOP-MNL-01")
        val form = JSON.toJSONString(mapOf("data" to JSON.toJSONString(data)))
        c.outputStream.use { it.write("data=${URLEncoder.encode(form, "UTF-8")}".toByteArray()) }
        val reply = JSON.parseObject(c.inputStream.readBytes().toString(Charsets.UTF_8))
        assertTrue(reply.toString(), reply.getJSONArray("ret").getString(0).startsWith("SUCCESS"))
        return reply["data"]
    }
}
