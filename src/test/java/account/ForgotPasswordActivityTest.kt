/*
 * Covers the password-reset screen. A valid name and mobile produce a temporary password sent by
 * SMS and a changed login type. Each missing or wrong field gets its own message, in field order,
 * and an unreachable server is reported.
 */
package account

import testsupport.*
import broker.account
import com.privenex.dse_globalone.R
import com.privenex.ui.ForgotPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BrokerRule

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    @get:Rule
    val broker = BrokerRule()

    /** Name and mobile of a customer: a temporary password goes to the mobile, changed at next sign-in. */
    @Test
    fun resetSendsTemporaryPassword() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        screen.type(R.id.et_name, "demo")
        // Typed without the leading zero.
        screen.type(R.id.etMobile, "500000001")
        screen.tap(R.id.btn_submit)
        // On success the screen closes itself.
        screen.waitFor("A temporary password was sent to your mobile")
        assertTrue(screen.isFinishing)
        val demo = broker.server.customers.getValue("1001")
        assertEquals("0500000001" to "Your temporary password is ${demo.password}", broker.server.account.outbox.last())
        // Login type 2 goes with the temporary password that must be changed at the next sign-in.
        assertEquals(2, demo.loginType)
    }

    @Test
    fun fieldsAreChecked() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // Checks run in field order: the name, then an empty mobile, then a too-short one, and
        // last the server lookup.
        screen.tap(R.id.btn_submit)
        screen.waitFor(screen.getString(R.string.enter_name))
        snackbarRunsOut()
        screen.type(R.id.et_name, "demo")
        screen.tap(R.id.btn_submit)
        screen.waitFor(screen.getString(R.string.enter_mobile_no))
        snackbarRunsOut()
        // Four digits are refused locally as not a valid number.
        screen.type(R.id.etMobile, "5000")
        screen.tap(R.id.btn_submit)
        screen.waitFor(screen.getString(R.string.enter_valid_mobile_no))
        snackbarRunsOut()
        // A well-formed but unknown number, so only the server can refuse it.
        screen.type(R.id.etMobile, "599999999")
        screen.tap(R.id.btn_submit)
        screen.waitFor("No customer has this name and mobile number")
    }

    @Test
    fun unreachableServerIsReported() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // The address is switched after the screen opens, so only the submit reaches the
        // unreachable server.
        val failure = unreachableServer()
        screen.type(R.id.et_name, "demo")
        screen.type(R.id.etMobile, "500000001")
        screen.tap(R.id.btn_submit)
        screen.waitFor(failure)
    }
}
