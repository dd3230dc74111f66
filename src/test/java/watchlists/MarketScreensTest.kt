/*
 * Robolectric tests for the ticker details, markets summary and vertical ticker screens against
 * the broker server from BrokerRule. Each test signs in and seeds data through
 * broker.server.market, such as watch lists or a security's volume. It then launches the screen
 * with an intent and uses waitUntil for the asynchronous loads. Taps that start another screen are
 * checked through the intent Robolectric records, since no new activity actually runs.
 */
package watchlists

import testsupport.*
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.ui.AlertSettingsActivity
import com.privenex.ui.DashboardActivity
import com.privenex.ui.MarketsChartActivity
import com.privenex.ui.TickerDetailsActivity
import com.privenex.ui.VerticalTickerActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BrokerRule
import testsupport.waitUntil
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import com.github.mikephil.charting.charts.LineChart

@RunWith(RobolectricTestRunner::class)
class MarketScreensTest {
    @get:Rule
    val broker = BrokerRule()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var customer: String

    @Before
    fun signIn() {
        customer = broker.signIn(app).number
    }

    /**
     * The tests pass flag 1 when the symbol is already in the watch list and flag 0 when it is
     * not; watch list id 0 is used where no list matters.
     */
    private fun tickerScreen(watchListId: Int, symbol: String, flag: Int): TickerDetailsActivity {
        val intent = Intent(app, TickerDetailsActivity::class.java).putExtra("watchlistid", watchListId)
            .putExtra("symbol", symbol).putExtra("flag", flag).putExtra("isactive", 1)
        return Robolectric.buildActivity(TickerDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun tickerShowsTheQuoteAndAddsTheSymbolToTheWatchList() {
        val list = broker.server.market.addWatchList(customer, "Mine", listOf("ALPHA"))
        val activity = tickerScreen(list.id, "OMEGA", 0)

        // The company name is the last thing to load, so the quote is checked only after it
        // appears.
        waitUntil { activity.findViewById<TextView>(R.id.tv_man_ltd).text == "Omega Steel" }
        assertEquals("5.48", activity.findViewById<TextView>(R.id.tv_ticker_price).text)
        assertEquals("5.61", activity.findViewById<TextView>(R.id.tv_prev_close).text)
        assertTrue(rowsOf(activity.findViewById(R.id.rv_data)).isNotEmpty())

        activity.findViewById<TextView>(R.id.btn_remove_add).performClick()

        // The list object reflects the server's state, so the addition shows up here.
        waitUntil { list.symbols.contains("OMEGA") }
        // Once added, the button offers removal.
        waitUntil { activity.findViewById<TextView>(R.id.btn_remove_add).text.startsWith(app.getString(R.string.remove_)) }
    }

    @Test
    fun removingTheSymbolOffersToAddItAgain() {
        val list = broker.server.market.addWatchList(customer, "Mine", listOf("ALPHA"))
        val activity = tickerScreen(list.id, "ALPHA", 1)

        activity.findViewById<TextView>(R.id.btn_remove_add).performClick()

        // After removal the button offers to add the symbol again.
        waitUntil { activity.findViewById<TextView>(R.id.btn_remove_add).text.startsWith(app.getString(R.string.add)) }
        assertTrue(list.symbols.isEmpty())
    }

    @Test
    fun intradayAndDepthTabsShowTheirLists() {
        val activity = tickerScreen(0, "BETA", 0)

        // Tapping tv_news brings up the rv_intraday list.
        activity.findViewById<TextView>(R.id.tv_news).performClick()

        val trades = activity.findViewById<RecyclerView>(R.id.rv_intraday)
        waitUntil { rowsOf(trades).isNotEmpty() }
        assertTrue(trades.isShown)
        // The newest trade comes first, at the last price.
        assertEquals("8.75", textsIn(rowsOf(trades).first())[1])

        // Tapping tv_intraday brings up the rv_data list.
        activity.findViewById<TextView>(R.id.tv_intraday).performClick()

        val depth = activity.findViewById<RecyclerView>(R.id.rv_data)
        waitUntil { rowsOf(depth).isNotEmpty() }
        assertTrue(depth.isShown)
    }

    @Test
    fun tickerDetailsInArabicShowsTheQuoteAndTheChartTimes() {
        // The try/finally puts back the English locale and language code "2" so later tests start
        // as the others expect.
        LocaleHelper.setLocale(app, "ar")
        LanguageHelper.setLanguageCode(app, "1")
        try {
            val activity = tickerScreen(0, "OMEGA", 0)
            waitUntil { activity.findViewById<TextView>(R.id.tv_ticker_price).text == "5.48" }
            // The first trade's time, 10:00, in Arabic-Indic digits.
            assertEquals("١٠:٠٠", activity.findViewById<LineChart>(R.id.chart1).xAxis.valueFormatter.getFormattedValue(0f))
        } finally {
            LocaleHelper.setLocale(app, "en_US")
            LanguageHelper.setLanguageCode(app, "2")
        }
    }

    @Test
    fun setAlertOpensTheAlertSettingsForTheSymbol() {
        val activity = tickerScreen(0, "BETA", 0)
        // Taps within a second of the last one (the clock starts at 0 here) are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        activity.findViewById<TextView>(R.id.btn_alert_set).performClick()

        // The intent is only recorded, not launched, so the check is on its class name.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AlertSettingsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun dashboardOpensTheTradeTabOnTheSymbol() {
        val activity = tickerScreen(0, "BETA", 0)
        // The same one-second tap guard as above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        activity.findViewById<TextView>(R.id.tv_dashboard).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, started.component!!.className)
        // These extras open the trade tab on the symbol, as TradeTabTest does.
        assertEquals(3, started.getIntExtra("isFrom", 0))
        assertEquals("BETA", started.getStringExtra("securitySymbol"))
    }

    @Test
    fun marketsScreenShowsSummaryStatisticsAndIndices() {
        val activity = Robolectric.buildActivity(MarketsChartActivity::class.java).setup().get()

        // 561730 is the summary total volume the server serves for the day.
        waitUntil { activity.findViewById<TextView>(R.id.totalVolumeText).text == "561730" }
        waitUntil { activity.findViewById<TextView>(R.id.summaryTitle).text.toString() == "All Share Index" }
        val indices = activity.findViewById<RecyclerView>(R.id.marketList)
        waitUntil { rowsOf(indices).size == 2 }
        assertTrue(textsIn(rowsOf(indices)[1]).contains("Top 3 Index"))
    }

    @Test
    fun marketsScreenRefreshesAgainAfterComingBackFromTheTicker() {
        val screen = Robolectric.buildActivity(MarketsChartActivity::class.java).setup()
        val volume = screen.get().findViewById<TextView>(R.id.totalVolumeText)
        waitUntil { volume.text == "561730" }

        screen.get().findViewById<TextView>(R.id.tickerView).performClick()
        assertEquals(VerticalTickerActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        screen.pause().stop()
        // Changed while the screen is stopped, so only a reload on return can show it.
        broker.server.market.security("ALPHA")!!.volume += 1000
        screen.restart().resume()

        // 561730 + 1000 = 562730, which proves the screen fetched the summary again on restart.
        waitUntil { volume.text == "562730" }
        // Destroyed so the screen's refreshing does not carry on after the test.
        screen.pause().stop().destroy()
    }

    @Test
    fun verticalTickerLoadsThePageTheServerNames() {
        val activity = Robolectric.buildActivity(VerticalTickerActivity::class.java).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)

        waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The page URL comes from the server, relative to its base URL.
        assertEquals(broker.server.url + "pages/ticker", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun verticalTickerWithoutAPageShowsTheServerMessage() {
        // For language code "3" the server has no page and sends a message instead.
        LanguageHelper.setLanguageCode(app, "3")
        val activity = Robolectric.buildActivity(VerticalTickerActivity::class.java).setup().get()

        waitUntil { textsIn(activity.window.decorView).contains("The ticker is not available in this language") }
    }
}
