/*
 * Kotlin extensions that let screen tests wait, type and tap on an activity by view id, plus a
 * helper that makes the server unreachable. The waits go through waitUntil from testsupport.
 */
package account

import testsupport.*
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.Shadows.shadowOf
import testsupport.waitUntil

/** Waits until the screen shows [text]. */
fun Activity.waitFor(text: String) = waitUntil { shows(text) }

/** Waits until the screen starts another one and returns that intent. */
fun Activity.waitForNext(): Intent {
    var next: Intent? = null
    // Robolectric's nextStartedActivity removes the intent it returns, so each wait sees only
    // screens started since the last read.
    waitUntil { next = shadowOf(this).nextStartedActivity; next != null }
    return next!!
}

/**
 * setText fires the field's text watchers, just as typing would.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/**
 * The click listener runs at once; any server reply it triggers is left to the waits above.
 */
fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

/** Points the app at an address where no server answers (a stand-in started and stopped again); returns what the user is then told. */
fun unreachableServer(): String {
    val gone = broker.BrokerServer().start()
    val url = gone.url
    gone.stop()
    unnamed.ApiClient.baseUrl = url
    return "Failed to connect to /" + url.removePrefix("http://").trimEnd('/')
}
