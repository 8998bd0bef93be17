package com.zalnotra.lopstation.mdlp

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import com.alibaba.mdlp.MdlpManager
import com.alibaba.mdlp.PageStackCache
import com.alibaba.mdlp.R
import com.alibaba.mdlp.config.MdlpConfigurationManager
import com.alibaba.mdlp.config.MdlpEnvConfig
import com.alibaba.mdlp.hio.NativeIoBinder
import com.alibaba.mdlp.schedulerimpl.JobSchedulerReceive
import com.alibaba.mdlp.schedulerimpl.JobSchedulerService
import com.alibaba.mdlp.service.MdlpService
import com.alibaba.mdlp.watermark.WatermarkFrameLayout
import com.zalnotra.lopstation.StationRule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.time.Duration

/** The data-leak protection module with the station backend as its MDLP server. */
@RunWith(RobolectricTestRunner::class)
class MdlpJobsTest {
    @get:Rule
    val rule = StationRule()

    private fun reported(name: String) = JSONArray(URL(rule.backend.gateway() + "/mdlp/events").readText())
        .let { all -> (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("eventName") == name } }

    private fun externalFile(path: String, text: String) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText(text) }

    /** The media store as the screenshot observer queries it: the newest image. */
    class MediaImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { newest?.let { addRow(arrayOf(it.path, it.lastModified() / 1000)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { var newest: File? = null }
    }

    /**
     * The host app's start: MdlpManager.init. A process inits it once; each test here has an app
     * of its own in the same process, so a later test joins the config and the pages to its app.
     */
    private fun startMdlp(callback: MdlpEnvConfig.EventCallback? = null) {
        MdlpManager.get().setApp(rule.app).setAppKey("station-app")
            .setConfig(MdlpEnvConfig.Builder().setUserNum("dop.staff").setEventCallback(callback).build())
        if (!MdlpManager.get().isInited) return MdlpManager.get().init()
        MdlpConfigurationManager.getInstance().init(rule.app)
        PageStackCache.getInstance().init(rule.app)
    }

    @Test
    fun theManagerReportsWhatItsSolutionsSee() {
        val notified = mutableListOf<Map<String, String>>()
        startMdlp { _, _, event -> notified += event }
        // the monitor binds MdlpService, which takes the configuration for the user from the server
        val binder = Robolectric.buildService(MdlpService::class.java).create().get().onBind(Intent())
        shadowOf(rule.app).setComponentNameAndServiceForBindService(ComponentName(rule.app, MdlpService::class.java), binder)
        rule.idleUntil { MdlpConfigurationManager.getInstance().configVersion == "cfg-3" }

        Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
        ShadowDisplayManager.addDisplay("w320dp-h470dp") // a screen recording's display
        Robolectric.buildActivity(Activity::class.java).setup()
        rule.idleUntil { reported("screen_capture").isNotEmpty() }

        MediaImages.newest = externalFile("Pictures/Screenshots/Screenshot_20261218.png", "png")
        rule.app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the file is looked at after 500 ms
        // the host is told on the main thread, the server over the network: each in its own time
        rule.idleUntil { notified.isNotEmpty() && reported("screenshot").isNotEmpty() }
        assertEquals(MediaImages.newest!!.path, reported("screenshot").single().getString("screenshotPath"))
        assertEquals("screenshot", notified.single()["event"])

        // the native IO hook reports written files; only one whose text matches a policy is an event
        val plain = externalFile("Download/note.txt", "Cage 4 is full")
        val leak = externalFile("Download/customers.txt", "Call 09171234567 at pickup")
        NativeIoBinder.get().eventCallback(1, 9, 0, plain.path)
        NativeIoBinder.get().eventCallback(1, 10, 0, leak.path)
        rule.idleUntil { reported("file_write").isNotEmpty() }
        val event = reported("file_write").single()
        assertEquals(leak.path, event.getString("filePath"))
        assertEquals(1, event.getJSONArray("policies").getJSONObject(0).getInt("policyId"))
    }

    /** Below API 28 the clipboard and the share hooks report copied and shared text that a policy matches. */
    @Test
    fun clipboardAndShareHooksBelowApi28() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        // the activity manager service, which the host has not got
        val activityManager = ReflectionHelpers.getStaticField<Any>(ActivityManager::class.java, "IActivityManagerSingleton")
        ReflectionHelpers.setField(activityManager, "mInstance", ReflectionHelpers.createNullProxy(Class.forName("android.app.IActivityManager")))
        try {
            startMdlp()
            MdlpConfigurationManager.getInstance().loadConfig(JSONObject("""{"success":true,"config_id":"cfg-27",
                "poln":"pol-27","content":{"protocol_version":"1","page_attribute":[],"solution":{
                "clipboard_copy_new":{"switch":true,"content_match":true},
                "intent_share":{"switch":true,"content_match":true,"pkg":"[\"com.example.chat\"]"}},
                "dlp_content":"{\"policies\":[{\"id\":4,\"rules\":[{\"id\":1,\"filters\":[{\"id\":1,\"type\":1,\"patterns\":[\"09\\\\d{9}\"]}]}]}]}"}}"""))
            Robolectric.buildActivity(Activity::class.java).setup()
            Thread.sleep(5)
            // the platform's calls as they reach the hooked services
            val clipboard = rule.app.getSystemService(ClipboardManager::class.java)
            val service = ClipboardManager::class.java.getDeclaredField("mService").apply { isAccessible = true }.get(clipboard)
            call(service, "setPrimaryClip", ClipData.newPlainText("otp", "Customer 09171234567"))
            call(ReflectionHelpers.callInstanceMethod<Any>(activityManager, "get"), "startActivity",
                Intent(Intent.ACTION_SEND).setPackage("com.example.chat").putExtra(Intent.EXTRA_TEXT, "Cage 4, 09181112222"))
            call(ReflectionHelpers.callInstanceMethod<Any>(activityManager, "get"), "startActivity",
                Intent(Intent.ACTION_SEND).setPackage("com.example.chat").putExtra(Intent.EXTRA_TEXT, "Cage 4 is full"))
            rule.idleUntil { reported("clipboard_copy").isNotEmpty() && reported("intent_share").isNotEmpty() }
            assertEquals("Customer 09171234567", reported("clipboard_copy").single().getString("fileContent"))
            assertEquals("Cage 4, 09181112222", reported("intent_share").single().getString("fileContent"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    /** Calls the service's method of that name with the argument in the place of its type. */
    private fun call(service: Any, name: String, arg: Any) {
        val method = service.javaClass.methods.first { it.name == name }
        method.invoke(service, *method.parameterTypes.map {
            when { it.isInstance(arg) -> arg; it == Int::class.java -> 0; it == Long::class.java -> 0L; it == Boolean::class.java -> false; else -> null }
        }.toTypedArray())
    }

    /** The job service and the receiver run the configuration job: the server's newer config is taken in. */
    @Test
    fun theSchedulerRunsTheConfigJob() {
        MdlpManager.get().setApp(rule.app).setConfig(MdlpEnvConfig.Builder().setUserNum("cp.staff").build())
        val configs = MdlpConfigurationManager.getInstance().apply { init(rule.app) }
        val older = """{"success":true,"config_id":"cfg-2","poln":"pol-6","content":{"protocol_version":"1",
            "solution":{},"page_attribute":[],"dlp_content":"{\"policies\":[]}"}}"""
        configs.loadConfig(JSONObject(older))
        val service = Robolectric.buildService(JobSchedulerService::class.java).create().get()
        assertTrue(service.onStartJob(jobParameters(0)))
        rule.idleUntil { configs.configVersion == "cfg-3" }
        assertEquals(2, configs.policies.single().match("payout and COD total of the day", null, 0).ruleMatchResults.single().ruleId - 10)

        configs.loadConfig(JSONObject(older))
        JobSchedulerReceive().onReceive(rule.app, Intent("com.alibaba.mdlp.job.scheduler.action").putExtra("job_id", 0))
        rule.idleUntil { configs.configVersion == "cfg-3" }
    }

    /** The tiled invisible text is drawn behind the layout's children once it has a size. */
    @Test
    fun theWatermarkLayoutTilesItsText() {
        MdlpManager.get().setApp(rule.app)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.WFL_color, "#08000000")
            .addAttribute(R.attr.WFL_invisibleText, "dop.staff DOP-MNL-01").addAttribute(R.attr.WFL_columnLength, "3").build()
        val layout = WatermarkFrameLayout(rule.app, attrs)
        layout.layout(0, 0, 1080, 1920)
        layout.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        rule.idleUntil { layout.watermarkDrawable.paint.shader != null }
    }

    private fun jobParameters(jobId: Int): JobParameters {
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        var id: Int? = jobId
        return constructor.newInstance(*constructor.parameterTypes.map {
            when (it) { Int::class.java -> (id ?: 0).also { id = null }; Boolean::class.java -> false; else -> null }
        }.toTypedArray()) as JobParameters
    }
}
