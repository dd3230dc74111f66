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
import testsupport.BrokerRule
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    @get:Rule
    val broker = BrokerRule()

    /** "I don't have an account": an individual's application with the chosen gender. */
    private fun newAccountForm(): RegistrationActivity {
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        screen.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        screen.findViewById<Spinner>(R.id.spAccountType).setSelection(1, false)
        waitUntil { screen.mode == 1 }
        screen.type(R.id.etFullName, "Sara Haddad")
        screen.type(R.id.etEmail, "sara@example.com")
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
        assertEquals(listOf("individual", "+962791234567", "2"), listOf(sent["Kind"], sent["Phone"], sent["Gender"]))
    }

    @Test
    fun anInvalidEmailIsNotSent() {
        val screen = newAccountForm()
        screen.tap(R.id.rdbFemale)
        screen.type(R.id.etEmail, "name-at-example")
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.enter_valid_email))
        assertTrue(broker.server.account.registrations.isEmpty())
        screen.type(R.id.etEmail, "name@example.com")
        screen.tap(R.id.btnSubmit)
        screen.waitFor("Your registration request was received. We will contact you soon")
        assertEquals("name@example.com", broker.server.account.registrations.single()["Email"])
    }

    @Test
    fun genderIsRequired() {
        val screen = newAccountForm()
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.select_gender))
    }

    /** An existing customer's number must go with the customer's own mobile. */
    @Test
    fun existingCustomerNeedsOwnMobile() {
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        screen.tap(R.id.btnSubmit)
        screen.waitFor(screen.getString(R.string.enter_cust_no))
        screen.type(R.id.etCustomerNo, "1001")
        screen.type(R.id.etMobile, "599999999")
        screen.tap(R.id.btnSubmit)
        screen.waitFor("No customer has this customer number and mobile number")
    }
}
