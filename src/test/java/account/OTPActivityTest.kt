package account

import testsupport.*
import android.content.Intent
import android.os.Looper
import android.view.View
import broker.account
import com.privenex.dse_globalone.R
import com.privenex.ui.DashboardActivity
import com.privenex.ui.OTPActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BrokerRule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OTPActivityTest {
    @get:Rule
    val broker = BrokerRule()

    /** Signed in as the customer whose login needs a code, with the code sent to the mobile. */
    private fun codeScreen(): Pair<OTPActivity, String> {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val customer = broker.signIn(context, "2001")
        val code = broker.server.account.sendOtp(customer).code
        val intent = Intent(context, OTPActivity::class.java)
            .putExtra("sessiontime", broker.server.account.otpSeconds).putExtra("logged", 1)
        return Robolectric.buildActivity(OTPActivity::class.java, intent).setup().get() to code
    }

    @Test
    fun rightCodeOpensDashboard() {
        val (screen, code) = codeScreen()
        screen.type(R.id.etOtp, code)
        screen.tap(R.id.btnSubmit)
        assertEquals(DashboardActivity::class.java.name, screen.waitForNext().component!!.className)
    }

    @Test
    fun wrongOrEmptyCodeIsRefused() {
        val (screen, code) = codeScreen()
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.please_enter_otp))
        snackbarRunsOut()
        // Appending a digit gives a code that surely differs.
        screen.type(R.id.etOtp, code + "1")
        screen.tap(R.id.btnSubmit)
        screen.waitFor("The code is not correct")
    }

    /** When the countdown ends the code has expired; resend brings a new code that works. */
    @Test
    fun expiredCodeNeedsResend() {
        val (screen, code) = codeScreen()
        // While the countdown runs, the resend link is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvResendOtp).visibility)
        val state = broker.server.account
        // With otpSeconds of 60, the server clock jumps 61000 ms ahead.
        val later = state.now() + (state.otpSeconds + 1) * 1000
        // now is replaced by a function, so from here on the server reads the fixed later time.
        state.now = { later }
        // The same 61 seconds on the looper end the screen's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(state.otpSeconds + 1))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvResendOtp).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvTimer).visibility)

        // The old code is right but past its lifetime.
        screen.type(R.id.etOtp, code)
        screen.tap(R.id.btnSubmit)
        screen.waitFor("The code has expired, please ask for a new one")
        snackbarRunsOut()

        // The resend replaces the stored code. Since the server clock stays at later, the new
        // code's lifetime starts from there.
        screen.tap(R.id.tvResendOtp)
        screen.waitFor("A new code was sent to your mobile")
        snackbarRunsOut()
        // The fresh code is read from otps, because the old one no longer works.
        screen.type(R.id.etOtp, state.otps.getValue("2001").code)
        screen.tap(R.id.btnSubmit)
        assertEquals(DashboardActivity::class.java.name, screen.waitForNext().component!!.className)
    }
}
