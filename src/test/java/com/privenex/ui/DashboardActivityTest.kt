/*
 * Exercises the dashboard once the rule's server has signed the customer in: the home watch list,
 * the tab bar with its fragmentStack and currentTab, the More entries, sign-out, session expiry
 * and the language switch. dashboard() signs in before building the activity, so the activity's
 * first requests carry a live token. tap() first lets the main looper pass the dashboard's
 * one-second tap guard. Assertions read the server's market and token tables and Robolectric's
 * queue of started activities. Each nextStartedActivity call removes the intent it returns from
 * that queue.
 */
package com.privenex.ui

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.BrokerRule
import testsupport.textsIn
import testsupport.waitUntil
import unnamed.LanguageHelper
import unnamed.MarketDepthFragment
import unnamed.MoreFragment
import unnamed.OrderFragment
import unnamed.WatchListFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    @get:Rule val broker = BrokerRule()

    /**
     * Read afresh on each use, so it is always the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun dashboard(): DashboardActivity {
        broker.signIn(context)
        return Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    }

    /** Taps a view after the dashboard's one-second tap guard has passed. */
    private fun tap(activity: DashboardActivity, id: Int) {
        // 1100 ms clears the one-second guard with a margin. Clicking earlier would be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        activity.findViewById<View>(id).performClick()
        // Runs the work the click posted, so the new fragment is on the stack when tap returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun minutesAgo(minutes: Int): String {
        val time = Calendar.getInstance().apply { add(Calendar.MINUTE, -minutes) }.time
        // Uses the same 12-hour pattern with an AM/PM marker as the stored last active time. For
        // example, minutesAgo(15) gives the time 15 minutes back in that form.
        return SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa").format(time)
    }

    /**
     * Looked up on every call, so the current view is used after any rebuild.
     */
    private fun rows(activity: DashboardActivity) = activity.findViewById<RecyclerView>(R.id.rvWatchList)

    @Test
    fun homeShowsTheDefaultWatchListFromTheServerAndAnotherListWhenPicked() {
        val market = broker.server.market
        market.defaultWatchListOf("1001")
        // A second list with the single symbol OMEGA. Its id is checked later against the server's
        // default.
        val other = market.addWatchList("1001", "Banks", listOf("OMEGA"))
        val activity = dashboard()
        // The default list yields three rows.
        waitUntil { (rows(activity).adapter?.itemCount ?: 0) == 3 }
        // measure and layout make the RecyclerView create child views, which getChildAt needs.
        rows(activity).measure(0, 0); rows(activity).layout(0, 0, 1000, 1000)
        assertEquals("ALPHA", rows(activity).getChildAt(0).findViewById<TfTextView>(R.id.txtRowSymbol).text.toString())
        assertEquals("12.40", rows(activity).getChildAt(0).findViewById<TfTextView>(R.id.txtRowPrice).text.toString())

        // Entry 1 is the Banks list. Its one row replaces the three, and picking it makes it the
        // customer's default at the server.
        activity.findViewById<Spinner>(R.id.spinnerWatchList).setSelection(1)
        waitUntil { rows(activity).adapter?.itemCount == 1 }
        assertEquals(other.id, market.defaultWatchList["1001"])
    }

    @Test
    fun openedFromASecurityShowsTheTradeTabForIt() {
        broker.signIn(context)
        // isFrom 3 with a symbol opens the dashboard on a MarketDepthFragment for that symbol
        // instead of the home list.
        val intent = Intent(context, DashboardActivity::class.java).putExtra("isFrom", 3).putExtra("securitySymbol", "BETA")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val top = activity.fragmentStack!!.peek()
        assertTrue(top is MarketDepthFragment)
        assertEquals("BETA", top.requireArguments().getString("securitySymbol"))
    }

    @Test
    fun tabsShowTheirFragmentsAndBackReturnsToHome() {
        val activity = dashboard()
        assertTrue(activity.fragmentStack!!.peek() is WatchListFragment)
        // A tap on llWatchlist puts an OrderFragment on top, and a tap on llSettings puts a
        // MoreFragment on top.
        tap(activity, R.id.llWatchlist)
        assertTrue(activity.fragmentStack!!.peek() is OrderFragment)
        tap(activity, R.id.llSettings)
        assertTrue(activity.fragmentStack!!.peek() is MoreFragment)
        // Back on a tab other than home selects home again, on top of the stack.
        activity.onBackPressed()
        assertEquals(1, activity.currentTab)
        assertTrue(activity.fragmentStack!!.peek() is WatchListFragment)
        // The four entries are the first home list, the orders, More and the home list that back
        // pushed.
        assertEquals(4, activity.fragmentStack!!.size)
    }

    @Test
    fun aTapOnTheOrdersTabsBlankAreaOpensNothing() {
        val activity = dashboard()
        // The first home row's window position is taken before switching tabs, while that row is
        // laid out.
        waitUntil { rows(activity).childCount > 0 }
        val row = rows(activity).getChildAt(0)
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        tap(activity, R.id.llWatchlist)

        // A finger on the blank tab, where the home list's first row lies beneath it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and up at the centre of where that row lies, sent through the whole window.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing started: the touch did not reach the home list under the orders tab.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun moreEntriesOpenTheirScreens() {
        val activity = dashboard()
        tap(activity, R.id.llSettings)
        // llSettings also names the tab in the activity. Searching from the More fragment's view
        // below finds the entry inside it.
        val entries = listOf(
            R.id.llUpdateProfile to UpdateProfileActivity::class.java,
            R.id.llChangePassword to ChangePasswordActivity::class.java,
            R.id.llSettings to SettingsActivity::class.java,
            R.id.llShareTransfer to SharTransferActivity::class.java,
            R.id.llPrivacyPolicy to PrivacyPolicyActivity::class.java,
            R.id.llWithdrawFunds to WithdrawFundsActivity::class.java,
            R.id.llTermsAndCondition to TermsAndConditionActivity::class.java,
            R.id.llDepositFund to DepositeFundActivity::class.java
        )
        val more = activity.fragmentStack!!.peek().requireView()
        for ((id, screen) in entries) {
            more.findViewById<LinearLayout>(id).performClick()
            // Each click's intent is taken off the queue here, so the next check sees only the
            // next click's screen.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun logoutFromMoreSignsOutAtTheServer() {
        val activity = dashboard()
        tap(activity, R.id.llSettings)
        activity.fragmentStack!!.peek().requireView().findViewById<LinearLayout>(R.id.llLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The local token is emptied at once. The server drops its copy later, hence the wait
        // below.
        assertEquals("", LanguageHelper.getToken(activity))
        waitUntil { broker.server.tokens.isEmpty() }
    }

    @Test
    fun backOnHomeAsksAndExitsAfterSignOut() {
        val activity = dashboard()
        // Back on the home tab asks for confirmation instead of leaving.
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        assertTrue(broker.server.tokens.isEmpty())
    }

    @Test
    fun expiredSessionOnTabSwitchGoesToSignIn() {
        val activity = dashboard()
        // The timeout (15 minutes) counts as expired when reached exactly.
        LanguageHelper.setLastActiveTime(activity, minutesAgo(15))
        tap(activity, R.id.llWatchlist)
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun validSessionOnTabSwitchIsExtended() {
        val activity = dashboard()
        // 14 minutes is under the 15-minute timeout. The tab switch goes ahead and resets the last
        // active time, so zero minutes remain.
        LanguageHelper.setLastActiveTime(activity, minutesAgo(14))
        tap(activity, R.id.llWatchlist)
        assertTrue(activity.fragmentStack!!.peek() is OrderFragment)
        assertEquals(0L, unnamed.AppUtils.getTimeDifferenceMinutes(activity))
    }

    @Test
    fun rejectedHeartbeatEndsTheSession() {
        broker.signIn(context)
        // With the server's tokens gone, the token the app holds is unknown there, and the
        // dashboard must send the user back to sign-in without any tap.
        broker.server.tokens.clear()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitUntil { shadowOf(activity).nextStartedActivity?.component?.className == SignInActivity::class.java.name }
    }

    @Test
    fun languageSwitchChangesTheAppsTextsAndDirection() {
        broker.signIn(context)
        // Set only for this test and cleared in finally, so later tests run without it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The first pass switches to choice 1, whose texts and right-to-left layout are expected.
        // The second pass switches back to choice 0.
        try { for ((choice, texts) in listOf(1 to listOf("المزيد", "الإعدادات"), 0 to listOf("More", "Settings"))) {
            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            settings.findViewById<Spinner>(R.id.spinnerLanguage).setSelection(choice)
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnConfirmYes).performClick()
            val started = shadowOf(settings).nextStartedActivity
            // The restart clears the task, so the old screens do not survive in the old language.
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            // The dashboard is built from the very intent that settings started.
            val activity = Robolectric.buildActivity(DashboardActivity::class.java, started).setup().get()
            tap(activity, R.id.llSettings)
            val more = activity.fragmentStack!!.peek().requireView()
            assertTrue(textsIn(activity.findViewById(R.id.llSettings)).contains(texts[0]))
            assertTrue(textsIn(more).contains(texts[1]))
            val rtl = if (choice == 1) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            assertEquals(rtl, activity.window.decorView.layoutDirection)
            // Finished, so the next pass starts from a fresh settings screen.
            activity.finish()
        } } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }
}
