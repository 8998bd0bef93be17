package com.uc.webview.export.cd

import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.uc.webview.export.internal.cdconfig.CDInfoCollector
import com.uc.webview.export.internal.cdconfig.CDManager
import com.uc.webview.export.internal.cdconfig.CDPreferences
import com.uc.webview.export.internal.cdconfig.CDSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyPairGenerator
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CDControllerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun parse(data: String) = CDConsumer().also { CDController.initInstance().setDataAndParse(data, it) }

    @Test
    fun jsonAndKeyValueConfigsAreParsedAndMatchedWithConditions() {
        val json = parse("""JSON_CD: {"zoom":{"value":"on","conditions":{"pfid":"10.*"}},"cache":"a, b"}""")
        assertEquals(listOf("a", "b"), json.getValue("cache"))
        CDConsumer.updateConsumerCondition("pfid", "20")
        assertFalse(json.contain("zoom", "on"))
        CDConsumer.updateConsumerCondition("pfid", "1001")
        assertTrue(json.contain("zoom", "on"))

        val kv = parse("zoom=off;cache=c")
        assertEquals(listOf("off"), kv.getValue("zoom"))
        assertEquals(listOf("c"), kv.getValue("cache"))
    }

    @Test
    fun aSignedConfigIsReadFromTheFileTheMapFileNames() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val plain = """{"zoom":"on","cache":"${"x".repeat(150)}"}""".toByteArray()
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, keys.private) }
        val encrypted = ByteArrayOutputStream()
        plain.toList().chunked(117).forEach { encrypted.write(cipher.doFinal(it.toByteArray())) }
        val configFile = File(app.filesDir, "cd.cfg").apply { writeText(Base64.encodeToString(encrypted.toByteArray(), Base64.DEFAULT)) }
        val mapFile = File(app.filesDir, "cd.map").apply {
            writeText(Base64.encodeToString("""{"cms_webviewsdk":"${configFile.path}"}""".toByteArray(), Base64.NO_WRAP))
        }
        val controller = CDController.initInstance()

        controller.setPublic(null)
        assertEquals(0, parse("MAP_FILE_PATH:${mapFile.path}").size())

        controller.setPublic(Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP))
        assertEquals(listOf("on"), parse("MAP_FILE_PATH:${mapFile.path}").getValue("zoom"))
        assertEquals(listOf("on"), parse("FILE_PATH:${configFile.path}").getValue("zoom"))
    }

    @Test
    fun theManagerKeepsSetParamValuesAndStoresSchemaKeys() {
        CDPreferences.init(app)
        CDSchema.types["zoom"] = CDSchema.CDValueType.BOOLEAN
        CDSchema.types["home"] = CDSchema.CDValueType.STRING
        val manager = CDManager.getInstance()

        manager.setParam("""JSON_CD:{"zoom":"true","home":"https://example.invalid/start"}""")

        assertEquals(listOf("true"), manager.getValues("zoom"))
        assertEquals(true, CDInfoCollector.getParam("zoom"))
        assertTrue(CDPreferences.getBoolean("zoom"))
        assertEquals("https://example.invalid/start", CDPreferences.getString("home"))
    }
}
