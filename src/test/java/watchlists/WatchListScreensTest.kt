/*
 * Robolectric tests for the watch-list screens: the list editor (rename, add, default, remove),
 * the symbol search (add and filter) and the drag-to-reorder screen (reorder and save). Each test
 * seeds watch lists for the signed-in customer through broker.server.market and launches the
 * screen. It waits with rowWith or rowsOf until the rows load, then acts on rows and on the dialog
 * that ShadowDialog reports as latest. Each test checks both the screen and the server's own
 * WatchList objects, which the server updates in place.
 */
package watchlists

import testsupport.*
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.model.response.GetDefultMarketListResponse
import com.privenex.ui.DragNdropActivity
import com.privenex.ui.UpdateWatchListActivity
import com.privenex.ui.WatchListSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testsupport.BrokerRule
import testsupport.waitUntil
import unnamed.ItemMoveCallback

@RunWith(RobolectricTestRunner::class)
class WatchListScreensTest {
    @get:Rule
    val broker = BrokerRule()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var customer: String

    @Before
    fun signIn() {
        // Watch lists are created under this customer number.
        customer = broker.signIn(app).number
    }

    @Test
    fun renamingAWatchListShowsTheNewName() {
        val list = broker.server.market.addWatchList(customer, "Banks", listOf("ALPHA"))
        val activity = Robolectric.buildActivity(UpdateWatchListActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvWatchList)
        // Waits for the server's lists to load before any row is tapped.
        waitUntil { rowWith(rows, "Banks") != null }

        rowWith(rows, "Banks")!!.findViewById<android.view.View>(R.id.ivEdit).performClick()
        // The latest dialog is the rename dialog the edit icon just opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.watchListNameInput).setText("Big Banks")
        dialog.findViewById<android.view.View>(R.id.saveButton).performClick()

        waitUntil { rowWith(rows, "Big Banks") != null }
        // The server's own list object carries the new name.
        assertEquals("Big Banks", list.name)
    }

    @Test
    fun addingAWatchListShowsItInTheList() {
        broker.server.market.addWatchList(customer, "Banks")
        val activity = Robolectric.buildActivity(UpdateWatchListActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvWatchList)
        waitUntil { rowWith(rows, "Banks") != null }

        activity.findViewById<android.view.View>(R.id.imgAdd).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtConfirmInput).setText("Energy")
        // Confirming sends the new list, which must then show up as a row.
        dialog.findViewById<android.view.View>(R.id.btnConfirmYes).performClick()

        waitUntil { rowWith(rows, "Energy") != null }
    }

    @Test
    fun makingAWatchListTheDefaultTellsTheServer() {
        broker.server.market.addWatchList(customer, "Banks")
        val energy = broker.server.market.addWatchList(customer, "Energy")
        val activity = Robolectric.buildActivity(UpdateWatchListActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvWatchList)
        waitUntil { rowWith(rows, "Energy") != null }

        rowWith(rows, "Energy")!!.findViewById<android.view.View>(R.id.ivDefault).performClick()

        // The server records the default list id against the customer.
        waitUntil { broker.server.market.defaultWatchList[customer] == energy.id }
    }

    @Test
    fun renamingToAnEmptyNameAsksForAName() {
        broker.server.market.addWatchList(customer, "Banks")
        val activity = Robolectric.buildActivity(UpdateWatchListActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvWatchList)
        waitUntil { rowWith(rows, "Banks") != null }

        rowWith(rows, "Banks")!!.findViewById<android.view.View>(R.id.ivEdit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A name made only of spaces.
        dialog.findViewById<EditText>(R.id.watchListNameInput).setText("   ")
        dialog.findViewById<android.view.View>(R.id.saveButton).performClick()

        // The screen shows the add_watch_list text, and the rename dialog stays open.
        waitUntil { textsIn(activity.window.decorView).contains(app.getString(R.string.add_watch_list)) }
        assertTrue(dialog.isShowing)
    }

    @Test
    fun removingAWatchListTakesItOffTheScreen() {
        broker.server.market.addWatchList(customer, "Banks")
        broker.server.market.addWatchList(customer, "Old list")
        val activity = Robolectric.buildActivity(UpdateWatchListActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvWatchList)
        waitUntil { rowWith(rows, "Old list") != null }

        rowWith(rows, "Old list")!!.findViewById<android.view.View>(R.id.ivDelete).performClick()
        // The removal must be confirmed in the dialog that the delete icon opens.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.removeButton).performClick()

        waitUntil { rowWith(rows, "Old list") == null }
        // Only the other list is left on the server.
        assertEquals(listOf("Banks"), broker.server.market.watchListsOf(customer).map { it.name })
    }

    @Test
    fun addingASymbolFromTheSearchPutsItInTheList() {
        val list = broker.server.market.addWatchList(customer, "Mine", listOf("ALPHA"))
        val intent = Intent(app, WatchListSearchActivity::class.java).putExtra("watchlistid", list.id)
        val activity = Robolectric.buildActivity(WatchListSearchActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // All five symbols are listed.
        waitUntil { rowsOf(rows).size == 5 }
        // A symbol that is already in the list is labelled for removal.
        assertEquals(app.getString(R.string.remove_), rowWith(rows, "ALPHA")!!.findViewById<TextView>(R.id.tvAddRemove).text)

        rowWith(rows, "BETA")!!.findViewById<TextView>(R.id.tvAddRemove).performClick()

        waitUntil { rowWith(rows, "BETA")?.findViewById<TextView>(R.id.tvAddRemove)?.text == app.getString(R.string.remove_) }
        // The new symbol is added after the existing one.
        assertEquals(listOf("ALPHA", "BETA"), list.symbols)
    }

    @Test
    fun typingFiltersTheSymbolsIgnoringCase() {
        val list = broker.server.market.addWatchList(customer, "Mine")
        val intent = Intent(app, WatchListSearchActivity::class.java).putExtra("watchlistid", list.id)
        val activity = Robolectric.buildActivity(WatchListSearchActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rowsOf(rows).size == 5 }

        // "ga" matches GAMMA and, ignoring case, the "GA" in OMEGA.
        activity.findViewById<EditText>(R.id.searchEditText).setText("ga")

        // The filter runs at once on the text change, with no wait.
        assertEquals(listOf("GAMMA", "OMEGA"), rowsOf(rows).map { textsIn(it).first() })
    }

    /**
     * Builds the intent that the drag screen expects: the list's symbols as Company objects in an
     * ArrayList, together with the list id.
     */
    private fun dragScreen(list: broker.Market.WatchList): DragNdropActivity {
        val companies = ArrayList(list.symbols.map { symbol ->
            GetDefultMarketListResponse.Company().apply { securitySymbol = symbol }
        })
        val intent = Intent(app, DragNdropActivity::class.java)
            .putExtra("datadragndropCompany", companies).putExtra("watchlistid", list.id)
        return Robolectric.buildActivity(DragNdropActivity::class.java, intent).setup().get()
    }

    @Test
    fun draggingARowAndSavingKeepsTheNewOrder() {
        val list = broker.server.market.addWatchList(customer, "Mine", listOf("ALPHA", "BETA", "GAMMA"))
        val activity = dragScreen(list)
        val rows = activity.findViewById<RecyclerView>(R.id.dragrv)
        // The result is unused; the call comes before any view holder is looked up.
        rowsOf(rows)

        // What the touch helper does when the first row is dragged below the third.
        val callback = ItemMoveCallback(rows.adapter as ItemMoveCallback.ItemTouchHelperContract)
        // Moving position 0 onto position 2 gives BETA, GAMMA, ALPHA.
        callback.onMove(rows, rows.findViewHolderForAdapterPosition(0)!!, rows.findViewHolderForAdapterPosition(2)!!)
        assertEquals(listOf("BETA", "GAMMA", "ALPHA"), rowsOf(rows).map { textsIn(it).first() })
        activity.findViewById<TextView>(R.id.tvRefresh).performClick()

        // Saving closes the screen once the server has answered.
        waitUntil { activity.isFinishing }
        // The server keeps the dragged order.
        assertEquals(listOf("BETA", "GAMMA", "ALPHA"), list.symbols)
    }

    @Test
    fun savingWithoutMovingARowShowsTheServerMessage() {
        val list = broker.server.market.addWatchList(customer, "Mine", listOf("ALPHA", "BETA"))
        val activity = dragScreen(list)

        // Saves without any row having moved.
        activity.findViewById<TextView>(R.id.tvRefresh).performClick()

        // The server's refusal text is shown on screen.
        waitUntil { textsIn(activity.window.decorView).contains("The order has not changed") }
        // The list order on the server is unchanged.
        assertEquals(listOf("ALPHA", "BETA"), list.symbols)
    }
}
