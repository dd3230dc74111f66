package account

import testsupport.*
import com.privenex.dse_globalone.R
import com.privenex.ui.DynamicURLActivity
import com.privenex.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BrokerRule

@RunWith(RobolectricTestRunner::class)
class DynamicURLActivityTest {
    @get:Rule
    val broker = BrokerRule()

    /** A known company code stores the company's settings and starts the app again at the splash. */
    @Test
    fun companyCodeRestartsAtSplash() {
        val screen = Robolectric.buildActivity(DynamicURLActivity::class.java).setup().get()
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.please_enter_code))
        screen.type(R.id.edtCode, "nope")
        screen.tap(R.id.btnSubmit)
        screen.waitFor("This company code is not known")
        screen.type(R.id.edtCode, "demo")
        screen.tap(R.id.btnSubmit)
        assertEquals(SplashActivity::class.java.name, screen.waitForNext().component!!.className)
        val prefs = screen.getSharedPreferences("app_settings", 0)
        assertEquals(broker.server.url, prefs.all["first_value"])
    }
}
