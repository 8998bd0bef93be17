package com.melsatia.android.decoder

import android.app.Application
import android.graphics.Bitmap
import android.hardware.Camera
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.melsatia.android.decoder.core.BarScanResult
import com.melsatia.android.decoder.core.BarType
import com.melsatia.android.decoder.core.DecoderConfig
import com.melsatia.android.decoder.widget.CameraPreviewCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultDecoderTest {
    private val camera = Camera.open(0)
    private val results = mutableListOf<BarScanResult>()

    /**
     * An NV21 preview frame of the picture: the preview shows the camera frame turned by 90 degrees
     * clockwise, so the frame holds the picture turned back.
     */
    private fun frameOf(picture: Bitmap): ByteArray {
        val width = picture.height
        val height = picture.width
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            frame[y * width + x] = (picture.getPixel(height - 1 - y, x) and 0xFF).toByte()
        }
        camera.parameters = camera.parameters.apply { setPreviewSize(width, height) }
        return frame
    }

    private fun previewCallback(config: DecoderConfig) = CameraPreviewCallback(ApplicationProvider.getApplicationContext<Application>()).apply {
        initDecoder(camera.parameters.previewSize, null, config)
        setScanResultCallBack { results.add(it) }
    }

    @Test
    fun aBarcodeInAPreviewFrameIsReadAndHandedToTheScanCallback() {
        val frame = frameOf(BarcodeEncoder().encodeBitmap("LEX123456789", BarcodeFormat.CODE_128, 480, 160))
        val config = DecoderConfig.Builder().setBarType(BarType.BAR).build()
        val callback = previewCallback(config)

        callback.onPreviewFrame(frame, camera)
        assertEquals(listOf("LEX123456789"), results.single().barCodeInfoList.map { it.content })

        // a paused scanner reads nothing
        config.setDecodeEnable(false)
        callback.onPreviewFrame(frame, camera)
        assertEquals(1, results.size)
    }

    @Test
    fun aCodeOfAnotherKindThanTheOneAskedForIsNotRead() {
        val frame = frameOf(BarcodeEncoder().encodeBitmap("LEX123456789", BarcodeFormat.QR_CODE, 300, 300))

        previewCallback(DecoderConfig.Builder().setBarType(BarType.BAR).build()).onPreviewFrame(frame, camera)
        assertTrue(results.isEmpty())

        previewCallback(DecoderConfig.Builder().build()).onPreviewFrame(frame, camera)
        assertEquals("LEX123456789", results.single().barCodeInfoList.single().content)
    }
}
