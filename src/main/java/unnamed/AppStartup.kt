/*
 * init keeps the Application for later reads, and application stays null until it runs;
 * setDefaultLocale changes the JVM-wide default Locale.
 */
package unnamed

import android.app.Application
import java.util.Locale

/** Process-wide set-up done when the application starts. */
object AppStartup {
    var application: Application? = null
        private set

    fun setDefaultLocale(locale: Locale) {
        Locale.setDefault(locale)
    }

    fun init(app: Application) {
        application = app
    }
}
