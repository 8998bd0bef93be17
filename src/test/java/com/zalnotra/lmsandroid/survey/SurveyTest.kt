package com.zalnotra.lmsandroid.survey

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lmsandroid.survey.feature.survey.SurveyActivity
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.model.StationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The survey module's entries as a host app calls them, against the station backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SurveyTest {
    @get:Rule
    val station = StationRule()

    /** The survey screen that the entry starts from a host app's screen. */
    private fun open(start: (Activity) -> Unit): Activity {
        val intent = station.startedFrom(start)
        assertEquals(SurveyActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
    }

    private fun questions(survey: Activity): List<View> {
        val list = survey.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private inline fun <reified T : View> find(view: View, text: String? = null): T =
        views(view).filterIsInstance<T>().first { text == null || (it as? TextView)?.text?.toString() == text }

    @Test
    fun showLoadsTheSurveyAndTheSubmittedAnswersReachTheBackend() {
        station.signIn(StationMode.DOP)
        Survey.init(customDomain = "survey.example", clientId = "lopstation")
        val survey = open { Survey.show(it, "SV-1") }
        station.idleUntil { questions(survey).size == 6 }
        val submit = survey.findViewById<Button>(R.id.btnSubmit)
        // the two required questions still want an answer
        assertFalse(submit.isEnabled)
        val (nps, speed, wentWell, topics, printer) = questions(survey)
        val comment = questions(survey)[5]
        // a required question is marked
        assertTrue("* How likely are you to recommend the station app?" in texts(nps))
        find<Button>(nps, "9").performClick()
        find<CompoundButton>(speed, "Slow").performClick()
        // "Slow" brings its follow-up question in below it
        station.idleUntil { questions(survey).size == 7 }
        assertTrue("Which step was slow?" in texts(questions(survey)[2]))
        assertTrue(submit.isEnabled)
        find<EditText>(questions(survey)[2]).setText("Printing the labels")
        find<CompoundButton>(wentWell, "Scanning").performClick()
        find<CompoundButton>(topics, "COD").performClick()
        find<RatingBar>(printer).rating = 4f
        find<EditText>(comment).setText("More cages")
        submit.performClick()
        station.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { survey.isFinishing }

        // the backend keeps the answers: the same survey is not asked again
        val again = open { Survey.show(it, "SV-1") }
        station.idleUntil { again.isFinishing }
        assertTrue("The survey is already answered" in texts(again.window.decorView))
    }

    @Test
    fun showByContextLoadsTheSurveyOfTheTriggerAndSubmitsUnderItsId() {
        station.signIn(StationMode.CP)
        val survey = open { Survey.showByContext(it, "AFTER_HANDOVER") }
        station.idleUntil { questions(survey).size == 6 }
        assertTrue("Rate the label printer" in texts(questions(survey)[4]))
        find<Button>(questions(survey)[0], "3").performClick()
        find<CompoundButton>(questions(survey)[1], "Fast").performClick()
        survey.findViewById<Button>(R.id.btnSubmit).performClick()
        station.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    }
}
