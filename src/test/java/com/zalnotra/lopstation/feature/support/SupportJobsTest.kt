package com.zalnotra.lopstation.feature.support

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.feature.support.faq.FAQActivity
import com.zalnotra.lopstation.feature.support.newrequest.RequestActivity
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity
import com.zalnotra.lopstation.feature.support.requestlist.SupportActivity
import com.zalnotra.lopstation.feature.support.requestlist.SupportTab
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.util.formatTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Station support as the staff use it, against the station backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    @get:Rule
    val station = StationRule()

    @Test
    fun requestListShowsTheStationsOpenRequestWithItsCount() {
        station.signIn(StationMode.DOP)
        val support = Robolectric.buildActivity(SupportActivity::class.java, SupportActivity.newIntent(station.app)).setup().get()
        val tabs = support.findViewById<TabLayout>(R.id.tabs)
        station.idleUntil { tabs.getTabAt(0)?.text == "Open (1)" && "SR-1002" in texts(support) }
        assertEquals("Closed (0)", tabs.getTabAt(3)?.text)
    }

    @Test
    fun faqFromGetSupportShowsTheAnswerOfATappedQuestion() {
        station.signIn(StationMode.CP)
        val support = Robolectric.buildActivity(SupportActivity::class.java, SupportActivity.newIntent(station.app)).setup().get()
        support.findViewById<View>(R.id.btn_get_support).performClick()
        val faq = Robolectric.buildActivity(FAQActivity::class.java, station.nextStarted(support)).setup().get()
        station.idleUntil { "The customer has no OTP" in texts(faq) }
        clickText(faq, "The customer has no OTP")
        station.idleUntil { "Ask the customer to open the order page; the OTP is shown there." in texts(faq) }
    }

    @Test
    fun newRequestIsCreatedAndListedAsOpen() {
        station.signIn(StationMode.CP)
        val request = Robolectric.buildActivity(RequestActivity::class.java, android.content.Intent(station.app, RequestActivity::class.java)).setup().get()
        val issue = spinner(request, R.id.select_issue_spinner)
        station.idleUntil { issue.adapter.count == 4 }
        issue.setSelection(1) // Parcel issue
        station.idleUntil { spinner(request, R.id.issue_type_spinner).adapter.count == 3 }
        spinner(request, R.id.issue_type_spinner).setSelection(1) // Damaged parcel
        request.findViewById<EditText>(R.id.edt_describe_request).setText("Two parcels arrived wet.")
        station.idleUntil { request.findViewById<View>(R.id.btn_submit).isEnabled }
        request.findViewById<View>(R.id.btn_submit).performClick()
        val done = request.getString(R.string.create_request_success_title)
        station.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && done in texts(it.window!!.decorView) } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = station.nextStarted(request)
        assertEquals(SupportActivity::class.java.name, next.component?.className)
        val list = Robolectric.buildActivity(SupportActivity::class.java, next).setup().get()
        station.idleUntil { list.findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.text == "Open (1)" }
        // its details are its own
        station.idleUntil { find(list.window.decorView) { it.id == R.id.btn_view_details && it.isShown } != null }
        find(list.window.decorView) { it.id == R.id.btn_view_details && it.isShown }!!.performClick()
        val details = Robolectric.buildActivity(RequestDetailsActivity::class.java, station.nextStarted(list)).setup().get()
        station.idleUntil { "Two parcels arrived wet." in texts(details) }
    }

    @Test
    fun requestWithoutTheTypeItsIssueHasIsRefused() {
        station.signIn(StationMode.CP)
        val request = Robolectric.buildActivity(RequestActivity::class.java, android.content.Intent(station.app, RequestActivity::class.java)).setup().get()
        val issue = spinner(request, R.id.select_issue_spinner)
        station.idleUntil { issue.adapter.count == 4 }
        issue.setSelection(1)
        request.findViewById<EditText>(R.id.edt_describe_request).setText("Two parcels arrived wet.")
        station.idleUntil { spinner(request, R.id.issue_type_spinner).adapter.count == 3 }
        assertFalse(request.findViewById<View>(R.id.btn_submit).isEnabled)
        issue.setSelection(3) // App problem has no types: the description is enough
        station.idleUntil { request.findViewById<View>(R.id.btn_submit).isEnabled }
    }

    @Test
    fun detailsMarkARespondedRequestAsResolved() {
        station.signIn(StationMode.CP)
        val details = Robolectric.buildActivity(RequestDetailsActivity::class.java, RequestDetailsActivity.newIntent(station.app, "SR-1001")).setup().get()
        station.idleUntil { "Parcel PH20000000007 arrived with a torn box." in texts(details) }
        // its one solution, with no history
        assertTrue(details.getString(R.string.solution_no, 1) in texts(details))
        assertEquals(View.GONE, details.findViewById<View>(R.id.tv_solution_histories).visibility)
        val resolve = details.findViewById<TextView>(R.id.btn_mark_as_resolved)
        assertTrue(resolve.isEnabled)
        resolve.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { !resolve.isEnabled && resolve.text == details.getString(R.string.request_solved) }
    }

    /**
     * Ticket chat: the history, then the agent's reply arriving live through the broker; the chat
     * marks it read, so the request list's new-message dot clears, and the list shows when it was replied.
     */
    @Test
    fun theAgentsReplyReachesTheOpenChatThroughTheBroker() {
        station.startBroker()
        station.signIn(StationMode.CP)
        val chat = Robolectric.buildActivity(RequestDetailsActivity::class.java,
            RequestDetailsActivity.newIntent(station.app, "SR-1001", openChat = true)).setup().get()
        fun messages(): List<String> = chat.findViewById<RecyclerView?>(R.id.rv_message)?.let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 4000)
            texts(list, shownOnly = false)
        }.orEmpty()
        station.idleUntil { "Thanks, please keep the parcel aside." in messages() && station.brokerSaw("Received SUBSCRIBE") }

        val reply = URL("${station.backend.gateway()}/support/SR-1001/reply").openConnection() as HttpURLConnection
        reply.requestMethod = "POST"
        reply.doOutput = true
        reply.outputStream.use { it.write("A new box is on its way.".toByteArray()) }
        assertEquals(200, reply.responseCode)
        station.idleUntil { "A new box is on its way." in messages() }
        station.idleUntil { station.stored("messages").filter { it.getString("threadCode") == "TH-1001" && it.getString("userCode") == "AG-01" }
            .all { "U10002" in it.getJSONArray("userRead") } }

        val list = Robolectric.buildActivity(SupportActivity::class.java, android.content.Intent(station.app, SupportActivity::class.java)).setup().get()
        val replied = station.stored("tickets").single { it.getString("requestRef") == "SR-1001" }.getLongValue("resolvedAt")
        val responded = list.findViewById<TabLayout>(R.id.tabs).getTabAt(SupportTab.RESPONDED.position)!!
        responded.select()
        list.findViewById<View>(R.id.btn_filter_this_week).performClick() // opened two days ago
        fun row() = find(list.window.decorView) { it.parent is RecyclerView && it.findViewById<TextView>(R.id.tv_request_ref)?.text == "SR-1001" }
        station.idleUntil { row()?.findViewById<TextView>(R.id.tv_action_time)?.text == replied.formatTime() }
        assertNull(row()!!.findViewById<TextView>(R.id.tv_chat).compoundDrawables[2])
        assertFalse(responded.badge?.isVisible == true)
    }

    private fun spinner(activity: Activity, id: Int): Spinner = find(activity.findViewById(id)) { it is Spinner } as Spinner

    private fun clickText(activity: Activity, text: String) =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!.performClick()

    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts under v; shownOnly = false also takes those of a page the pager keeps off screen. */
    private fun texts(v: View, shownOnly: Boolean = true): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it), shownOnly) }
        is TextView -> if (!shownOnly || v.isShown) listOf(v.text.toString()) else emptyList()
        else -> emptyList()
    }
}
