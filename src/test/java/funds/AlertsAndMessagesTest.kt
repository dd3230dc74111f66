/*
 * Drives the alert-setting, alert-list and message screens under Robolectric against a broker
 * server that BrokerRule starts fresh for each test. It checks both what the screens show and what
 * the server's alertBook holds afterward. Each test signs in first, builds an activity, fills its
 * fields and clicks, then polls with waitUntil, which idles the main looper so that server answers
 * and UI updates land. alertScreen opens the settings screen with a symbol and an alert in its
 * intent, and waits until its three spinners have rows before laying the window out. Tests that
 * stop the server or replace its handlers rely on each test getting its own server.
 */
package funds

import testsupport.*
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import broker.alertBook
import com.privenex.dse_globalone.R
import com.privenex.model.response.GetAlertSettingCustomerNoResponse
import com.privenex.ui.AlertListsActivity
import com.privenex.ui.AlertSettingsActivity
import com.privenex.ui.MessageActivity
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
import org.robolectric.shadows.ShadowDialog
import unnamed.LanguageHelper
import testsupport.BrokerRule
import testsupport.waitUntil
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class AlertsAndMessagesTest {
    @get:Rule
    val broker = BrokerRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the customer number is kept, since alertBook keys its entries by it.
     */
    private lateinit var customer: String

    @Before
    fun signIn() {
        // Signing in stores the token and customer ids in the app's preferences, so every screen
        // built later in the test talks to the server as this customer.
        customer = broker.signIn(app).number
        // Past the screens' one-second guard against double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Builds the settings screen from intent extras for the symbol and the alert. The tests pass
     * an empty response for a new alert and a filled one to edit an existing alert.
     */
    private fun alertScreen(symbol: String, alert: GetAlertSettingCustomerNoResponse): AlertSettingsActivity {
        val intent = Intent(app, AlertSettingsActivity::class.java)
            .putExtra("securitySymbol", symbol).putExtra("alertlist", alert)
        val activity = Robolectric.buildActivity(AlertSettingsActivity::class.java, intent).setup().get()
        // Waits until all three spinners have at least one row; an adapter that is not set yet
        // counts as 0 rows.
        waitUntil { listOf(R.id.acctype, R.id.condition, R.id.operation).all { (activity.findViewById<Spinner>(it).adapter?.count ?: 0) > 0 } }
        // The layout runs only after the spinners have rows, so the selection each one reports
        // comes from the filled list.
        layOut(activity)
        return activity
    }

    @Test
    fun settingAnAlertFromTheTickerStoresIt() {
        val activity = alertScreen("ALPHA", GetAlertSettingCustomerNoResponse())
        activity.findViewById<EditText>(R.id._edtAlertName).setText("Alpha above 13")
        activity.findViewById<EditText>(R.id._edtTargetPrice).setText("13.00")
        // On this screen, a click on txtTransactionName is what sends the alert.
        activity.findViewById<View>(R.id.txtTransactionName).performClick()

        // Waits for the screen to close before reading the book; single() then fails if the book
        // holds no alert or more than one.
        waitUntil { activity.isFinishing }
        val alert = broker.server.alertBook.of(customer).single()
        assertEquals("Alpha above 13", alert.fields["AlertName"])
        assertEquals("ALPHA", alert.fields["SecurityCode"])
        assertEquals("13.00", alert.fields["AlertValue"])
    }

    @Test
    fun anAlertNeedsAName() {
        val activity = alertScreen("ALPHA", GetAlertSettingCustomerNoResponse())
        activity.findViewById<EditText>(R.id._edtTargetPrice).setText("13.00")
        activity.findViewById<View>(R.id.txtTransactionName).performClick()

        // The message is one of the app's own string resources, and the book stays empty.
        waitUntil { activity.shows(app.getString(R.string.please_enter_alert_name)) }
        assertTrue(broker.server.alertBook.of(customer).isEmpty())
    }

    @Test
    fun theServerRefusesAnAlertWithoutAValue() {
        val activity = alertScreen("ALPHA", GetAlertSettingCustomerNoResponse())
        activity.findViewById<EditText>(R.id._edtAlertName).setText("No value")
        activity.findViewById<View>(R.id.txtTransactionName).performClick()

        // This message is the server's refusal text shown as sent, not an app string. The name
        // passes and only the value is left out.
        waitUntil { activity.shows("Please enter a valid alert value") }
        assertTrue(broker.server.alertBook.of(customer).isEmpty())
    }

    @Test
    fun theAlertListShowsAlertsAndDeletesOne() {
        // Seeds the book directly on the server, so the list has a row to show as soon as the
        // screen loads.
        broker.server.alertBook.add(customer, mapOf("AlertName" to "Beta below 8", "SecurityCode" to "BETA", "AlertValue" to "8.00"))
        val activity = Robolectric.buildActivity(AlertListsActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvAlertList)
        // rowWith lays the list out on every poll, so the row is found as soon as the answer has
        // been bound.
        waitUntil { rowWith(rows, "Beta below 8") != null }

        rowWith(rows, "Beta below 8")!!.findViewById<View>(R.id.tvAlertDelete).performClick()
        // Deleting the only alert empties the list, and GONE on the RecyclerView is the sign that
        // the screen handled the delete answer.
        waitUntil { rows.visibility == View.GONE }
        assertTrue(broker.server.alertBook.of(customer).isEmpty())
    }

    @Test
    fun aFailedMarketListLeavesTheAlertsShown() {
        broker.server.alertBook.add(customer, mapOf("AlertName" to "Beta below 8", "SecurityCode" to "BETA", "AlertValue" to "8.00"))
        // The screen asks for both lists at once; the server notes which it answers first.
        val answers = Collections.synchronizedList(ArrayList<String>())
        // Replaces the alert-list handler with one that logs its turn and then answers as usual
        // for the authorized customer. The log is synchronized because the handlers may run off
        // the test's thread.
        broker.server.post("omsGetAlertSettingCustomerNo") { req ->
            answers.add("alerts")
            broker.server.authorized(req) { c -> broker.server.ok(broker.server.alertBook.of(c.number).map { it.row() }) }
        }
        // The market handler logs its turn, sleeps 200 ms and then fails. Its failure usually
        // lands after the alerts, but the order can still come out the other way.
        broker.server.post("omsGetMarkets") { answers.add("markets"); Thread.sleep(200); broker.server.fail("The market list is not available") }
        val screen = Robolectric.buildActivity(AlertListsActivity::class.java).setup()
        val rows = screen.get().findViewById<RecyclerView>(R.id.rvAlertList)
        // Both handlers must have been reached before the order is compared.
        waitUntil { answers.size == 2 }
        // The user leaves and comes back until the markets' failure follows the alerts.
        var tries = 0
        // toList takes one snapshot of the shared log for the comparison. Each round clears the
        // log and pauses and resumes the screen, so it asks for both lists again. The assertion
        // stops the test after 19 rounds that are still out of order.
        while (answers.toList() != listOf("alerts", "markets")) {
            assertTrue(++tries < 20)
            answers.clear()
            screen.pause().resume()
            waitUntil { answers.size == 2 }
        }

        // Once the alert row shows, the loop idles for up to one second while the list stays
        // visible, giving the late market failure time to act. The list must still be VISIBLE at
        // the end.
        waitUntil { rowWith(rows, "Beta below 8") != null }
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end && rows.visibility == View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, rows.visibility)
    }

    @Test
    fun theMarketPickerMakesTheChosenMarketCurrent() {
        val activity = Robolectric.buildActivity(AlertListsActivity::class.java).setup().get()
        // Waits for the activity's market list to have entries before the picker is opened.
        waitUntil { activity.markets.isNotEmpty() }
        activity.findViewById<View>(R.id.ivMarket).performClick()
        val markets = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lvMarkets)
        // The dialog's window is laid out so that the ListView creates its row views; without
        // this, getChildAt(1) has no row to click.
        layOut(ShadowDialog.getLatestDialog().window!!.decorView)

        // Clicks the second row (position 1, id 1). The test expects this to store market id "2"
        // in the app's preferences.
        markets.performItemClick(markets.getChildAt(1), 1, 1)
        assertEquals("2", LanguageHelper.getMarketId(app))
    }

    @Test
    fun editingAnAlertFromTheListChangesIt() {
        // The stored entry is kept so its fields can be read after the edit. The final count of 1
        // shows that the change was applied to this entry and not added as a new one.
        val stored = broker.server.alertBook.add(customer, mapOf("AlertName" to "Beta below 8", "SecurityCode" to "BETA",
            "AlertValue" to "8.00", "AlertConditionId" to "2", "AlertOperationsId" to "1"))
        val list = Robolectric.buildActivity(AlertListsActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvAlertList)
        waitUntil { rowWith(rows, "Beta below 8") != null }
        rowWith(rows, "Beta below 8")!!.findViewById<View>(R.id.tvAlertEdit).performClick()
        // The edit click only starts an activity, which Robolectric records; the test builds the
        // settings screen itself from that intent's extras.
        val edit = shadowOf(list).nextStartedActivity
        val alert = edit.getSerializableExtra("alertlist") as GetAlertSettingCustomerNoResponse

        val activity = alertScreen(edit.getStringExtra("securitySymbol")!!, alert)
        assertEquals("Beta below 8", activity.findViewById<EditText>(R.id._edtAlertName).text.toString())
        activity.findViewById<EditText>(R.id._edtTargetPrice).setText("7.50")
        activity.findViewById<View>(R.id.txtTransactionName).performClick()

        waitUntil { activity.isFinishing }
        // The entry changed in place: AlertValue is now 7.50, SecurityCode is still BETA, and the
        // book still holds one alert.
        assertEquals("7.50", stored.fields["AlertValue"])
        assertEquals("BETA", stored.fields["SecurityCode"])
        assertEquals(1, broker.server.alertBook.of(customer).size)
    }

    @Test
    fun savingANewOrAChangedAlertWhileTheServerIsDownShowsWhy() {
        val fresh = alertScreen("ALPHA", GetAlertSettingCustomerNoResponse())
        fresh.findViewById<EditText>(R.id._edtAlertName).setText("Alpha above 13")
        // The second screen is opened as an edit, with an empty symbol and a full alert that
        // includes alertSettingId, so both the create path and the change path meet the stopped
        // server.
        val changed = alertScreen("", GetAlertSettingCustomerNoResponse().apply {
            alertName = "Beta below 8"; securityCode = "BETA"; alertValue = "8.00"
            alertConditionId = "2"; alertOperationsId = "1"; alertSettingId = "1"
        })
        // Both screens are built before the server stops, because their spinners must be filled
        // from it first.
        broker.server.stop()

        for (activity in listOf(fresh, changed)) {
            activity.findViewById<EditText>(R.id._edtTargetPrice).setText("13.00")
            activity.findViewById<View>(R.id.txtTransactionName).performClick()
            // Each save must show the connection failure and leave its screen open.
            waitUntil { activity.showsFailure() }
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun theInboxShowsMessagesAndMarksATappedOneRead() {
        // Posts one unread message to the customer's inbox on the server.
        broker.server.alertBook.inbox.post(customer, "Your order for ALPHA was filled")
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { rowWith(rows, "Your order for ALPHA was filled") != null }

        rowWith(rows, "Your order for ALPHA was filled")!!.performClick()
        // The poll ends only when the server's single message has its read flag set by the tap.
        waitUntil { broker.server.alertBook.inbox.of(customer).single().read }
    }
}

/** Measures and lays out the whole screen, as a frame would; spinners then report their shown row. */
fun layOut(activity: Activity) = layOut(activity.window.decorView)

/**
 * Measures the root at exactly 1080 by 1920 pixels and places it at the origin, so the lists and
 * spinners inside get a size and create their views.
 */
fun layOut(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}
