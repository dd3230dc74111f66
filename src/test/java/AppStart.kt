import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import broker.BrokerServer
import com.privenex.ui.FirstActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiClient
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (see README), not a test: starts the broker stand-in, launches the launcher
 * activity under Robolectric, lets the app run through its own timers and screen changes, then
 * prints the screen it ends on and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Started first, so that both addresses below can point at it.
        val server = BrokerServer().start()
        ApiClient.baseUrl = server.url
        ApiClient.ipLookupUrl = server.url
        var activity: Activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        // start.seconds sets the run length, 20 by default. At ten steps a second, 20 gives 200
        // steps.
        val seconds = (System.getProperty("start.seconds") ?: "20").toInt()
        repeat(seconds * 10) {
            // Moves the looper's clock 100 ms and runs whatever falls due, so splash delays and
            // timers pass without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Gives background threads, such as network calls, real time to answer; the looper
            // then delivers their results.
            Thread.sleep(20)
            // Reading the intent takes it from the queue, so each started screen is built only
            // once.
            val next: Intent? = shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                // Setup runs create, start and resume. The previous activity is not finished; it
                // is just no longer watched.
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
        }
        // Only a dialog that is still showing counts; otherwise the activity's window is used.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}" + (dialog?.let { " (with a dialog)" } ?: ""))
        println("Title: ${activity.title}")
        // The activity's texts are printed even when a dialog covers them.
        texts(activity.window.decorView).forEach { println("  $it") }
        dialog?.let { d -> println("Dialog:"); texts(d.window!!.decorView).forEach { println("  $it") } }
        val file = File(System.getProperty("start.png") ?: "target/start-screen.png")
        // coerceAtLeast(1) is needed because createBitmap refuses a zero width or height, as a
        // window that was never laid out would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The quality of 100 has no effect for PNG, which is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
        server.stop()
    }

    /**
     * Walks the view tree depth first in child order. A hidden view hides its whole subtree, and
     * blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
