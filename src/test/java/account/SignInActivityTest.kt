/*
 * Checks where the sign-in screen leads for each kind of account, what it keeps on the device, and
 * what it tells the user, all against the rule's server. signIn builds a fresh SignInActivity,
 * types the user name and password, sets remember-me, taps sign in and returns the screen. The
 * caller then waits for the next started screen or for a message. Tests set server state, such as
 * the latest version or a failing endpoint, before the screen is built, because the version check
 * runs when the screen starts.
 */
package account

import testsupport.*
import android.provider.Settings
import android.widget.CheckBox
import android.widget.EditText
import com.privenex.dse_globalone.R
import com.privenex.ui.ChangePasswordActivity
import com.privenex.ui.DashboardActivity
import com.privenex.ui.OTPActivity
import com.privenex.ui.SignInActivity
import broker.account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.BrokerRule
import testsupport.waitUntil
import unnamed.LanguageHelper

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    @get:Rule
    val broker = BrokerRule()

    /** A device has an Android id, which sign-in sends; Robolectric's has none until set. */
    @Before
    fun deviceId() {
        // Runs before every test, so each sign-in request carries this fixed device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    private fun signIn(user: String, password: String, remember: Boolean = false): SignInActivity {
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        screen.type(R.id.etUsername, user)
        screen.type(R.id.etPassword, password)
        // The box is set directly instead of tapped, so its state is exact whatever its default
        // is.
        screen.findViewById<CheckBox>(R.id.cbRememberMe).isChecked = remember
        screen.tap(R.id.btnSignIn)
        return screen
    }

    /** A plain customer goes to the dashboard with a session; remember me fills the form next time. */
    @Test
    fun signInOpensDashboard() {
        val next = signIn("demo", "demo123", remember = true).waitForNext()
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        val context = RuntimeEnvironment.getApplication()
        // Sign-in stores the client id and a token. The server maps that token back to the same
        // customer, 1001, so the stored session is a live one.
        assertEquals("1001", LanguageHelper.getClientId(context))
        assertEquals("1001", broker.server.tokens[LanguageHelper.getToken(context)])

        // A new instance shows the remembered user name, because remember = true was used above.
        val again = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertEquals("demo", again.findViewById<EditText>(R.id.etUsername).text.toString())
    }

    /** A customer whose login needs a code goes to the code screen, with the code's lifetime. */
    @Test
    fun signInWithOtpOpensCodeScreen() {
        val next = signIn("otpuser", "otp12345").waitForNext()
        assertEquals(OTPActivity::class.java.name, next.component!!.className)
        // The code screen gets the server's code lifetime as the sessiontime extra. The default of
        // 0 stands for a missing extra.
        assertEquals(broker.server.account.otpSeconds, next.getLongExtra("sessiontime", 0))
        // Exactly one code was issued by this sign-in.
        assertEquals(1, broker.server.account.otps.size)
    }

    /** A customer who must change the password goes to the password change first. */
    @Test
    fun signInWithForcedChangeOpensChangePassword() {
        val next = signIn("newuser", "first123").waitForNext()
        assertEquals(ChangePasswordActivity::class.java.name, next.component!!.className)
        // isFrom 1 tells the password change screen that it was opened from sign-in.
        assertEquals(1, next.getIntExtra("isFrom", 0))
    }

    @Test
    fun wrongPasswordIsRefused() {
        signIn("demo", "wrong").waitFor("The user name or password is not correct")
    }

    @Test
    fun emptyFieldsAreAskedFor() {
        // With both fields empty, only the user name is asked for. The password is asked for once
        // a user name is given.
        val screen = signIn("", "")
        screen.waitFor(screen.getString(R.string.enter_name))
        // The first snackbar has to time out before the second message can show.
        snackbarRunsOut()
        screen.type(R.id.etUsername, "demo")
        screen.tap(R.id.btnSignIn)
        screen.waitFor(screen.getString(R.string.enter_pass))
    }

    /** A newer version on the server brings the update dialog; Later lets the customer sign in. */
    @Test
    fun newerVersionAsksToUpdate() {
        // Set before the screen is built, so the version check at start sees the newer version.
        broker.server.account.latestVersion = "1.7"
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The dialog shows only after the check's answer arrives, so the test waits for it.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("A new version is available", dialog.findViewById<android.widget.TextView>(R.id.tvUpdateTitle).text.toString())
        dialog.findViewById<android.view.View>(R.id.btnLater).performClick()
        // Later closes the dialog at once, and the form still works afterwards.
        assertFalse(dialog.isShowing)
        screen.type(R.id.etUsername, "demo")
        screen.type(R.id.etPassword, "demo123")
        screen.tap(R.id.btnSignIn)
        assertEquals(DashboardActivity::class.java.name, screen.waitForNext().component!!.className)
    }

    /** A two-digit minor number is compared as a number: 1.10 is newer than the installed 1.6. */
    @Test
    fun twoDigitMinorVersionIsNewer() {
        // Compared as text, "1.10" would sort before "1.6". The dialog showing proves that 10 is
        // compared with 6 as numbers.
        broker.server.account.latestVersion = "1.10"
        Robolectric.buildActivity(SignInActivity::class.java).setup()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    }

    /** An error answer to the version check does not stop a tap on sign in. */
    @Test
    fun versionCheckErrorDoesNotStopSignIn() {
        // Only the version check's endpoint fails. Sign-in itself still reaches the dashboard.
        broker.server.post("AppMobileConfigurations") { error("The configuration is not available") }
        assertEquals(DashboardActivity::class.java.name, signIn("demo", "demo123").waitForNext().component!!.className)
    }

    /** With the server out of reach, a tap on sign in still tries to sign in and says why it failed. */
    @Test
    fun unreachableServerIsReported() {
        val failure = unreachableServer()
        signIn("demo", "demo123").waitFor(failure)
    }
}
