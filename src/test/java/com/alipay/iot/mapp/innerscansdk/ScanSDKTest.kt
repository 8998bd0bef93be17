package com.alipay.iot.mapp.innerscansdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alipay.streammedia.qr.QRNativeEngineApi.SensitivityLevel
import com.alipay.streammedia.qr.QRNativeEngineApi.WorkMode
import com.alipay.streammedia.qr.ScanConfig
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanSDKTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** A 640x480 grey frame (its luma plane) with each code drawn at its left edge. */
    private fun frame(vararg codes: Triple<String, BarcodeFormat, Int>): ByteArray {
        val luma = ByteArray(640 * 480) { 0xff.toByte() }
        for ((text, format, left) in codes) {
            val matrix = MultiFormatWriter().encode(text, format, if (format == BarcodeFormat.QR_CODE) 200 else 260, 200)
            for (y in 0 until matrix.height) for (x in 0 until matrix.width)
                if (matrix[x, y]) luma[(140 + y) * 640 + left + x] = 0
        }
        return luma
    }

    @Test
    fun scanSdkDecodesAQrCodeOfAFrame() {
        val sdk = ScanSDK.getInstance()
        sdk.initialize(context, ScanSDK.Profile.Profile_Camera_F1)

        val result = sdk.qrcodeDecodeV2(frame(Triple("LEX-AWB-0001", BarcodeFormat.QR_CODE, 220)), 640, 480, WorkMode.QR, SensitivityLevel.HIGH)
        assertEquals("LEX-AWB-0001", result.qrResult.single().content)
        assertEquals("QR", result.qrResult.single().subType)
        assertEquals(ScanSDK.Integrity.Result_Completed, sdk.lastQrResultEvaluation.integrity)

        val empty = sdk.qrcodeDecodeV2(frame(), 640, 480, WorkMode.QR, SensitivityLevel.HIGH)
        assertFalse(empty.resultIsValid())
        assertEquals(ScanSDK.Integrity.Result_Incomplete, sdk.lastQrResultEvaluation.integrity)
    }

    @Test
    fun antGroupManagerTakesItsJsonSettingsAndReadsEveryCode() {
        val manager = AntGroupScanManager()
        manager.init(context, ScanConfig(true, "{\"multiCode\": true}"))
        manager.setScanResultCallback(object : ScanSDK.ScanResultCallback {})

        val luma = frame(Triple("LEX-AWB-0002", BarcodeFormat.QR_CODE, 20), Triple("SPX123456789", BarcodeFormat.CODE_128, 340))
        val both = manager.qrcodeDecodeV2(luma, 640, 480, WorkMode.ALL_QR_FIRST, SensitivityLevel.HIGH)
        assertEquals(listOf("LEX-AWB-0002" to "QR", "SPX123456789" to "CODE128"), both.qrResult.map { it.content to it.subType })
        assertEquals(1, manager.instanceNum())

        val single = AntGroupScanManager()
        single.init(context, ScanConfig(false, "{\"multiCode\": true}"))
        val first = single.qrcodeDecodeV2(luma, 640, 480, WorkMode.ALL_ONED_FIRST, SensitivityLevel.HIGH)
        assertEquals(listOf("SPX123456789"), first.qrResult.map { it.content })
    }
}
