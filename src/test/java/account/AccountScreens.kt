package account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import testsupport.waitUntil

/** True when the screen shows [text] in a TextView somewhere (a snackbar included). */
fun Activity.shows(text: String): Boolean = textsUnder(window.decorView).contains(text)

private fun textsUnder(root: View): List<String> =
    if (root is TextView) listOf(root.text.toString())
    else (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textsUnder(group.getChildAt(it)) } } ?: emptyList()

/** Waits until the screen shows [text]. */
fun Activity.waitFor(text: String) = waitUntil { shows(text) }

/** Waits until the screen starts another one and returns that intent. */
fun Activity.waitForNext(): Intent {
    var next: Intent? = null
    waitUntil { next = shadowOf(this).nextStartedActivity; next != null }
    return next!!
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
