/*
 * Turns the stored language into a Locale and returns contexts whose resources use it. setLocale
 * with a language argument stores it first, so later calls without one pick it up.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the stored app language ("en_US" or "ar") to contexts. */
object LocaleHelper {

    fun getLanguage(context: Context): String = LanguageHelper.getLanguage(context)

    fun getLocale(context: Context): Locale = toLocale(getLanguage(context))

    /** A context whose resources use the stored language. */
    fun setLocale(context: Context): Context = update(context, getLanguage(context))

    /** Stores the language and applies it. */
    fun setLocale(context: Context, language: String): Context {
        LanguageHelper.setLanguage(context, language)
        return update(context, language)
    }

    /**
     * Splits on "_": "en_US" gives language en and country US, while "ar" gives language ar alone.
     */
    private fun toLocale(language: String): Locale {
        val parts = language.split("_")
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
    }

    private fun update(context: Context, language: String): Context {
        val locale = toLocale(language)
        Locale.setDefault(locale)
        // Works on a copy, so the passed context is left unchanged and only the returned one, with
        // its text direction set from the locale, uses the language.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
