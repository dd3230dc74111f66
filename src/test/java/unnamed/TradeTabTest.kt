/*
 * Robolectric tests that drive DashboardActivity on its trade tab against the broker server that
 * BrokerRule runs for each test. Each test signs in first. It then opens the dashboard with an
 * intent, taps views only after idling past the screen's tap guard, and uses waitUntil for
 * asynchronous answers. Results are checked both on screen and in the server's order book, which
 * brokerPost reads over HTTP with the token the app stored. Tests whose order list keeps polling
 * destroy their controller at the end, so no request reaches the next test's server.
 */
package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import broker.accounts
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.ui.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.BrokerRule
import testsupport.rowsOf
import testsupport.viewsIn
import testsupport.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The trade tab (MarketDepthFragment) against the broker stand-in. */
@RunWith(RobolectricTestRunner::class)
class TradeTabTest {
    /**
     * Gives each test a fresh broker server; tests use its URL, its accounts, per-path handlers,
     * and stop it to make requests fail.
     */
    @get:Rule val broker = BrokerRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Signing in stores the token that brokerPost later sends, so the orders it makes belong
        // to the same customer the screen shows.
        broker.signIn(context)
    }

    /** Opens the trade tab on [symbol] the way the ticker screen does (DashboardActivity, isFrom 3). */
    private fun tradeTab(symbol: String = "ALPHA") = tradeTabController(symbol).get()

    /**
     * setup() creates, starts and resumes the activity. The wait makes sure the trade tab has
     * loaded this security before the test acts on it.
     */
    private fun tradeTabController(symbol: String = "ALPHA"): ActivityController<DashboardActivity> {
        val intent = Intent(context, DashboardActivity::class.java).putExtra("isFrom", 3).putExtra("securitySymbol", symbol)
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        waitUntil { text(controller.get(), R.id.codeTextView) == symbol }
        return controller
    }

    /** The one view on screen a user taps for [label]. */
    private fun labelled(activity: DashboardActivity, label: String): View =
        viewsIn(activity.window.decorView).single { it is TextView && it.text.toString() == label && it.isShown && it.isClickable }

    private fun text(activity: DashboardActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Sets the text directly rather than sending key events; any input filter on the field still
     * sees the change.
     */
    private fun type(activity: DashboardActivity, id: Int, value: String) = activity.findViewById<TextView>(id).setText(value)

    /** Taps after the screen's 1.5 s tap guard. */
    private fun tap(view: View) {
        // 1600 ms is past the 1.5 s guard, so consecutive taps each count. The idle afterwards
        // runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(activity: DashboardActivity, id: Int) = tap(activity.findViewById<View>(id))

    /**
     * Yields null until a matching dialog is showing, so waitUntil can poll it. When several
     * match, the most recently shown one wins.
     */
    private fun dialogWith(part: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains(part) == true
    }

    private fun answerYes(dialog: Dialog) {
        // Both the AppCompat and the platform AlertDialog are handled; any other dialog is only
        // idled over.
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** True when a view on screen (snackbars included) shows text containing [part]. */
    private fun shown(activity: DashboardActivity, part: String) =
        viewsIn(activity.window.decorView).any { it is TextView && it.text.contains(part) }

    /**
     * Without a measure and layout the RecyclerView has no child views, and getChildAt(0) would be
     * null. The fixed 1000×2000 size gives room for the rows.
     */
    private fun rows(activity: DashboardActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.rvOrderBook)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    /** Sends a request to the broker as the signed-in customer (to set up orders). */
    private fun brokerPost(path: String, vararg form: Pair<String, String>): String {
        val connection = URL(broker.server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Same token as the app, so the request acts for the signed-in customer.
        connection.setRequestProperty("Authorization", LanguageHelper.getToken(context))
        // Keys go out as they are; only the values are URL-encoded.
        connection.outputStream.use { out ->
            out.write(form.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // Reading the body waits for the server's answer, which comes back as one UTF-8 string.
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * The basket tests pass outOfMarket "1" and then find these orders under the basket tab rather
     * than in the order book.
     */
    private fun order(symbol: String, qty: String, price: String, outOfMarket: String = "0") = brokerPost(
        "omsAddNewOrder", "Side" to "1", "Symbol" to symbol, "Qty" to qty, "PriceType" to "2", "Price" to price,
        "SentOutOfMarket" to outOfMarket
    )

    /**
     * Returns raw JSON text, which the tests search with contains or with the "data" regex.
     */
    private fun openOrders() = brokerPost("omsGetOrderBook")

    /** Opens the order list on one open order and taps its cancel icon; the broker's question is then showing. */
    private fun askToCancelAnOrder(): ActivityController<DashboardActivity> {
        // Exactly one open order, so the list has one row and its cancel icon is at child 0.
        order("BETA", "50", "8.80")
        val controller = tradeTabController()
        tap(controller.get(), R.id.txtTabOrderList)
        waitUntil { rows(controller.get()).adapter?.itemCount == 1 }
        tap(rows(controller.get()).getChildAt(0).findViewById(R.id.ivCancel))
        // The controller is returned so callers can destroy it and stop the order list poll.
        waitUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        return controller
    }

    @Test
    fun buysThePickedSecurityWithTheChosenValidityAndReservesTheBuyingPower() {
        val activity = tradeTab()
        tap(labelled(activity, "Buy"))
        tap(activity, R.id.tickerContainer)
        val picker = viewsIn(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        // Picks the first picker entry whose text starts with BETA, wherever it sits in the list.
        picker.performItemClick(null, (0 until picker.adapter.count).first { picker.adapter.getItem(it).toString().startsWith("BETA") }, 0)
        // The day's price band for BETA, filled in once the security is picked.
        assertEquals("Min:8.01-Max:9.79", text(activity, R.id.simp_rem_val))
        type(activity, R.id.quantityEditText, "100")
        type(activity, R.id.triggerPriceEditText, "8.50")
        // Index 1 is the validity that the order book later reports as MarketCode GTC.
        activity.findViewById<Spinner>(R.id.descSpinner).setSelection(1)
        tap(labelled(activity, "Confirm"))
        waitUntil { dialogWith("Buy 100 BETA at 8.50") != null }
        answerYes(dialogWith("Buy 100 BETA at 8.50")!!)

        // The form clears once the order has gone through.
        waitUntil { text(activity, R.id.quantityEditText).isEmpty() }
        assertTrue(openOrders().contains("\"Symbol\":\"BETA\",\"Side\":\"Buy\""))
        assertTrue(openOrders().contains("\"MarketCode\":\"GTC\""))
        // 100 × 8.50 = 850.0 is reserved, so the shown buying power must end with the account's
        // cash less 850.0.
        waitUntil { text(activity, R.id.tvBuyingPower).endsWith(" " + (broker.server.accounts.cash("1001", 1) - 850.0)) }
    }

    @Test
    fun showsTheBrokersReasonWhenThePriceIsOutsideTheDaysBand() {
        val activity = tradeTab()
        type(activity, R.id.quantityEditText, "10")
        // 99 lies outside the day's band, so the broker refuses the order.
        type(activity, R.id.triggerPriceEditText, "99")
        tap(labelled(activity, "Confirm"))
        waitUntil { shown(activity, "Price must be between 10.89 and 13.31") }
        // The regex captures the "data" array up to the first closing bracket; "[]" means the
        // refused order never reached the book.
        assertEquals("[]", Regex("\"data\":(\\[[^\\]]*])").find(openOrders())!!.groupValues[1])
    }

    @Test
    fun opensTheOrderListOnTheFirstTapShowsAnOrdersDetailsAndCancelsIt() {
        order("BETA", "50", "8.80")
        val activity = tradeTab()
        // A single tap has to open the order list.
        tap(activity, R.id.txtTabOrderList)
        waitUntil { rows(activity).adapter?.itemCount == 1 }
        val row = rows(activity).getChildAt(0)
        tap(row.findViewById(R.id.llOrderDetail))
        waitUntil { dialogWith("BETA - Buy") != null }
        // Closed so that the next tap reaches the row's cancel icon behind the dialog.
        dialogWith("BETA - Buy")!!.dismiss()

        // The row is fetched again, since the list may have rebound in the meantime.
        tap(rows(activity).getChildAt(0).findViewById(R.id.ivCancel))
        waitUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !openOrders().contains("BETA") }
        // The message comes 5 s after the app has the broker's answer, which may land after the order book changed.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); dialogWith("Cancelled") != null }
    }

    @Test
    fun theLoadingDialogAfterACancelClosesWhenTheNetworkDropsBeforeTheSummary() {
        val controller = askToCancelAnOrder()
        val activity = controller.get()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The loading dialog is any ProgressDialog still showing.
        fun loading() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }
        waitUntil { loading() }

        // The summary is asked for 5 s after the broker's answer; by then the network is gone.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // 6 s passes the 5 s delay, so the summary step runs and the loading dialog must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(loading())
        // Its order list poll would run on into the next test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aConfirmedCancelThatCannotReachTheServerShowsWhy() {
        val controller = askToCancelAnOrder()
        val activity = controller.get()
        // The server stops after the question is showing but before it is answered, so only the
        // cancel request fails.
        broker.server.stop()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shown(activity, "Failed to connect") }
        // Its order list poll would run on into the next test.
        controller.pause().stop().destroy()
    }

    @Test
    fun changesAnOpenOrderShownInTheFormAndReportsItAfterwards() {
        order("GAMMA", "100", "3.10")
        val activity = tradeTab()
        tap(activity, R.id.txtTabOrderList)
        waitUntil { rows(activity).adapter?.itemCount == 1 }
        // The modify icon loads the open order into the form above.
        tap(rows(activity).getChildAt(0).findViewById(R.id.ivModify))
        waitUntil { text(activity, R.id.codeTextView) == "GAMMA" }
        assertEquals(listOf("100", "3.10"), listOf(text(activity, R.id.quantityEditText), text(activity, R.id.triggerPriceEditText)))

        type(activity, R.id.quantityEditText, "150")
        type(activity, R.id.triggerPriceEditText, "3.05")
        tap(labelled(activity, "Confirm"))
        waitUntil { dialogWith("Change order") != null }
        answerYes(dialogWith("Change order")!!)
        // Both the new quantity and the new price must reach the server.
        waitUntil { openOrders().contains("\"Quantity\":\"150\"") && openOrders().contains("\"Price\":\"3.05\"") }
        // The message comes 5 s after the app has the broker's answer, which may land after the order book changed.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); dialogWith("Buy 150 GAMMA at 3.05") != null }
    }

    @Test
    fun noOrderBookPollRunsAfterTheDashboardIsGone() {
        val controller = tradeTabController()
        // Two taps on the order-list tab, each one past the tap guard.
        tap(controller.get(), R.id.txtTabOrderList)
        tap(controller.get(), R.id.txtTabOrderList)
        controller.pause().stop().destroy()
        var polls = 0
        // From here on, every order book request only bumps the counter.
        broker.server.post("omsGetOrderBook") { polls++; null }
        // 5.5 s of wall-clock time with the main looper drained every 20 ms. A poll timer still
        // alive after destroy would have time to call the server.
        val end = System.currentTimeMillis() + 5500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, polls)
    }

    @Test
    fun selectAllChoosesTheBasketSendsWhatStaysTickedAndDeletesTheRest() {
        order("ALPHA", "10", "12.00", outOfMarket = "1")
        order("DELTA", "5", "21.00", outOfMarket = "1")
        val activity = tradeTab()
        tap(activity, R.id.txtTabOrderList)
        tap(activity, R.id.tabBasket)
        waitUntil { rows(activity).adapter?.itemCount == 2 }
        tap(labelled(activity, "Select all"))
        // After "Select all", both basket rows are ticked.
        val ticked = rowsOf(activity.findViewById(R.id.main_view))
        assertEquals(2, ticked.size)
        // Unticks the second row, so only the first order is sent.
        ticked[1].findViewById<View>(R.id.cbBasketSelect).performClick()
        tap(activity, R.id.submitOrdersTextView)
        // The sent order appears in the book and leaves the basket, which drops to one row.
        waitUntil { openOrders().contains("ALPHA") && rows(activity).adapter?.itemCount == 1 }

        tap(activity, R.id.deleteOrdersTextView)
        waitUntil { dialogWith(activity.getString(R.string.are_you_want_delete_selected_orders)) != null }
        answerYes(dialogWith(activity.getString(R.string.are_you_want_delete_selected_orders))!!)
        // The basket on the server is empty, and the deleted order never reached the book.
        waitUntil { Regex("\"data\":(\\[[^\\]]*])").find(brokerPost("omsGetOutofMarketOrder"))!!.groupValues[1] == "[]" }
        assertTrue(!openOrders().contains("DELTA"))
    }

    @Test
    fun sendingOrDeletingTheBasketWhileTheServerIsDownShowsWhy() {
        order("ALPHA", "10", "12.00", outOfMarket = "1")
        val controller = tradeTabController()
        val activity = controller.get()
        tap(activity, R.id.txtTabOrderList)
        tap(activity, R.id.tabBasket)
        waitUntil { rows(activity).adapter?.itemCount == 1 }
        tap(labelled(activity, "Select all"))
        // The server stops after both the tab and the ticks have loaded, so only the send and the
        // delete fail.
        broker.server.stop()

        tap(activity, R.id.submitOrdersTextView)
        waitUntil { shown(activity, "Failed to connect") }
        // That message goes before the delete's is looked for.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); !shown(activity, "Failed to connect") }
        tap(activity, R.id.deleteOrdersTextView)
        waitUntil { dialogWith(activity.getString(R.string.are_you_want_delete_selected_orders)) != null }
        answerYes(dialogWith(activity.getString(R.string.are_you_want_delete_selected_orders))!!)
        waitUntil { shown(activity, "Failed to connect") }
        // Its order list poll would run on into the next test.
        controller.pause().stop().destroy()
    }

    @Test
    fun depthListFollowsThePollByOrderThenByPriceWithOpenOrdersCountedIn() {
        // An open order at 12.38 that the depth list must count in.
        order("ALPHA", "10", "12.38")
        val activity = tradeTab()
        val depth = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The texts shown in the first two depth rows.
        fun firstRows() = rowsOf(depth).take(2).map { row -> viewsIn(row).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        waitUntil { firstRows().isNotEmpty() }
        // In "by order" mode the open order's row, 10 at 12.38, comes first, ahead of the 384 at
        // 12.35.
        assertEquals(listOf(listOf("10", "12.38", "12.45", "320"), listOf("384", "12.35", "12.45", "320")), firstRows())
        // The depth section's own tab (the order form above has a pair of the same name).
        tap(viewsIn(depth.parent as View).single { it is TextView && it.text.toString() == "By price" && it.isShown })
        // The by-price layout shows six columns per row.
        waitUntil { firstRows().firstOrNull()?.size == 6 }
        assertEquals(listOf(listOf("1", "10", "12.38", "12.45", "1920", "6"), listOf("5", "1920", "12.35", "12.50", "1600", "5")), firstRows())
        // The live poll's next answer keeps the choice.
        val chosen = depth.adapter
        // Each poll answer replaces the adapter; waiting for a new one shows a poll has landed.
        waitUntil { depth.adapter !== chosen }
        // Mode 1 is the by-price choice made above, still set on the new adapter.
        assertEquals(1, (depth.adapter as MarketDepthAdapter).mode)
    }

    @Test
    fun orderFieldsTakeOnlyWellFormedPricesAndQuantities() {
        val activity = tradeTab()
        // Appends one character at a time, so the filter checks each key as a separate edit.
        fun typeKeys(id: Int, keys: String): String {
            val field = activity.findViewById<TextView>(id)
            keys.forEach { (field.editableText).append(it.toString()) }
            return field.text.toString()
        }
        // The leading zero is dropped and the third digit after the dot is refused.
        assertEquals("12.34", typeKeys(R.id.priceInput, "012.345"))
        assertEquals("7", typeKeys(R.id.sharesInput, "007"))
        // The second dot is refused, and the digits that follow carry on after the first.
        assertEquals("12.34", typeKeys(R.id.edtPrice, "12.3.45"))
    }
}
