package com.zalnotra.lopstation.feature.collect

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.PaymentMethodsActivity
import com.zalnotra.lopstation.feature.collect.detail.CustomerDetailActivity
import com.zalnotra.lopstation.feature.collect.fail.FailCollectionActivity
import com.zalnotra.lopstation.feature.collect.search.CustomerSearchActivity
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.StationMode
import androidx.lifecycle.ViewModelProvider
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel
import android.content.Intent
import android.os.Looper
import android.net.Uri
import com.zalnotra.lopstation.uikit.photo.CapturePhotoActivity
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.PaymentConfirmationActivity
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.PaymentDetailsActivity
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.worker.DownloadOfflineDataWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Customer collection at the CP station as the staff goes through it: search the customer, open
 * the customer's parcels, collect one with the customer's OTP, or fail the collection with a reason.
 */
@RunWith(RobolectricTestRunner::class)
class CollectJobsTest {
    companion object {
        // the placeholder logos' colours (stubs/stationbackend/logos)
        const val WALLETPAY_BLUE = 0xff1565c0.toInt()
        const val BANKQR_GREEN = 0xff2e7d32.toInt()
    }

    @get:Rule
    val station = StationRule()

    @Before
    fun signIn() = station.signIn(StationMode.CP)

    @Test
    fun searchingACustomerNameListsTheirParcelAndATapOpensTheCustomer() {
        val search = Robolectric.buildActivity(CustomerSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.etSearch).setText("Juan Dela")
        val list = search.findViewById<RecyclerView>(R.id.rvSearchResult)
        station.idleUntil { list.adapter!!.itemCount > 0 && layOut(list).childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val next = station.nextStarted(search)
        assertEquals(CustomerDetailActivity::class.java.name, next.component?.className)
        assertEquals("CU-501", next.getStringExtra(CustomerDetailActivity.Constant.EXTRA_CUSTOMER_ID))
    }

    @Test
    fun theCustomersOtpCollectsTheParcelAndTheEmptiedScreenCloses() {
        val detail = openCustomer("CU-501")
        assertEquals("Juan Dela Cruz", detail.findViewById<TextView>(R.id.name).text.toString())
        detail.findViewById<View>(R.id.btnCustomerCollect).performClick()
        confirmOtp(detail, "482913")
        dialogSaying(detail.getString(R.string.parcel_has_been_collected)).findViewById<View>(android.R.id.button1).performClick()
        // The reload finds no parcel left to collect for the customer.
        station.idleUntil { detail.isFinishing }
    }

    /** Drawn as the start draws screens: the COD screens show the providers' logos, the amount, the QR and the buttons. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aCodParcelIsPaidByQrAfterItsOtp() {
        val detail = openCustomer("CU-502")
        detail.findViewById<View>(R.id.btnCustomerCollect).performClick()
        confirmOtp(detail, "105577")
        val next = station.nextStarted(detail)
        assertEquals(PaymentMethodsActivity::class.java.name, next.component?.className)
        val parcel = next.getParcelableExtra<ParcelOfCustomer>("parcel")!!
        assertEquals(899, parcel.cod!!.price)
        // kept for the customer the keep period after its inbound: what collect later promises
        val inbounded = station.stored("parcels").single { it.getString("trackingNumber") == parcel.trackingNumber }.getLongValue("inboundedAt")
        assertEquals(inbounded + station.backendSettings().getLongValue("keepDays") * 86_400_000L, parcel.expiredDate.time)

        // The payment methods screen lists the station's payment providers, with their logos.
        val methods = Robolectric.buildActivity(PaymentMethodsActivity::class.java, next).setup().get()
        val screen = ViewModelProvider(methods)[PaymentMethodsViewModel::class.java]
        station.idleUntil { screen.state.value.paymentMethods.isNotEmpty() }
        assertEquals(listOf("WALLETPAY", "BANKQR"), screen.state.value.paymentMethods.map { it.name })
        station.idleUntil { station.drawn(methods).let { shows(it, WALLETPAY_BLUE) && shows(it, BANKQR_GREEN) } }

        // Picking one shows its QR; the status polling ends once the customer has paid it.
        PaymentDetailsActivity.start(methods, next.getParcelableExtra("parcel")!!, screen.state.value.paymentMethods[0], "105577")
        val details = Robolectric.buildActivity(PaymentDetailsActivity::class.java, station.nextStarted(methods)).setup().get()
        val payment = ViewModelProvider(details)[PaymentDetailsViewModel::class.java]
        station.idleUntil { payment.state.value.qrCode.transactionId.isNotEmpty() }
        // the logo, the amount, the QR image (of the payment page's address) and the buttons
        val page = "${station.backend.gateway()}/pay/${payment.state.value.qrCode.transactionId}"
        station.idleUntil { shows(station.drawn(details), WALLETPAY_BLUE) && qrOf(details) == page }
        val nodes = station.composeNodes(details)
        for (shown in listOf("899 PHP", details.getString(R.string.collect_later), details.getString(R.string.payment_proof))) {
            assertTrue(shown, nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { shown in it.text } }.boundsInRoot.height > 0)
        }
        val pay = URL(page).openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        assertEquals(200, pay.responseCode)
        var paid: Intent? = null
        station.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shadowOf(details).nextStartedActivity?.also { paid = it } != null
        }
        assertEquals(PaymentConfirmationActivity::class.java.name, paid!!.component?.className)

        // What the confirmation's button does: the paid parcel is collected.
        val confirmation = Robolectric.buildActivity(PaymentConfirmationActivity::class.java, paid).setup().get()
        val confirm = ViewModelProvider(confirmation)[PaymentConfirmationViewModel::class.java]
        station.idleUntil { confirm.state.value.transactionId.isNotEmpty() && shows(station.drawn(confirmation), WALLETPAY_BLUE) }
        confirm.confirmHandover(confirm.state.value.parcel.trackingNumber, confirm.state.value.method.name, "")
        assertTrue(station.shownAlert().findViewById<TextView>(android.R.id.message)!!.text.contains("collected"))
    }

    /** Offline, the OTP is checked against the hashed copy that the offline data brought. */
    @Test
    fun offlineTheDownloadedOtpDecides() {
        station.offlineWithTheDownloadedData()
        val detail = openCustomer("CU-503")
        detail.findViewById<View>(R.id.btnCustomerCollect).performClick()
        val otp = otpDialog(detail)
        typeOtp(otp, "111111")
        station.idleUntil { otp.requireView().findViewById<View>(R.id.otpDidNotMatch).visibility == View.VISIBLE }
        typeOtp(otp, "730264")
        station.idleUntil { otp.requireView().findViewById<View>(R.id.otpVerified).visibility == View.VISIBLE }

        // closed and opened again, the dialog waits for a code
        otp.dismiss()
        station.idleUntil { otp.view == null }
        detail.findViewById<View>(R.id.btnCustomerCollect).performClick()
        val again = otpDialog(detail)
        assertEquals(View.GONE, again.requireView().findViewById<View>(R.id.otpVerified).visibility)
        assertFalse(again.requireView().findViewById<View>(R.id.confirm).isEnabled)
    }

    @Test
    fun aWrongOtpIsRefused() {
        val detail = openCustomer("CU-503")
        detail.findViewById<View>(R.id.btnCustomerCollect).performClick()
        val otp = otpDialog(detail)
        typeOtp(otp, "111111")
        val refused = otp.requireView().findViewById<View>(R.id.otpDidNotMatch)
        station.idleUntil { refused.visibility == View.VISIBLE }
        assertTrue(!otp.requireView().findViewById<View>(R.id.confirm).isEnabled)
    }

    @Test
    fun aRejectionWithTheOtpRejectsTheParcelAndAMissingPackageNeedsNone() {
        val reject = failCollection("PH20000000005")
        // no reason picked yet: nothing to fail with
        station.idleUntil { true }
        assertFalse(reject.findViewById<View>(R.id.btnFailCollection).isEnabled)
        pickReason(reject, "Customer changed their mind")
        reject.findViewById<View>(R.id.btnFailCollection).performClick()
        confirmOtp(reject, "730264")
        dialogSaying(reject.getString(R.string.parcel_has_been_rejected))

        val lost = failCollection("PH20000000003")
        pickReason(lost, "Package is missing")
        lost.findViewById<View>(R.id.btnFailCollection).performClick()
        dialogSaying(lost.getString(R.string.you_can_mark_as_found))
    }

    /** The payment proof's photo screen: a picked file that is no image shows the photo error and leaves no temporary copy. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedFileThatIsNoImageShowsThePhotoError() {
        val screen = Robolectric.buildActivity(CapturePhotoActivity::class.java, CapturePhotoActivity.newIntent(station.app)).setup().get()
        val picked = Uri.parse("content://media/external/images/1")
        shadowOf(station.app.contentResolver).registerInputStream(picked, "not an image".byteInputStream())
        screen.findViewById<View>(R.id.uploadBtn).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(screen.getString(R.string.take_photo_error_general), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), screen.filesDir.list()!!.filter { it.startsWith("IMG_") })
    }

    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }

    /** Whether a good part of a logo of this colour is on the screen. */
    private fun shows(screen: Bitmap, color: Int) = screen.pixels().count { it == color } > 1000

    /** What the QR code image on the screen reads. */
    private fun qrOf(activity: Activity): String? {
        val bounds = station.composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("qr code") == true }?.boundsInRoot ?: return null
        val qr = Bitmap.createBitmap(station.drawn(activity), bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, qr.pixels())))).text }.getOrNull()
    }

    private fun openCustomer(customerId: String): AppCompatActivity {
        val detail = Robolectric.buildActivity(
            CustomerDetailActivity::class.java,
            android.content.Intent(station.app, CustomerDetailActivity::class.java)
                .putExtra(CustomerDetailActivity.Constant.EXTRA_CUSTOMER_ID, customerId)
        ).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        station.idleUntil { layOut(list).childCount > 0 }
        return detail
    }

    private fun failCollection(trackingNumber: String): AppCompatActivity = Robolectric.buildActivity(
        FailCollectionActivity::class.java,
        android.content.Intent(station.app, FailCollectionActivity::class.java)
            .putExtra(FailCollectionActivity.Constant.EXTRA_TRACKING_NUMBER, trackingNumber)
    ).setup().get()

    private fun pickReason(activity: Activity, text: String) {
        val group = activity.findViewById<RadioGroup>(R.id.radioGroup)
        station.idleUntil { group.childCount > 0 }
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == text }.performClick()
    }

    /** Types the right OTP into the dialog that is open and confirms it once it is verified. */
    private fun confirmOtp(activity: AppCompatActivity, code: String) {
        val otp = otpDialog(activity)
        typeOtp(otp, code)
        station.idleUntil { otp.requireView().findViewById<View>(R.id.confirm).isEnabled }
        otp.requireView().findViewById<View>(R.id.confirm).performClick()
    }

    private fun otpDialog(activity: AppCompatActivity): DialogFragment {
        var dialog: DialogFragment? = null
        station.idleUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view != null }
            dialog != null
        }
        return dialog!!
    }

    private fun typeOtp(dialog: DialogFragment, otp: String) {
        val boxes = listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6)
        boxes.forEachIndexed { i, id -> dialog.requireView().findViewById<EditText>(id).setText(otp[i].toString()) }
    }

    private fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun dialogSaying(text: String): android.app.Dialog {
        var dialog: android.app.Dialog? = null
        station.idleUntil {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && shownText(it.window!!.decorView).contains(text) }
            dialog != null
        }
        return dialog!!
    }

    private fun shownText(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { shownText(view.getChildAt(it)) }
        else -> ""
    }
}
