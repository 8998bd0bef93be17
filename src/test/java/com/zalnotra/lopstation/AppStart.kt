package com.zalnotra.lopstation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: with the station backend stand-in running, Robolectric creates StationApp from the
 * manifest, launches the launcher activity and the screens it goes on to, then each activity named
 * in the system property start.activities (comma-separated class names), and writes each screen's
 * picture and visible texts to target/screens/. Not matched by surefire's test names, so `mvn test` skips it; README
 * says how to run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @get:Rule
    val station = StationRule()

    @Test
    fun start() {
        val app = station.app
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        // the launcher and the screens it goes on to, then the activities named
        var next: Intent? = Intent(app, Class.forName(launcher))
        var shown = 0
        while (next != null && shown++ < 4) {
            val activity = show(next)
            next = runCatching { station.nextStarted(activity) }.getOrNull()
        }
        System.getProperty("start.activities", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { show(Intent(app, Class.forName(it))) }
    }

    private fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        write(activity, cls.simpleName)
        return activity
    }

    private fun write(activity: Activity, name: String) {
        val dir = File("target/screens").apply { mkdirs() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collect(root, texts)
        File(dir, "$name.txt").writeText(texts.joinToString("\n"))
        println("$name: ${texts.joinToString(" | ")}")
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
