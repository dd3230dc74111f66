/*
 * Drives the registration screen under Robolectric and checks what each kind of application sends
 * to the rule's server or shows to the user. The activity built without touching the account-type
 * spinner takes a customer number and mobile. newAccountForm moves the spinner to entry 1, waits
 * for mode 1, and fills the fields every new applicant shares. Each test then picks a gender or
 * the corporate type, taps submit, and reads the recorded registrations or waits for a message.
 * Between two messages the snackbar must run out, or the next message cannot be waited for.
 */
package account

import testsupport.*
import android.view.View
import android.widget.Spinner
import broker.account
import com.privenex.dse_globalone.R
import com.privenex.ui.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import android.os.Looper
import testsupport.BrokerRule
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    /**
     * Each test gets its own rule, so the registrations list starts empty and a single() call
     * finds exactly the one request the test caused.
     */
    @get:Rule
    val broker = BrokerRule()

    /** "I don't have an account": an individual's application with the chosen gender. */
    private fun newAccountForm(controller: ActivityController<RegistrationActivity> = Robolectric.buildActivity(RegistrationActivity::class.java).setup()): RegistrationActivity {
        // A controller can be passed in, so the form can be filled again on the instance that
        // recreate() made.
        val screen = controller.get()
        // Gives the window a fixed 1080x1920 layout, so the views have sizes and positions before
        // they are typed into or tapped.
        screen.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Selection 1 picks the new-account application. The screen changes mode on its own, so
        // the fields are typed only once mode reads 1.
        screen.findViewById<Spinner>(R.id.spAccountType).setSelection(1, false)
        waitUntil { screen.mode == 1 }
        screen.type(R.id.etFullName, "Sara Haddad")
        screen.type(R.id.etEmail, "sara@example.com")
        // The mobile is typed without a country code. The first test expects the app to send it
        // with the code in front.
        screen.type(R.id.etMobile, "791234567")
        screen.type(R.id.etAddress, "Amman")
        return screen
    }

    @Test
    fun individualRegistrationIsSent() {
        val screen = newAccountForm()
        screen.tap(R.id.rdbFemale)
        screen.tap(R.id.btnSubmit)
        screen.waitFor("Your registration request was received. We will contact you soon")
        assertTrue(screen.isFinishing)
        val sent = broker.server.account.registrations.single()
        // 791234567 goes out as +962791234567, and the female choice is sent as gender "2".
        assertEquals(listOf("individual", "+962791234567", "2"), listOf(sent["Kind"], sent["Phone"], sent["Gender"]))
    }

    @Test
    fun anInvalidEmailIsNotSent() {
        val screen = newAccountForm()
        screen.tap(R.id.rdbFemale)
        screen.type(R.id.etEmail, "name-at-example")
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.enter_valid_email))
        // Lets the email error's snackbar time out, so the later success message can show and be
        // waited for.
        snackbarRunsOut()
        // A rejected email sends nothing, and correcting it then lets the same form go through.
        assertTrue(broker.server.account.registrations.isEmpty())
        screen.type(R.id.etEmail, "name@example.com")
        screen.tap(R.id.btnSubmit)
        screen.waitFor("Your registration request was received. We will contact you soon")
        assertEquals("name@example.com", broker.server.account.registrations.single()["Email"])
    }

    @Test
    fun genderIsRequired() {
        val screen = newAccountForm()
        // The form is complete except for the gender, so the gender is the one field asked for.
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.select_gender))
    }

    /** An existing customer's number must go with the customer's own mobile. */
    @Test
    fun existingCustomerNeedsOwnMobile() {
        // Without the spinner change, the screen asks for the existing customer's number first.
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.enter_cust_no))
        snackbarRunsOut()
        screen.type(R.id.etCustomerNo, "1001")
        // The server holds no customer 1001 with this mobile, so the pair is refused with the
        // server's message.
        screen.type(R.id.etMobile, "599999999")
        screen.tap(R.id.btnSubmit)
        screen.waitFor("No customer has this customer number and mobile number")
    }

    /** The gender chosen before the screen was recreated (e.g. on rotation) is the one sent. */
    @Test
    fun chosenGenderSurvivesRecreation() {
        val controller = Robolectric.buildActivity(RegistrationActivity::class.java).setup()
        // The gender is tapped only before recreate(). Filling the form again afterwards types the
        // fields but picks no gender, so a "2" at the server can only come from the saved state.
        newAccountForm(controller).tap(R.id.rdbFemale)
        controller.recreate()
        newAccountForm(controller).tap(R.id.btnSubmit)
        // Submitting finishes without a message the test waits on, so it waits for the request
        // itself.
        waitUntil { broker.server.account.registrations.isNotEmpty() }
        assertEquals("2", broker.server.account.registrations.single()["Gender"])
    }

    /** Each of the three applications tells the user when the server is out of reach. */
    @Test
    fun unreachableServerIsReported() {
        // The returned text is the message each screen is expected to show once its request cannot
        // reach the server.
        val failure = unreachableServer()
        val existing = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        existing.type(R.id.etCustomerNo, "1001")
        existing.type(R.id.etMobile, "500000001")
        // Three separate activities are built, so each kind of application is submitted from its
        // own screen.
        val individual = newAccountForm()
        individual.tap(R.id.rdbMale)
        val business = newAccountForm()
        // The corporate choice turns the form into the business form, whose fields the loop below
        // fills.
        business.tap(R.id.rdbCorporate)
        for ((id, text) in listOf(R.id.etBusinessEntity to "Haddad Trading", R.id.etEmail to "info@example.com", R.id.etMobile to "791234567",
                R.id.etAddress to "Amman", R.id.etContactName to "Sara Haddad", R.id.etContactPhone to "771234567", R.id.etContactEmail to "sara@example.com"))
            business.type(id, text)
        for (screen in listOf(existing, individual, business)) {
            screen.tap(R.id.btnSubmit)
            screen.waitFor(failure)
            // The snackbar times out before the next screen's can show
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }
    }
}
