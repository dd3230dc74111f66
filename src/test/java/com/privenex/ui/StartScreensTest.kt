/*
 * Covers the screens before sign-in: the splash and its root check, the intro pager, the privacy
 * policy and terms pages, and the count of idle minutes behind the session timeout. Each screen is
 * built directly from the intent its predecessor would send, so no test relies on another having
 * walked the flow. Page addresses are checked against the rule server's url. The intro test
 * fetches its pages through ApiClient itself, so the pager gets a server answer.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.webkit.WebView
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.privenex.dse_globalone.R
import com.privenex.helper.RootChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import testsupport.BrokerRule
import testsupport.waitUntil
import unnamed.ApiClient
import unnamed.AppUtils
import unnamed.LanguageHelper
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @get:Rule
    val broker = BrokerRule()

    /**
     * The splash refuses a rooted host and then goes nowhere; on any other host, with a company
     * chosen, it fetches the intro pages after its delay and opens them.
     */
    @Test
    fun splashChecksRootBeforeFetchingIntro() {
        // Stored before the splash is built, so its requests go to the rule's server.
        LanguageHelper.setServerUrl(RuntimeEnvironment.getApplication(), broker.server.url)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The host's own root result decides which branch is expected, so the test holds on rooted
        // and unrooted hosts alike.
        val rooted = RootChecker(splash).isRooted()
        val alert = ShadowDialog.getLatestDialog()
        // An alert shows exactly when the host is rooted.
        assertEquals(rooted, alert != null && alert.isShowing)
        // Six seconds takes the looper past the splash's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        if (rooted) {
            assertEquals("This device is rooted. You can't use this app.",
                alert.findViewById<TextView>(android.R.id.message).text.toString())
            // Half a second of real time, then any due work is run, to show that nothing starts
            // afterwards.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, shadowOf(splash).nextStartedActivity)
        } else {
            var next: Intent? = null
            // Captured inside the wait, because the start comes only after the pages have been
            // fetched.
            waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
            assertEquals(IntroScreenActivity::class.java.name, next!!.component!!.className)
            assertEquals(3, (next!!.getSerializableExtra("data") as List<*>).size)
        }
    }

    /**
     * Begins behind the root check, at the screen the splash opens next with the server's pages:
     * Continue appears on the last page and opens the privacy policy.
     */
    @Test
    fun introPagesLeadToPrivacyPolicy() {
        val context = RuntimeEnvironment.getApplication()
        // The first argument is passed as it stands. execute() fetches the pages synchronously,
        // before the intro screen is built.
        val pages = ApiClient.getService(context).getIntroScreens("bjKVl36yOkgwrGXkxmxuQ==", LanguageHelper.getLanguageCodeEn(context))
            .execute().body()!!.data
        // Wrapped in an ArrayList, so the extra is Serializable, as the splash check above reads
        // it.
        val next = Intent(context, IntroScreenActivity::class.java).putExtra("data", ArrayList(pages))
        val intro = Robolectric.buildActivity(IntroScreenActivity::class.java, next).setup().get()
        val pager = intro.findViewById<ViewPager>(R.id.viewpager)
        val cont = intro.findViewById<android.view.View>(R.id.cont_btn)
        assertEquals(3, pager.adapter!!.count)
        // Continue stays hidden until the last of the three pages, index 2.
        assertEquals(android.view.View.GONE, cont.visibility)
        pager.currentItem = 2
        assertEquals(android.view.View.VISIBLE, cont.visibility)
        intro.findViewById<CheckBox>(R.id.check_box).performClick()
        // The button ignores taps within a second of the last one, counted from boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        cont.performClick()
        val policy = shadowOf(intro).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, policy.component!!.className)
        // Here isFrom is the string "1", which is how the policy screen reads it.
        assertEquals("1", policy.getStringExtra("isFrom"))
        // Ticked: the next start skips the intro
        assertTrue(LanguageHelper.isIntroShown(intro) && LanguageHelper.isIntroChecked(intro))
    }

    /** The policy page comes from the server's URL; accepting it opens sign-in. */
    @Test
    fun privacyPolicyAcceptOpensSignIn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity::class.java).putExtra("isFrom", "1")
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val web = policy.findViewById<WebView>(R.id.webViewPrivacy)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The terms page test below expects pages/terms on the same server url.
        assertEquals(broker.server.url + "pages/privacy", shadowOf(web).lastLoadedUrl)
        policy.findViewById<android.view.View>(R.id.btnContinue).performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(policy).nextStartedActivity.component!!.className)
    }

    /** An answer without a page address, or without any data, still closes the progress dialog. */
    @Test
    fun privacyPolicyWithoutUrlClosesProgress() {
        // Both an answer without the page address and an answer without data are tried.
        for (answer in listOf(emptyMap<String, String>(), null)) {
            // The endpoint is replaced before the screen is built, so the screen's first request
            // gets this answer.
            broker.server.post("GetPrivacyPolicy") { broker.server.ok(answer) }
            val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
            // The wait passes only once the dialog exists and is closed.
            waitUntil { policy.dialog?.isShowing == false }
        }
    }

    @Test
    fun termsPageLoadsServerUrl() {
        val terms = Robolectric.buildActivity(TermsAndConditionActivity::class.java).setup().get()
        val web = terms.findViewById<WebView>(R.id.web_view)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(broker.server.url + "pages/terms", shadowOf(web).lastLoadedUrl)
    }

    /** Idle minutes are whole minutes since the last activity; 70 idle minutes are past the 15-minute timeout. */
    @Test
    fun sessionTimeoutCountsAllIdleMinutes() {
        val context = RuntimeEnvironment.getApplication()
        val format = SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa")
        // 70 minutes back, in the stored 12-hour format.
        LanguageHelper.setLastActiveTime(context, format.format(Date(System.currentTimeMillis() - 70 * 60_000L)))
        assertEquals(70L, AppUtils.getTimeDifferenceMinutes(context))
        // 70 is at least the timeout, so the session counts as expired.
        assertTrue(AppUtils.getTimeDifferenceMinutes(context) >= LanguageHelper.getSessionTimeout(context))
        // Stamping the current time brings the idle count back to zero.
        LanguageHelper.setLastActiveTime(context, AppUtils.getCurrentDateTime())
        assertEquals(0L, AppUtils.getTimeDifferenceMinutes(context))
    }
}
