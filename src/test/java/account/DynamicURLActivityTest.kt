/*
 * Walks through a first run with no company chosen: the splash, the code entry and the restart. It
 * then shows how the stored company fixes the server address and the logo for later screens.
 */
package account

import testsupport.*
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import broker.BrokerServer
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.RootChecker
import com.privenex.ui.DynamicURLActivity
import com.privenex.ui.PrivacyPolicyActivity
import com.privenex.ui.SignInActivity
import com.privenex.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BrokerRule
import unnamed.ApiClient

@RunWith(RobolectricTestRunner::class)
class DynamicURLActivityTest {
    @get:Rule
    val broker = BrokerRule()

    /**
     * A fresh install asks for the company code (behind the root check); a known code stores the
     * company's server and logo and starts the app again at the splash; from then on the app talks
     * to that server, whatever the setting says, and shows that logo.
     */
    @Test
    fun companyCodeSetsServerAndLogo() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A rooted device is routed elsewhere by the splash, so the hand-off is checked only when
        // the root check says not rooted.
        if (!RootChecker(splash).isRooted())
            assertEquals(DynamicURLActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Built directly, so the rest of the test runs on either path.
        val screen = Robolectric.buildActivity(DynamicURLActivity::class.java).setup().get()
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.please_enter_code))
        snackbarRunsOut()
        screen.type(R.id.edtCode, "nope")
        screen.tap(R.id.btnSubmit)
        // An unknown code gets the server's message and keeps the screen open.
        screen.waitFor("This company code is not known")
        snackbarRunsOut()
        screen.type(R.id.edtCode, "demo")
        screen.tap(R.id.btnSubmit)
        // The restart at the splash shows that the code was accepted.
        assertEquals(SplashActivity::class.java.name, screen.waitForNext().component!!.className)

        // The setting now points at another server: the app keeps to the company's
        val other = BrokerServer().start()
        // The setting changes only after the company is stored, so the privacy page shows which
        // address wins.
        ApiClient.baseUrl = other.url
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val web = policy.findViewById<WebView>(R.id.webViewPrivacy)
        // The page loads asynchronously, so the test waits until a URL is recorded.
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(broker.server.url + "pages/privacy", shadowOf(web).lastLoadedUrl)
        other.stop()
        // A fresh SignInActivity, which reads the stored logo address.
        val logo = Robolectric.buildActivity(SignInActivity::class.java).setup().get().findViewById<SimpleDraweeView>(R.id.ivLogo)
        // The picture loaded from the stored logo address (the bundled logo goes through Fresco's drawable)
        waitUntil { logo.drawable is BitmapDrawable }
    }
}
