/*
 * Walks the financial tab's drill-down: the summary, then a region's portfolio types and holdings,
 * the statement, and the account details screen. The tab reuses two lists, rvPortfolioSummary and
 * rvCashBalanceSummary, whose rows change with each level. rows() flattens each shown row into one
 * string of its visible texts. Expected figures come from the server's accounts model, formatted
 * with Accounts.money, so the checks follow its data instead of fixed amounts. Answers arrive
 * asynchronously, so settle steps the main looper until the rows have come. The controller kept in
 * screen lets closeTab destroy the dashboard after each test.
 */
package com.privenex.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import broker.Accounts
import broker.accounts
import com.privenex.dse_globalone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testsupport.BrokerRule
import testsupport.textsIn
import testsupport.waitUntil
import unnamed.LanguageHelper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The financial tab (tab 4 of the dashboard) and its account details screen, against the broker stand-in. */
@RunWith(RobolectricTestRunner::class)
class FinancialTabTest {
    @get:Rule
    val broker = BrokerRule()

    /**
     * Set only by openTab, so closeTab checks that it was initialized before using it.
     */
    private lateinit var screen: ActivityController<DashboardActivity>
    private val dashboard get() = screen.get()

    /** Signs in, opens the dashboard and taps its fourth tab, as a customer does. */
    private fun openTab() {
        broker.signIn(RuntimeEnvironment.getApplication())
        screen = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The home tab's watch list has come: no answer of its is still on the way when the test taps on.
        settle { rows(dashboard, R.id.rvWatchList).isNotEmpty() }
        // Past the dashboard's one-second guard against double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // llNews is the view tapped to reach this tab.
        dashboard.findViewById<View>(R.id.llNews).performClick()
    }

    /** Closes the dashboard, which stops the tab's polling. */
    @After
    fun closeTab() {
        // Skipped when the tab was never opened or the test already destroyed the dashboard
        // itself.
        if (::screen.isInitialized && !dashboard.isDestroyed) screen.pause().stop().destroy()
    }

    /** Runs the app (its frames too) until [condition] holds. */
    private fun settle(condition: () -> Boolean) = waitUntil {
        // Each 20 ms step runs the posted and delayed work that is due, frames included, before
        // the condition is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /** The visible texts of each row the list shows; none while the list is hidden. */
    private fun rows(activity: Activity, list: Int): List<String> {
        val recycler = activity.findViewById<RecyclerView>(list)
        // A hidden list counts as empty, so a settle on a row count also waits for the list to
        // show.
        if (!recycler.isShown) return emptyList()
        // A 4000-pixel height lays out every row as a child. A shorter one would leave rows out of
        // the result.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // For example, a holding row reads "ALPHA 1000 <average cost> 12.40 12400.00".
        return (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Views that are not visible are skipped along with their children, so hidden columns never
     * enter a row string.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The intent of the screen the dashboard opened (fails when it opened none of that kind). */
    private fun started(screen: Class<*>) =
        generateSequence { shadowOf(dashboard).nextStartedActivity }.first { it.component!!.className == screen.name }

    private fun row(activity: Activity, list: Int, start: String): View {
        val recycler = activity.findViewById<RecyclerView>(list)
        // Called for its layout, so the recycler has child views to search.
        rows(activity, list)
        // A row is found by its first visible text, such as its region, type or symbol.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { texts(it).firstOrNull() == start }
    }

    /** The summary shows the customer's holdings by region and cash by currency, in the first currency (USD). */
    @Test
    fun summaryShowsPortfolioAndCash() {
        openTab()
        // One region row and two currency rows make the summary complete.
        settle { rows(dashboard, R.id.rvPortfolioSummary).isNotEmpty() && rows(dashboard, R.id.rvCashBalanceSummary).size == 2 }
        val accounts = broker.server.accounts
        val holdings = accounts.holdings("1001")
        // The cost is the sum of quantity × average cost. The value prices each holding with
        // price(symbol, true).
        val cost = Accounts.money(holdings.sumOf { it.quantity * it.averageCost })
        val value = Accounts.money(holdings.sumOf { it.quantity * accounts.price(it.symbol, true) })
        assertEquals(listOf("Main Market $cost $value"), rows(dashboard, R.id.rvPortfolioSummary))
        val cash = rows(dashboard, R.id.rvCashBalanceSummary)
        // The first currency's row shows its cash and its purchase power.
        assertEquals("USD ${Accounts.money(accounts.cash("1001", 1))} ${Accounts.money(accounts.purchasePower("1001", 1))}", cash[0])
        // EUR cash is shown as its USD equivalent, with its own purchase power beside it.
        assertEquals("EUR ${Accounts.money(accounts.convert(accounts.cash("1001", 2), 2, 1))} ${Accounts.money(accounts.cash("1001", 2))}", cash[1])
    }

    /** Opens the tab and taps its region, which opens the region's portfolio types and holdings. */
    private fun openPortfolio() {
        openTab()
        settle { rows(dashboard, R.id.rvPortfolioSummary).isNotEmpty() }
        // The tap goes to tvFirst inside the row. The drill-down below waits for the lists to
        // change.
        row(dashboard, R.id.rvPortfolioSummary, "Main Market").findViewById<View>(R.id.tvFirst).performClick()
        // After the drill-down, the same two lists hold two portfolio types and three holdings.
        settle { rows(dashboard, R.id.rvPortfolioSummary).size == 2 && rows(dashboard, R.id.rvCashBalanceSummary).size == 3 }
    }

    /** Tapping the region opens its portfolio types and holdings; tapping a type shows that type's holdings. */
    @Test
    fun portfolioShowsHoldingsByType() {
        openPortfolio()
        // Only the first word of each row is compared.
        assertEquals(listOf("Cash", "Margin"), rows(dashboard, R.id.rvPortfolioSummary).map { it.substringBefore(' ') })
        assertEquals(listOf("ALPHA", "BETA", "GAMMA"), rows(dashboard, R.id.rvCashBalanceSummary).map { it.substringBefore(' ') })
        val alpha = broker.server.accounts.holding("1001", 1, "ALPHA")
        // 1000 shares at 12.40 are worth 12400.00.
        assertEquals("ALPHA 1000 ${Accounts.money(alpha.averageCost)} 12.40 12400.00", rows(dashboard, R.id.rvCashBalanceSummary)[0])

        // The Margin row is tapped as a whole.
        row(dashboard, R.id.rvPortfolioSummary, "Margin").performClick()
        settle { rows(dashboard, R.id.rvCashBalanceSummary).size == 2 }
        assertEquals(listOf("DELTA", "OMEGA"), rows(dashboard, R.id.rvCashBalanceSummary).map { it.substringBefore(' ') })
    }

    /** Holdings that answer after the dashboard has closed are dropped without touching its gone views. */
    @Test
    fun holdingsAnsweringAfterTheDashboardClosedAreDropped() {
        openPortfolio()
        row(dashboard, R.id.rvPortfolioSummary, "Margin").performClick()
        // The dialog shown by the Margin tap is kept before the dashboard is destroyed, so it can
        // be checked afterwards.
        val progress = ShadowDialog.getLatestDialog()
        screen.pause().stop().destroy()
        // The answer closes the progress dialog it came with.
        settle { !progress.isShowing }
    }

    /** The statement tab lists the balances of the first currency and the vouchers of the past week, debits negative. */
    @Test
    fun statementShowsBalancesAndVouchers() {
        val accounts = broker.server.accounts
        // A buy of 100 BETA at 8.75 puts an 875.00 debit on account 1 in currency 1 this week.
        accounts.trade("1001", 1, "BETA", 100, 8.75)
        openTab()
        settle { rows(dashboard, R.id.rvPortfolioSummary).isNotEmpty() }
        // third_tab switches the tab to the statement.
        dashboard.findViewById<View>(R.id.third_tab).performClick()
        settle { rows(dashboard, R.id.rvPortfolioSummary).size == 2 && rows(dashboard, R.id.rvCashBalanceSummary).size == 3 }
        // Two trailing figures are cut off, leaving the account and currency.
        assertEquals("Cash USD", rows(dashboard, R.id.rvPortfolioSummary)[0].substringBeforeLast(' ').substringBeforeLast(' '))
        val statement = rows(dashboard, R.id.rvCashBalanceSummary)
        assertTrue(statement[0], statement[0].contains("Balance brought forward"))
        // Running balances: the dividend line shows the balance before the buy, which is the
        // current cash plus 875. The buy line shows the current cash.
        assertTrue(statement[1], statement[1].contains("Cash dividend ALPHA 200.00 ${Accounts.money(accounts.cash("1001", 1, 1) + 875)}"))
        assertTrue(statement[2], statement[2].contains("Buy 100 BETA @ 8.75 -875.00 ${Accounts.money(accounts.cash("1001", 1, 1))}"))

        // The margin account had no movement this week: only its balance brought forward.
        row(dashboard, R.id.rvPortfolioSummary, "Margin USD").performClick()
        settle { rows(dashboard, R.id.rvCashBalanceSummary).size == 1 }
        assertTrue(rows(dashboard, R.id.rvCashBalanceSummary)[0].endsWith(Accounts.money(accounts.cash("1001", 1, 2))))
    }

    /** The detail icon opens the account details: the account's largest holding and its margin standing. */
    @Test
    fun detailIconOpensAccountDetails() {
        openTab()
        settle { rows(dashboard, R.id.rvPortfolioSummary).isNotEmpty() }
        dashboard.findViewById<View>(R.id.detailIcon).performClick()
        // Robolectric only records the start, so the details screen is built from that intent
        // here.
        val intent = started(FinancialDetailActivity::class.java)
        val detail = Robolectric.buildActivity(FinancialDetailActivity::class.java, intent).setup().get()
        // The details answer arrives later, so the test waits until the symbol is filled.
        settle { detail.findViewById<TextView>(R.id.txtSymbol).text.isNotEmpty() }
        assertEquals("ALPHA", detail.findViewById<TextView>(R.id.txtSymbol).text.toString())
        // 1000 shares × 12.40.
        assertEquals("12400.00", detail.findViewById<TextView>(R.id.txtValue).text.toString())
        assertEquals("1000 shares held in the Cash account; not marginable", detail.findViewById<TextView>(R.id.txtDescription).text.toString())
    }

    /** A tab tapped after the session has run out says so and returns to sign-in instead of switching. */
    @Test
    fun expiredSessionReturnsToSignIn() {
        openTab()
        settle { rows(dashboard, R.id.rvPortfolioSummary).isNotEmpty() }
        val format = SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa")
        // 70 idle minutes, well past the timeout.
        LanguageHelper.setLastActiveTime(dashboard, format.format(Date(System.currentTimeMillis() - 70 * 60_000L)))
        dashboard.findViewById<View>(R.id.second_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The timeout message is searched for anywhere in the window.
        assertTrue(textsIn(dashboard.window.decorView).contains(dashboard.getString(R.string.session_time_out)))
        // Fails unless sign-in was started.
        started(SignInActivity::class.java)
        // holdings_layout stays gone, which shows the tab did not switch.
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.holdings_layout).visibility)
    }
}
