/*
 * Finds what a screen shows by walking its view tree: the tree is flattened parents first,
 * TextView texts are collected from it, and the screen checks and row lookups match against those
 * texts. rowsOf lays a RecyclerView out first, because the list creates row views only during
 * layout.
 */
package testsupport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** [root] and every view under it, parents first. */
fun viewsIn(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsIn(group.getChildAt(it)) } } ?: emptyList())

/** The texts of every TextView under [root], e.g. a snackbar's message in the activity's window. */
fun textsIn(root: View): List<String> = viewsIn(root).filterIsInstance<TextView>().map { it.text.toString() }

/** True when the screen shows [text] somewhere, e.g. in a snackbar. */
fun Activity.shows(text: String): Boolean = textsIn(window.decorView).contains(text)

/** The screen shows why the broker could not be reached (its address refused the connection). */
fun Activity.showsFailure(): Boolean = textsIn(window.decorView).any { it.startsWith("Failed to connect") }

/**
 * Lets the snackbar on screen run out its time, so that the next one shows at once: under Robolectric a
 * snackbar that replaces one still showing now and then never appears.
 */
fun snackbarRunsOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

/** The rows a RecyclerView shows, after laying it out on a phone-sized area. */
fun rowsOf(list: RecyclerView): List<View> {
    // The 4000-pixel height lets the list create more rows than a 1920-pixel screen would hold.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    // Only rows the list has created as children are returned, so rows past the laid-out area are
    // not found.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The row showing [text]. */
fun rowWith(list: RecyclerView, text: String): View? = rowsOf(list).firstOrNull { textsIn(it).contains(text) }
