/*
 * Gives each test its own broker server and points the app's ApiClient at it, then stops the
 * server after the test. signIn writes a session into the app's preferences so screens start
 * signed in. waitUntil is the polling loop the screen tests use to let server answers reach the
 * main looper.
 */
package testsupport

import android.content.Context
import android.os.Looper
import broker.BrokerServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import unnamed.AppUtils
import unnamed.LanguageHelper

/** Starts the broker stand-in for a test and points the app at it. */
class BrokerRule : ExternalResource() {
    /**
     * Set in before; reading it outside a test's run fails because it is lateinit.
     */
    lateinit var server: BrokerServer

    override fun before() {
        // Snackbars queue behind the one a finished test left showing (the manager is process-wide): start with none
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // Both the API and the IP lookup go to this one server.
        server = BrokerServer().start()
        ApiClient.baseUrl = server.url
        ApiClient.ipLookupUrl = server.url
    }

    override fun after() = server.stop()

    /** Stores a session for the customer, as signing in does. */
    fun signIn(context: Context, number: String = "1001"): BrokerServer.Customer {
        // getValue throws for a number the server does not hold, so only its seeded customers can
        // sign in.
        val customer = server.customers.getValue(number)
        LanguageHelper.setToken(context, server.issueToken(customer))
        LanguageHelper.setClientId(context, customer.number)
        LanguageHelper.setUserName(context, customer.fullName)
        LanguageHelper.setUserType(context, customer.roleId)
        // Marks the customer active now, so screens see a live session.
        LanguageHelper.setLastActiveTime(context, AppUtils.getCurrentDateTime())
        return customer
    }
}

/** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    // The condition is checked before the deadline, so one that already holds returns at once.
    // Each miss idles the main looper and sleeps 10 ms so background answers can arrive.
    while (!condition()) {
        assertTrue("condition not met in time", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
