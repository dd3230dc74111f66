package account

import testsupport.*
import android.content.Intent
import com.privenex.dse_globalone.R
import com.privenex.ui.ChangePasswordActivity
import com.privenex.ui.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BrokerRule

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    @get:Rule
    val broker = BrokerRule()

    /**
     * isFrom 1 is the forced change after sign-in; 0 is the ordinary one.
     */
    private fun changeScreen(customer: String, isFrom: Int): ChangePasswordActivity {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        broker.signIn(context, customer)
        val intent = Intent(context, ChangePasswordActivity::class.java).putExtra("isFrom", isFrom)
        return Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
    }

    /**
     * Fills the fields in the order current, new, confirm, then submits them all at once.
     */
    private fun ChangePasswordActivity.fill(old: String, new: String, confirm: String) {
        type(R.id.menuUsername, old)
        type(R.id.NewPassword, new)
        type(R.id.ConfirmPassword, confirm)
        tap(R.id.submitButton)
    }

    /** The forced change after sign-in: the new password holds from the next sign-in, which goes straight in. */
    @Test
    fun forcedChangeReturnsToSignIn() {
        // Customer 2002 starts with the password first123 and a login type that forces the change.
        val screen = changeScreen("2002", 1)
        screen.fill("first123", "second456", "second456")
        assertEquals(SignInActivity::class.java.name, screen.waitForNext().component!!.className)
        val customer = broker.server.customers.getValue("2002")
        // Compared as a pair, so a failure shows both values. Login type 0 is the one that needs
        // no further change.
        assertEquals("second456" to 0, customer.password to customer.loginType)
    }

    @Test
    fun passwordsAreChecked() {
        val screen = changeScreen("1001", 0)
        screen.fill("", "", "")
        screen.waitFor(screen.getString(R.string.enter_name))
        // The snackbar must be gone before the next check, or waitFor could match the old message.
        snackbarRunsOut()
        // Customer 1001's current password is demo123; here the two new ones differ.
        screen.fill("demo123", "new12345", "new54321")
        screen.waitFor(screen.getString(R.string.password_must_be_same))
        snackbarRunsOut()
        // Matching new passwords with a wrong current one get past the local checks and reach the
        // server, which refuses them.
        screen.fill("wrong", "new12345", "new12345")
        screen.waitFor("The current password is not correct")
        // A refused change keeps the screen open.
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun unreachableServerIsReported() {
        val screen = changeScreen("1001", 0)
        val failure = unreachableServer()
        screen.fill("demo123", "new12345", "new12345")
        screen.waitFor(failure)
    }
}
