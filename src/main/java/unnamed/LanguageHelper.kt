/*
 * Keeps the app's settings in one private SharedPreferences file, behind typed getters and
 * setters. Every setter goes through put, which stores Boolean values as booleans, removes the key
 * for null and stores anything else, numbers included, as its string form. Getters read back
 * through get, or through flag for booleans, and parse numbers from the stored string. Getters
 * taking a nullable Context give their default when it is null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** The app's stored settings: session, customer, language and screen state. */
object LanguageHelper {
    private const val PREFS = "app_settings"
    private const val TOKEN = "token"
    private const val CLIENT_ID = "client_id"
    private const val LANGUAGE = "language"
    private const val LANGUAGE_CODE = "language_code"
    private const val LAST_ACTIVE = "last_active_time"
    private const val USER_TYPE = "user_type"

    /** Minutes of inactivity after which the session ends. */
    private const val DEFAULT_SESSION_TIMEOUT = 15L

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * getString gives the default when the key is missing, and the elvis covers a null context, so
     * getMarketId with nothing stored or with a null context returns "1".
     */
    private fun get(context: Context?, key: String, default: String = ""): String =
        context?.let { prefs(it).getString(key, default) } ?: default

    /**
     * Int values become strings, so setUserType(context, 3) stores "3" and getUserType turns it
     * back into 3.
     */
    private fun put(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            // Null removes the key rather than storing the text "null", so the next get returns
            // its default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory values at once, so a following get already sees the change,
        // and writes to disk in the background without reporting a result.
        editor.apply()
    }

    /**
     * Reads only keys that put stored as booleans; an absent key counts as false, so both intro
     * flags start false.
     */
    private fun flag(context: Context, key: String) = prefs(context).getBoolean(key, false)

    // Session token and customer
    fun getToken(context: Context?): String = get(context, TOKEN)
    /**
     * A null token removes the key, so getToken then returns "".
     */
    fun setToken(context: Context, token: String?) = put(context, TOKEN, token)
    fun getClientId(context: Context?): String = get(context, CLIENT_ID)
    fun setClientId(context: Context, clientId: String?) = put(context, CLIENT_ID, clientId)
    fun setUserId(context: Context, userId: Int) = put(context, "user_id", userId)
    fun setUserName(context: Context, userName: String?) = put(context, "user_name", userName)
    fun setUserEmail(context: Context, email: String?) = put(context, "user_email", email)
    fun setUserType(context: Context, userType: Any?) = put(context, USER_TYPE, userType)
    /**
     * A missing or non-numeric stored value gives 0.
     */
    fun getUserType(context: Context?): Int = get(context, USER_TYPE).toIntOrNull() ?: 0
    fun setCompanyId(context: Context, companyId: Any?) = put(context, "company_id", companyId)
    fun getMarketId(context: Context?): String = get(context, "market_id", "1")
    fun setMarketId(context: Context, marketId: String?) = put(context, "market_id", marketId)
    fun getClassification(context: Context?): String = get(context, "classification", "1")
    fun getFCMToken(context: Context?): String = get(context, "fcm_token")
    fun getIpAddress(context: Context?): String = get(context, "ip_address")
    fun getLoginStatus(context: Context?): Int = get(context, "login_status", "0").toInt()
    fun getServiceStatus(context: Context?): String = get(context, "service_status", "1")

    /**
     * An empty or absent value means nothing is saved and gives null; otherwise Gson parses the
     * stored JSON into SavedCredentials.
     */
    fun getSavedCredentials(context: Context): SavedCredentials? =
        get(context, "credentials").takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, SavedCredentials::class.java) }

    /**
     * Null removes the key, so getSavedCredentials then returns null.
     */
    fun saveCredentials(context: Context, credentials: SavedCredentials?) =
        put(context, "credentials", credentials?.let { Gson().toJson(it) })

    // Language: the locale ("en_US" or "ar") and the code sent to the server ("2" English, "1" Arabic)
    fun getLanguage(context: Context?): String = get(context, LANGUAGE, "en_US")
    fun setLanguage(context: Context, language: String) = put(context, LANGUAGE, language)
    fun getLanguageCode(context: Context?): String = get(context, LANGUAGE_CODE, "2")
    fun setLanguageCode(context: Context, code: String) = put(context, LANGUAGE_CODE, code)
    /**
     * Returns the same stored code as getLanguageCode, "2" when none is set.
     */
    fun getLanguageCodeEn(context: Context?): String = getLanguageCode(context)

    // Logo and profile image; empty means the bundled drawable
    fun getLogoUrl(context: Context?): String = get(context, "logo_url")
    fun getAvatarUri(context: Context?): String = get(context, "profile_image")

    // Session: the last activity time ("dd-MM-yyyy hh:mm:ss aa") against the timeout in minutes
    fun getSessionTimeout(context: Context?): Long = DEFAULT_SESSION_TIMEOUT
    /**
     * Stored as given; nothing here parses it, so the caller has to keep the date format named
     * above.
     */
    fun setLastActiveTime(context: Context, time: String) = put(context, LAST_ACTIVE, time)

    /** The last activity time; none yet counts as now. */
    fun getLastActiveTime(context: Context): String = get(context, LAST_ACTIVE, AppUtils.getCurrentDateTime())

    /** The signed-in user's name, the greeting of the home tab. */
    fun getUserName(context: Context): CharSequence = get(context, "user_name")
    fun setSessionState(context: Context, state: Int) = put(context, "session_state", state)

    /** Stores what the public-IP lookup returned. */
    fun setIpAddress(context: Context, ipAddress: String?) = put(context, "ip_address", ipAddress)

    // App and screen state
    fun setAppState(context: Context, state: Int) = put(context, "app_state", state)
    fun setStartupState(context: Context, state: Int) = put(context, "startup_state", state)
    fun setPageIndex(context: Context, index: Int) = put(context, "page_index", index)
    fun tabChanged(context: Context, changed: Boolean) = put(context, "tab_changed", changed)
    fun saveLastTab(context: Context, tab: Int) = put(context, "last_tab", tab)

    // Intro: shown once, and skipped later when the user ticked its check box (terms accepted)
    fun setIntroShown(context: Context, shown: Boolean) = put(context, "intro_shown", shown)
    fun isIntroShown(context: Context): Boolean = flag(context, "intro_shown")
    fun setIntroChecked(context: Context, checked: Boolean) = put(context, "intro_checked", checked)
    fun isIntroChecked(context: Context): Boolean = flag(context, "intro_checked")

    // Company settings from the company code (its first, second and third value): the server
    // address, the second value (stored, not read) and the logo
    fun getServerUrl(context: Context?): String = get(context, "first_value")
    fun setServerUrl(context: Context, url: String?) = put(context, "first_value", url)
    fun setSecondValue(context: Context, value: String?) = put(context, "second_value", value)
    fun setLogoUrl(context: Context, url: String?) = put(context, "logo_url", url)
}
