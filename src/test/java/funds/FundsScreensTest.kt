/*
 * Checks the funds screens (withdrawal, share transfer, deposit and profile update) and the
 * session check behind the dashboard's More tab, all against the broker server the rule starts for
 * each test. Each test signs in as the default customer and keeps the Customer record, so
 * balances, holdings and profile fields can be read back from the server after a screen finishes.
 * The per-screen helpers build a screen, wait until the parts filled from the server are there,
 * and fill the common fields. That leaves each test to type the field under test and tap submit.
 * Tests that stop the server check that the screen shows the connection failure and does not
 * finish.
 */
package funds

import testsupport.*
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import broker.BrokerServer
import broker.accounts
import broker.funds
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.ui.DashboardActivity
import com.privenex.ui.DepositeFundActivity
import com.privenex.ui.SharTransferActivity
import com.privenex.ui.SignInActivity
import com.privenex.ui.UpdateProfileActivity
import com.privenex.ui.WithdrawFundsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.LanguageHelper
import testsupport.BrokerRule
import testsupport.waitUntil
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class FundsScreensTest {
    @get:Rule
    val broker = BrokerRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The whole record is kept: tests use its number for account lookups, and its fullName and
     * phone for the profile checks.
     */
    private lateinit var customer: BrokerServer.Customer

    @Before
    fun signIn() {
        customer = broker.signIn(app)
        // Past the screens' one-second guard against double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Shorthands for typing into and tapping a view by id on any activity.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Past a screen's one-second guard against double taps. */
    private fun pastTapGuard() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /** Deposit and withdraw, tapped on the More tab after the session has run out, go to sign-in instead. */
    @Test
    fun fundsEntriesOnMoreNeedALiveSession() {
        // Both entries run in one test. Each round signs in afresh, so the session is live again
        // when the dashboard is built.
        for (entry in listOf(R.id.llDepositFund, R.id.llWithdrawFunds)) {
            broker.signIn(app)
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            // The home tab's watch list has come: no answer of its is still on the way to replace the snackbar.
            waitUntil { rowsOf(dashboard.findViewById(R.id.rvWatchList)).isNotEmpty() }
            // Waits out the dashboard's tap guard so the tap on the tab is not dropped.
            pastTapGuard()
            dashboard.click(R.id.llSettings)
            // Moves the last active time 70 minutes back (70 × 60,000 ms), formatted with a
            // day-month-year, 12-hour pattern. This is done after the dashboard is up, so only the
            // entry tap meets the lapsed session.
            LanguageHelper.setLastActiveTime(dashboard, SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa").format(Date(System.currentTimeMillis() - 70 * 60_000L)))
            // The More tab's view is the top of the dashboard's fragment stack; the entry is found
            // in it and tapped.
            dashboard.fragmentStack!!.peek().requireView().findViewById<View>(entry).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The tap must start sign-in, which Robolectric records as the next started activity,
            // and must show the timeout message.
            assertEquals(SignInActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
            assertTrue(dashboard.shows(app.getString(R.string.session_time_out)))
            // Lets this round's snackbar run out, so the next round's message shows instead of
            // queuing behind it.
            snackbarRunsOut()
        }
    }

    private fun withdrawScreen(): WithdrawFundsActivity {
        val activity = Robolectric.buildActivity(WithdrawFundsActivity::class.java).setup().get()
        // Waits for the account-type and currency spinners to have rows; an adapter that is not
        // set yet counts as 0.
        waitUntil { listOf(R.id.accType, R.id.spinner_currency).all { (activity.findViewById<Spinner>(it).adapter?.count ?: 0) > 0 } }
        layOut(activity)
        // Picks bank transfer before the bank fields are filled, so every withdrawal test starts
        // on that method with all its fields set.
        activity.click(R.id.rdbBank_Transfer)
        mapOf(R.id.edtFullName to "Demo Customer", R.id.edtBankName to "Harbour Bank", R.id.edtBankCountry to "Oman",
            R.id.edtAccNo to "0012345", R.id.edtIBAN to "OM810180000001299123456").forEach { (id, text) -> activity.type(id, text) }
        return activity
    }

    /**
     * Reads the server's cash figure, which the withdrawal tests compare before and after a
     * submit.
     */
    private fun cash() = broker.server.accounts.cash(customer.number, 1, 1)

    @Test
    fun aBankWithdrawalIsSentAndTakenFromTheBalance() {
        val activity = withdrawScreen()
        val before = cash()
        // The 2500 typed into edtRemark is the amount that leaves the balance, as the check below
        // shows.
        activity.type(R.id.edtRemark, "2500")
        activity.click(R.id.btnSubmit)

        waitUntil { activity.isFinishing }
        // The balance must fall by exactly 2500, with 0.001 allowed for floating-point error, and
        // the server must have logged exactly one withdraw request.
        assertEquals(before - 2500, cash(), 0.001)
        assertEquals("withdraw", broker.server.funds.requests.single().kind)
    }

    @Test
    fun aBankWithdrawalNeedsTheBankName() {
        val activity = withdrawScreen()
        // Clears the bank name that withdrawScreen filled, so the screen's own check stops the
        // submit and the request log stays empty.
        activity.type(R.id.edtBankName, "")
        activity.type(R.id.edtRemark, "2500")
        activity.click(R.id.btnSubmit)

        waitUntil { activity.shows(app.getString(R.string.enter_bank_name)) }
        assertTrue(broker.server.funds.requests.isEmpty())
    }

    @Test
    fun theServerRefusesAWithdrawalAboveTheBalance() {
        val activity = withdrawScreen()
        val before = cash()
        // 10,000,000 is above the customer's balance. The message is the server's refusal text,
        // and the balance stays as it was.
        activity.type(R.id.edtRemark, "10000000")
        activity.click(R.id.btnSubmit)

        waitUntil { activity.shows("The amount is more than your available balance") }
        assertEquals(before, cash(), 0.001)
    }

    /** The full-balance box, ticked and then unticked by a switch of the method, sends the typed amount. */
    @Test
    fun switchingTheMethodUnticksTheFullBalance() {
        val activity = withdrawScreen()
        val before = cash()
        // Ticks full balance and then switches the method with rdbCheck. The box must come back
        // unticked, so the 2500 typed afterward is the amount the server takes.
        activity.click(R.id.chkRemark)
        activity.click(R.id.rdbCheck)
        assertTrue(!activity.findViewById<CheckBox>(R.id.chkRemark).isChecked)
        activity.type(R.id.edtRemark, "2500")
        activity.click(R.id.btnSubmit)

        waitUntil { activity.isFinishing }
        assertEquals(before - 2500, cash(), 0.001)
    }

    @Test
    fun aWithdrawalThatCannotBeSentSaysWhy() {
        val activity = withdrawScreen()
        // The server stops after the screen has loaded its spinners, so only the submit meets the
        // refused connection.
        broker.server.stop()
        activity.type(R.id.edtRemark, "2500")
        activity.click(R.id.btnSubmit)
        waitUntil { activity.showsFailure() }
    }

    private fun shareScreen(): SharTransferActivity {
        val activity = Robolectric.buildActivity(SharTransferActivity::class.java).setup().get()
        // The screen is ready once its security label starts with ALPHA, the holding loaded from
        // the server.
        waitUntil { activity.findViewById<TextView>(R.id.tvSecurity).text.startsWith("ALPHA") }
        return activity
    }

    @Test
    fun aShareTransferIsListedThenSent() {
        val activity = shareScreen()
        // Leading zeros are dropped as the text is set: "007" must read back as "7".
        activity.type(R.id.edtShares, "007")
        assertEquals("7", activity.findViewById<EditText>(R.id.edtShares).text.toString())
        activity.type(R.id.edtShares, "100")
        activity.click(R.id.btnSave)
        // Save only lists the entry on the screen; the transfer goes to the server on submit.
        assertTrue(rowWith(activity.findViewById<RecyclerView>(R.id.rvShares), "100") != null)

        activity.click(R.id.btnSubmit)
        // A second quick tap, before the answer, sends nothing more.
        activity.click(R.id.btnSubmit)
        waitUntil { activity.isFinishing }
        // The server answers in turn: once it has answered this, it has answered all the screen sent.
        URL(broker.server.url).readText()
        // The holding starts at 1,000 shares (see the refusal test below), so sending 100 leaves
        // 900; a second transfer from the double tap would leave less.
        assertEquals(900L, broker.server.accounts.shares(customer.number, "ALPHA"))
    }

    @Test
    fun anEntryIsListedWhenTheSecuritiesCouldNotBeLoaded() {
        // With the server down before the screen opens, no securities load, yet saving must still
        // list the entry.
        broker.server.stop()
        val activity = Robolectric.buildActivity(SharTransferActivity::class.java).setup().get()
        activity.type(R.id.edtShares, "100")
        activity.click(R.id.btnSave)
        assertTrue(rowWith(activity.findViewById<RecyclerView>(R.id.rvShares), "100") != null)
    }

    /** An edit follows its row when an earlier row is deleted. */
    @Test
    fun anEditFollowsItsRowPastADeletedOne() {
        val activity = shareScreen()
        val list = activity.findViewById<RecyclerView>(R.id.rvShares)
        // Adds rows for 100 and 200, waiting out the tap guard between the saves so the second is
        // not dropped.
        for (count in listOf("100", "200")) {
            activity.type(R.id.edtShares, count)
            activity.click(R.id.btnSave)
            pastTapGuard()
        }
        // Starts editing the 200 row, then deletes the earlier 100 row and confirms in the dialog.
        // Saving 300 must replace the 200 row, now in first place, and not the removed one.
        rowWith(list, "200")!!.findViewById<View>(R.id.tvShareEdit).performClick()
        rowWith(list, "100")!!.findViewById<View>(R.id.tvShareDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.type(R.id.edtShares, "300")
        activity.click(R.id.btnSave)

        // The first two texts of each row are the security and the count, so only ALPHA with 300
        // may remain.
        assertEquals(listOf(listOf("ALPHA", "300")), rowsOf(list).map { textsIn(it).take(2) })
    }

    @Test
    fun anEditedEntryKeepsItsDirection() {
        val activity = shareScreen()
        val list = activity.findViewById<RecyclerView>(R.id.rvShares)
        // Sets the to-market direction before saving. After the edit, the row for 60 must still
        // show the to_market text.
        activity.click(R.id.rdbToMarket)
        activity.type(R.id.edtShares, "100")
        activity.click(R.id.btnSave)
        pastTapGuard()
        rowWith(list, "100")!!.findViewById<View>(R.id.tvShareEdit).performClick()
        activity.type(R.id.edtShares, "60")
        activity.click(R.id.btnSave)

        assertTrue(textsIn(rowWith(list, "60")!!).contains(app.getString(R.string.to_market)))
    }

    @Test
    fun aShareTransferNeedsAShareCount() {
        val activity = shareScreen()
        // Saving with no count shows the screen's own message.
        activity.click(R.id.btnSave)
        waitUntil { activity.shows(app.getString(R.string.enter_no_shares)) }
    }

    @Test
    fun theServerRefusesMovingOutMoreSharesThanHeld() {
        val activity = shareScreen()
        // 5000 is more than the 1,000 held. The server refuses on submit, and the holding stays at
        // 1,000.
        activity.type(R.id.edtShares, "5000")
        activity.click(R.id.btnSave)
        activity.click(R.id.btnSubmit)

        waitUntil { activity.shows("You hold fewer shares than you want to transfer out of the market") }
        assertEquals(1_000L, broker.server.accounts.shares(customer.number, "ALPHA"))
    }

    private fun profileScreen(): UpdateProfileActivity {
        val activity = Robolectric.buildActivity(UpdateProfileActivity::class.java).setup().get()
        // The screen is ready once the name field shows the customer's full name loaded from the
        // server. The helper then sets the address and taps rdbFemale_Prof for every profile test.
        waitUntil { activity.findViewById<EditText>(R.id.edtFullName).text.toString() == customer.fullName }
        activity.type(R.id.edtAddress, "12 Harbour Road")
        activity.click(R.id.rdbFemale_Prof)
        return activity
    }

    @Test
    fun aProfileChangeIsSentAndShownNextTime() {
        val activity = profileScreen()
        activity.type(R.id.edtPhone, "0500000002")
        activity.click(R.id.btnSubmit)

        waitUntil { activity.isFinishing }
        // The server changed the shared Customer record, so its phone can be read directly. A
        // fresh screen must then load the new address.
        assertEquals("0500000002", customer.phone)
        val again = Robolectric.buildActivity(UpdateProfileActivity::class.java).setup().get()
        waitUntil { again.findViewById<EditText>(R.id.edtAddress).text.toString() == "12 Harbour Road" }
    }

    @Test
    fun aProfileChangeNeedsAValidEmail() {
        val activity = profileScreen()
        // An email with no @ fails the screen's own check, and funds.requests stays empty.
        activity.type(R.id.edtEmail, "demo.example.com")
        activity.click(R.id.btnSubmit)

        waitUntil { activity.shows(app.getString(R.string.enter_valid_email)) }
        assertTrue(broker.server.funds.requests.isEmpty())
    }

    private fun depositScreen(): DepositeFundActivity {
        // Grants the media and storage permissions from AppConstants before the screen is built.
        shadowOf(app).grantPermissions(*AppConstants.mediaPermissions, *AppConstants.storagePermissions)
        val activity = Robolectric.buildActivity(DepositeFundActivity::class.java).setup().get()
        waitUntil { (activity.findViewById<Spinner>(R.id.spinnerAccountType).adapter?.count ?: 0) > 0 }
        return activity
    }

    /** Picks a receipt picture from the gallery, as the customer does. */
    private fun attachReceipt(activity: DepositeFundActivity) {
        val receipt = Uri.parse("content://receipts/receipt.png")
        // Encodes a blank 40 by 30 RGB PNG in memory and registers it under the content URI, so
        // the screen reads real image bytes when it opens the picked result.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStream(receipt, ByteArrayInputStream(png.toByteArray()))

        // The gallery option starts an activity for a result; the test answers that request with
        // RESULT_OK and the receipt URI.
        activity.click(R.id.btnChooseImage)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOptionGallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(receipt))
    }

    /**
     * Uses native graphics so that the PNG bytes are decoded as a real bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDepositWithAReceiptPictureIsSent() {
        val activity = depositScreen()
        attachReceipt(activity)
        activity.click(R.id.btnSubmit)

        waitUntil { activity.isFinishing }
        assertEquals("deposit", broker.server.funds.requests.single().kind)
        // The single deposit request must carry AccountType "1" among its details.
        assertEquals("1", broker.server.funds.requests.single().details["AccountType"])
    }

    @Test
    fun aDepositNeedsAPicture() {
        val activity = depositScreen()
        // Submitting without a picture shows the screen's own message.
        activity.click(R.id.btnSubmit)
        waitUntil { activity.shows(app.getString(R.string.please_upload_image)) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDepositThatCannotBeSentSaysWhy() {
        val activity = depositScreen()
        attachReceipt(activity)
        broker.server.stop()
        activity.click(R.id.btnSubmit)
        waitUntil { activity.showsFailure() }
    }

    @Test
    fun aDepositScreenSaysWhenItsAccountTypesCannotBeLoaded() {
        // With the server stopped before the screen is built, loading the account types must show
        // the connection failure.
        broker.server.stop()
        val activity = Robolectric.buildActivity(DepositeFundActivity::class.java).setup().get()
        waitUntil { activity.showsFailure() }
    }
}
