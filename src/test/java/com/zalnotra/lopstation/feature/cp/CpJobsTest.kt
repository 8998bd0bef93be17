package com.zalnotra.lopstation.feature.cp

import com.zalnotra.lopstation.api.StationApi
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundActivity
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment
import com.zalnotra.lopstation.feature.cp.handovermanifests.HandoverManifestsActivity
import com.zalnotra.lopstation.feature.cp.inboundscanner.CpInboundScannerActivity
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.model.StationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.zalnotra.lopstation.database.StationDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import com.zalnotra.lopstation.worker.DownloadOfflineDataWorker
import com.zalnotra.lopstation.TestSession
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.ListenableWorker
import com.zalnotra.lopstation.core.account.I18NMgr
import com.taobao.orange.OrangeConfig
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersViewModel
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertFalse
import com.zalnotra.lopstation.uikit.photo.ZoomableGalleryActivity
import com.zalnotra.lopstation.model.ThreePl
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.ManifestDetailsActivity
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.HandoverLostParcelsActivity
import android.widget.EditText
import android.content.DialogInterface
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import com.zalnotra.lopstation.feature.cp.pendingparcels.CpPendingParcelsActivity
import com.zalnotra.lopstation.feature.cp.allparcels.CpAllParcelsActivity
import org.robolectric.Shadows.shadowOf
import android.Manifest
import com.zalnotra.lopstation.database.StationSharedPrefs
import com.zalnotra.lopstation.feature.cp.handover3pl.Handover3PlScannerActivity
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.ConfirmHandover3PlActivity
import com.honeywell.aidc.BarcodeReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The CP jobs from the home dashboard, against the station backend stand-in (CP staff of CP-MNL-02). */
@RunWith(RobolectricTestRunner::class)
class CpJobsTest {
    @get:Rule
    val station = StationRule()

    @Before
    fun signIn() {
        station.signIn(StationMode.CP)
        // a Honeywell CT50: its laser reader (the AIDC stand-in) reads the barcodes, the camera stays off
        ShadowBuild.setBrand("Honeywell")
        ShadowBuild.setModel("CT50")
        shadowOf(station.app).denyPermissions(Manifest.permission.CAMERA)
        StationSharedPrefs(station.app).stationMode = StationMode.CP
    }

    @Test
    fun dashboardShowsTheStationCountsAndTheIncomingPickup() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()
        var fragment: CpDashboardFragment? = null
        station.idleUntil {
            fragment = home.supportFragmentManager.fragments.filterIsInstance<CpDashboardFragment>().firstOrNull()
            fragment?.view != null
        }
        val view = fragment!!.requireView()
        // pending inbound PH20000000001/2, waiting for collection 3/4/5
        await(view) { texts(view.findViewById(R.id.view_pending_inbound)).contains("2") }
        assertEquals("Quezon City Collection Point", text(view, R.id.tv_station_name))
        assertTrue(texts(view.findViewById(R.id.view_for_customer_collect)).contains("3"))

        LocalBroadcastManager.getInstance(home).sendBroadcast(
            Intent("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS").putExtra("manifestCode", "MF-CP-MNL-02-0002")
        )
        station.idleUntil { view.findViewById<View>(R.id.layout_incoming_pickup).visibility == View.VISIBLE }
        view.findViewById<View>(R.id.layout_incoming_pickup).findViewById<View>(R.id.btn_view).performClick()
        assertEquals(HandoverManifestsActivity::class.java.name, station.nextStarted(home).component?.className)

        view.findViewById<View>(R.id.btn_cp_inbound).performClick()
        assertEquals(InboundActivity::class.java.name, station.nextStarted(home).component?.className)
    }

    @Test
    fun inboundScansAParcelIntoTheCageAndConfirms() {
        val scanner = Robolectric.buildActivity(
            CpInboundScannerActivity::class.java, CpInboundScannerActivity.newIntent(station.app, "C-01", 2)
        ).setup().get()
        station.idleUntil { scanner.binding.layoutBottomSheet.tvCage.text.contains("C-01") }
        BarcodeReader.scan("PH20000000001")
        await(scanner.binding.root) { scanner.binding.layoutBottomSheet.btnNext.isEnabled }
        scanner.binding.layoutBottomSheet.btnNext.performClick()
        val next = station.nextStarted(scanner)
        assertEquals(CpConfirmInboundActivity::class.java.name, next.component?.className)

        val confirm = Robolectric.buildActivity(CpConfirmInboundActivity::class.java, next).setup().get()
        await(confirm.window.decorView) { texts(confirm.window.decorView).any { "PH20000000001" in it } }
        confirm.findViewById<View>(R.id.btn_finish).performClick()
        station.shownAlert()
        assertTrue("PH20000000001" in backend("cp.getParcelsInStation"))
    }

    /** Offline, the parcels the offline data lists as pending are scanned and confirmed; any other is refused. */
    @Test
    fun offlineInboundTakesOnlyTheDownloadedPendingParcels() {
        station.offlineWithTheDownloadedData()
        val scanner = Robolectric.buildActivity(
            CpInboundScannerActivity::class.java, CpInboundScannerActivity.newIntent(station.app, "C-01", 2)
        ).setup().get()
        station.idleUntil { scanner.binding.layoutBottomSheet.tvCage.text.contains("C-01") }
        // already waiting for its customer: not among the pending parcels
        BarcodeReader.scan("PH20000000003")
        val title = scanner.findViewById<TextView>(R.id.tv_alert_title)
        await(scanner.binding.root) { title.text == scanner.getString(R.string.title_error_invalid_barcode) }
        assertFalse(scanner.binding.layoutBottomSheet.btnNext.isEnabled)

        BarcodeReader.scan("PH20000000001")
        await(scanner.binding.root) { scanner.binding.layoutBottomSheet.btnNext.isEnabled }
        scanner.binding.layoutBottomSheet.btnNext.performClick()
        val confirm = Robolectric.buildActivity(CpConfirmInboundActivity::class.java, station.nextStarted(scanner)).setup().get()
        await(confirm.window.decorView) { texts(confirm.window.decorView).any { "PH20000000001" in it } }
        confirm.findViewById<View>(R.id.btn_finish).performClick()
        station.shownAlert()
        // kept for the sync: the confirmation, which takes the place of the scan
        assertEquals(listOf("CONFIRM_CP_INBOUND"), runBlocking(Dispatchers.IO) { StationDatabase.getInstance(station.app).syncEventDao().getAllUnsynced() }.map { it.type.toString() })
    }

    /** Part of a 3PL's parcels scanned: the rest are marked lost on the way to the confirmation, which lists them. */
    @Test
    fun handoverScansPartOfThe3plsParcelsAndMarksTheRestLost() {
        val scanner = Robolectric.buildActivity(
            Handover3PlScannerActivity::class.java, Handover3PlScannerActivity.newIntent(station.app)
        ).setup().get()
        val next = scanner.findViewById<View>(R.id.btn_next)
        // the expired PH20000000006 and PH20000000011 are due back to Swift Express
        BarcodeReader.scan("PH20000000006")
        await(next) { texts(scanner.window.decorView).contains("1/2 parcels scanned") && next.isEnabled }
        val list = scanner.findViewById<RecyclerView>(R.id.rv_scanned_parcels)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.associateBy { text(it, R.id.tv_parcel) }
        assertEquals(View.VISIBLE, rows["PH20000000006"]!!.findViewById<TextView>(R.id.tv_status).visibility)
        assertEquals("Scanned", text(rows["PH20000000006"]!!, R.id.tv_status))
        assertEquals(View.GONE, rows["PH20000000011"]!!.findViewById<View>(R.id.tv_status).visibility)
        assertTrue(rows.values.all { it.findViewById<View>(R.id.btn_retry).visibility == View.GONE })

        next.performClick()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = station.nextScreen(scanner)
        assertEquals(ConfirmHandover3PlActivity::class.java.name, intent.component?.className)
        // the "marking lost" progress is closed
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("PH20000000006"), intent.getStringArrayListExtra("scanned_parcels"))
        assertEquals("lost", station.stored("parcels").single { it.getString("trackingNumber") == "PH20000000011" }.getString("status"))
        val confirm = Robolectric.buildActivity(ConfirmHandover3PlActivity::class.java, intent).setup().get()
        confirm.findViewById<View>(R.id.layout_warning).findViewById<View>(R.id.btn_view).performClick()
        val lost = Robolectric.buildActivity(HandoverLostParcelsActivity::class.java, station.nextStarted(confirm)).setup().get()
        await(lost.window.decorView) { "PH20000000011" in texts(lost.window.decorView) }
    }

    @Test
    fun confirmHandoverNeedsTheSignatureThenShowsInTheManifestsWithItsProof() {
        val confirm = Robolectric.buildActivity(ConfirmHandover3PlActivity::class.java, ConfirmHandover3PlActivity.newIntent(
            station.app, ThreePl("Swift Express", "TPL-SWIFT"), listOf("PH20000000006"), listOf("PH20000000008"))).setup().get()
        // the parcel the courier did not get is listed as lost
        confirm.findViewById<View>(R.id.layout_warning).findViewById<View>(R.id.btn_view).performClick()
        val lost = Robolectric.buildActivity(HandoverLostParcelsActivity::class.java, station.nextStarted(confirm)).setup().get()
        await(lost.window.decorView) { "PH20000000008" in texts(lost.window.decorView) }

        confirm.findViewById<EditText>(R.id.et_courier_id).setText("SW-77")
        confirm.findViewById<EditText>(R.id.et_courier_name).setText("Ramon Cruz")
        val finish = confirm.findViewById<View>(R.id.btn_finish)
        assertFalse(finish.isEnabled)
        station.sign(confirm.findViewById(R.id.signature_pad))
        assertTrue(finish.isEnabled)
        finish.performClick()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(HomeActivity::class.java.name, station.nextStarted(confirm).component?.className)

        // the handover's manifest, its parcel and the signature as its proof
        val manifests = Robolectric.buildActivity(HandoverManifestsActivity::class.java, HandoverManifestsActivity.newIntent(station.app)).setup().get()
        val list = manifests.findViewById<RecyclerView>(R.id.rv_manifests)
        await(list) { texts(list).any { it.startsWith("MF-CP-MNL-02-") && it !in listOf("MF-CP-MNL-02-0001", "MF-CP-MNL-02-0002") } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { "0001" !in it && "0002" !in it && it.startsWith("MF-") } }.performClick()
        val details = Robolectric.buildActivity(ManifestDetailsActivity::class.java, station.nextStarted(manifests)).setup().get()
        await(details.window.decorView) { "PH20000000006" in texts(details.window.decorView) && "Ramon Cruz" in texts(details.window.decorView).joinToString() }
        await(details.window.decorView) { details.findViewById<View>(R.id.img_photo) != null }
        details.findViewById<View>(R.id.img_photo).performClick()
        assertEquals(ZoomableGalleryActivity::class.java.name, station.nextStarted(details).component?.className)
    }

    /** The couriers dispatched to the station, from the support FAQ's answer; a Compose screen, driven through its view model. */
    @Test
    fun dispatchedCouriersListsTheCouriersOfTheAnswer() {
        val screen = Robolectric.buildActivity(DispatchedCouriersActivity::class.java, DispatchedCouriersActivity.newIntent(station.app)).setup().get()
        val couriers = ViewModelProvider(screen)[DispatchedCouriersViewModel::class.java]
        station.idleUntil { !couriers.state.value.isLoading && couriers.state.value.couriers.isNotEmpty() }
        assertEquals(listOf("Ramon Cruz/Van/NAB 1234", "Alma Diaz/Motorcycle/MC 5521"),
            couriers.state.value.couriers.map { "${it.name}/${it.vehicleType}/${it.plateNumber}" })
    }

    /** The 3PL tile opens the handover scanner, or the manifests where the remote config lists the station's country. */
    @Test
    fun the3plTileOpensTheManifestsWhereTheRemoteConfigListsTheCountry() {
        I18NMgr.instance.setCountry("PH", "en")
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()
        var tile: View? = null
        station.idleUntil { home.supportFragmentManager.fragments.filterIsInstance<CpDashboardFragment>().firstOrNull()?.view?.findViewById<View>(R.id.btn_handover_3pl)?.also { tile = it } != null }
        tile!!.performClick()
        assertEquals(Handover3PlScannerActivity::class.java.name, station.nextStarted(home).component?.className)

        // what the remote config's settings file would hold
        @Suppress("UNCHECKED_CAST")
        val values = OrangeConfig::class.java.getDeclaredField("values").apply { isAccessible = true }.get(OrangeConfig.getInstance()) as MutableMap<String, Map<String, String>>
        values["station_feature_config"] = mapOf("handover_expired_parcels" to "[\"TH\",\"PH\"]")
        try {
            tile!!.performClick()
            assertEquals(HandoverManifestsActivity::class.java.name, station.nextStarted(home).component?.className)
        } finally {
            values.remove("station_feature_config")
        }
    }

    @Test
    fun pendingListShowsTheParcelsHandedToTheStation() {
        val pending = Robolectric.buildActivity(
            CpPendingParcelsActivity::class.java, CpPendingParcelsActivity.newIntent(station.app)
        ).setup().get()
        await(pending.window.decorView) { texts(pending.window.decorView).containsAll(listOf("PH20000000001", "PH20000000002")) }
    }

    @Test
    fun parcelsInStationListsTheInboundedParcels() {
        val all = Robolectric.buildActivity(CpAllParcelsActivity::class.java, CpAllParcelsActivity.newIntent(station.app)).setup().get()
        await(all.window.decorView) { texts(all.window.decorView).any { "PH20000000003" in it } }
    }

    /** What the backend answers the CP staff for an API of the station prefix. */
    private fun backend(api: String, data: String = "{}"): String {
        val c = URL("${station.backend.gateway()}/gw/${StationApi.API_PREFIX}.$api/1.0/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer AT-cp-staff")
        c.setRequestProperty("x-station-code", "CP-MNL-02")
        c.setRequestProperty("x-station-type", "CP")
        c.outputStream.use { it.write("data=${URLEncoder.encode(data, "UTF-8")}".toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    private fun await(root: View, done: () -> Boolean) = try {
        station.idleUntil(done)
    } catch (e: AssertionError) {
        throw AssertionError("timed out; the screen shows: " + texts(root.rootView))
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)?.text?.toString()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
