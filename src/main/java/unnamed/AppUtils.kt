/*
 * Stateless helpers shared by the screens: validation, device and version info, date handling,
 * connectivity checks and snackbars, screen transitions, dialogs and the public-IP lookup.
 * Transitions depend on LanguageHelper's stored language, mirroring slides for Arabic. The
 * time-difference check compares getCurrentDateTime with LanguageHelper's stored last-active time
 * in one shared pattern. checkInternetAndSync is the asynchronous path: it skips the call when
 * offline and lets ApiCallback store the looked-up IP through LanguageHelper. fetchPublicIp is a
 * separate, blocking route to an IP service.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.privenex.dse_globalone.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

object AppUtils {

    @JvmField
    val EMAIL_PATTERN =
        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

    /**
     * The keyboard counts as open when the visible frame's bottom sits more than 128dp above the
     * root view's bottom. For example, at density 2.75 the threshold is 352 px.
     */
    fun isKeyboardOpen(rootView: View): Boolean {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = rootView.bottom - r.bottom
        val margin = 128 * rootView.resources.displayMetrics.density
        return heightDiff > margin
    }

    fun getVersionTag(): String {
        // This is a fixed string, independent of the package versionName that getNumericVersion
        // reads.
        return "1.6-sample_client"
    }

    fun getNumericVersion(context: Context?): String {
        return try {
            // A null context throws NullPointerException here, and the catch below does not handle
            // it.
            var versionName: String = context!!.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Strips letters and hyphens, so "2.0.1-rc" becomes "2.0.1".
            versionName = versionName.replace("[a-zA-Z]|-".toRegex(), "")
            versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    fun isValidEmail(email: String): Boolean {
        // matches() needs the whole string to fit, so leading or trailing spaces make a valid
        // address fail.
        val pattern = Pattern.compile(EMAIL_PATTERN)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * requestWindowFeature must run before setContentView, or Android throws.
     */
    fun setFullScreen(activity: MainActivity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun getBoldTypeface(context: Context): Typeface {
        // A new Typeface is created from the asset on each call; nothing is cached.
        return Typeface.createFromAsset(context.assets, "fonts/bold.ttf")
    }

    fun getEmailPattern(): String {
        return EMAIL_PATTERN
    }

    fun getRegularTypeface(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/regular.ttf")
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means no network; a network that is still connecting also
        // counts as available here.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    fun showSnackbar(context: Activity, msg: String, level: Int) {
        // level takes MessageType's constants, such as WARNING, ERROR and SUCCESS as the callers
        // pass them; the snackbar stays for LENGTH_LONG.
        val collapseSnackBar = MessageType.Level.make(
            context,
            msg,
            Snackbar.LENGTH_LONG,
            level
        )
        collapseSnackBar.show()
    }

    /**
     * Input must be 12-hour "dd/MM/yyyy hh:mm:ss", and only the "dd/MM/yyyy" part is returned. Any
     * parse failure returns an empty string.
     */
    fun formatDate(dateSelected: String): String {
        try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US)
            val dt = dateFormat.parse(dateSelected)

            return SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dt)
        } catch (ex: Exception) {
            // The message is read and dropped, and execution falls through to the empty-string
            // return.
            ex.localizedMessage
        }
        return ""
    }

    /**
     * The result is returned as a non-null String, so a null from Settings.Secure would throw
     * NullPointerException at this return.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getAndroidVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Written in English, as getTimeDifferenceMinutes parses it; it normalizes Arabic digits and
     * AM/PM markers of times stored in that locale before.
     */
    fun getCurrentDateTime(): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH)
        return sdf.format(Calendar.getInstance().time)
    }

    fun getDeviceInfo(): String {
        return Build.MODEL + " " + Build.VERSION.RELEASE
    }

    /**
     * This is a blocking network read, so it must not run on the main thread. With format=json it
     * returns the raw JSON line, not a bare address. It returns null on an empty body, and open or
     * read failures propagate to the caller.
     */
    @Throws(Exception::class)
    fun fetchPublicIp(): String? {
        val serverUrl = URL("https://api.ipify.org/?format=json")

        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(InputStreamReader(serverUrl.openStream()))
            // Only the first line of the reply is read; anything after it is ignored.
            return bufferedReader.readLine()

        } finally {

            // The reader is closed whether or not the read succeeded.
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The stored sync time must use the same "dd-MM-yyyy hh:mm:ss aa" shape, or parse throws
     * ParseException.
     */
    fun getTimeDifferenceMinutes(context: Context): Long {
        val timeNow = convertArabicDigits(getCurrentDateTime())
        // The stored text goes through the same digit and marker mapping as the current time, so
        // both parse with one English pattern even when stored under an Arabic locale.
        val lastSyncTime = convertArabicDigits(LanguageHelper.getLastActiveTime(context))
        val format = SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH)

        val dateNow = format.parse(timeNow)
        // For example, a stored 10:00:00 AM and a current 10:45:30 AM on the same day differ by
        // 2,730,000 ms, which integer division by 60,000 turns into 45; part minutes are dropped.
        val dateSync = format.parse(lastSyncTime)

        // A sync time later than now gives a negative value.
        return (dateNow.time - dateSync.time) / (1000 * 60)
    }

    /**
     * Maps Arabic-Indic digits and the Arabic PM/AM markers to ASCII so that a Locale.ENGLISH
     * format can parse the text.
     */
    fun convertArabicDigits(lang: String): String {
        // For example, "١٠:٠٥:٠٠ م" becomes "10:05:00 PM", which the English "hh:mm:ss aa" part
        // can read.
        return lang.replace("٠", "0")
            .replace("١", "1")
            .replace("٢", "2")
            .replace("٣", "3")
            .replace("٤", "4")
            .replace("٥", "5")
            .replace("٦", "6")
            .replace("٧", "7")
            .replace("٨", "8")
            .replace("٩", "9")
            .replace("م", "PM")
            .replace("ص", "AM")
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Reports which button closed showConfirmDialog: true for the positive button, false for the
     * negative one.
     */
    interface DialogChoiceListener {
        fun onResult(confirmed: Boolean)
    }

    fun startActivityClassWithFinish(
        baseActivity: MainActivity,
        cls: Class<*>, reverse: Boolean, finish: Boolean
    ) {
        // finish() only schedules closing, so startActivity below still launches from this
        // activity.
        if (finish)
            baseActivity.finish()
        baseActivity.startActivity(Intent(baseActivity, cls))
        // overridePendingTransition applies to the transition just requested, so it must follow
        // startActivity/finish.
        overrideTransition(baseActivity, reverse)
    }

    /**
     * Same as startActivityClass but with a prepared Intent, so extras and flags can be passed.
     */
    fun startActivityWithTransition(baseActivity: MainActivity, intent: Intent, reverse: Boolean) {
        baseActivity.startActivity(intent)
        overrideTransition(baseActivity, reverse)
    }

    /**
     * Intent counterpart of startActivityClassWithFinish; the same finish-then-start order
     * applies.
     */
    fun startActivityWithFinish(
        baseActivity: MainActivity,
        intent: Intent,
        reverse: Boolean,
        finish: Boolean
    ) {
        if (finish)
            baseActivity.finish()
        baseActivity.startActivity(intent)
        overrideTransition(baseActivity, reverse)
    }

    /**
     * Slide direction is mirrored for "ar" (right-to-left). If the language lookup throws, the
     * left-to-right choice is used.
     */
    fun overrideTransition(baseActivity: MainActivity, reverse: Boolean) {
        // The four cases reduce to two pairs. Arabic forward equals non-Arabic reverse (slide in
        // from the right), and Arabic reverse equals non-Arabic forward (slide in from the left).
        if (!reverse) {
            try {
                if (LanguageHelper.getLanguage(baseActivity) == "ar") {
                    baseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    baseActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
            } catch (ex: java.lang.Exception) {
                baseActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        } else {
            try {
                if (LanguageHelper.getLanguage(baseActivity) == "ar") {
                    baseActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                } else {
                    baseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            } catch (ex: java.lang.Exception) {
                baseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    fun startActivityClass(baseActivity: MainActivity, cls: Class<*>, reverse: Boolean) {
        baseActivity.startActivity(Intent(baseActivity, cls))
        overrideTransition(baseActivity, reverse)
    }

    fun finishActivity(baseActivity: MainActivity, reverse: Boolean) {
        // The transition is set after finish, so the closing screen leaves with the chosen slide.
        baseActivity.finish()
        overrideTransition(baseActivity, reverse)
    }

    fun isAppOnTop(mContext: Context): Boolean {

        val activityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since API 21 this returns only the caller's own tasks.
        val taskInfo = activityManager.getRunningTasks(1)
        if (taskInfo.isNotEmpty()) {
            val componentName = taskInfo[0]?.topActivity
            // A null top activity fails at !! with NullPointerException.
            return componentName!!.packageName == mContext.packageName
        }
        // An empty task list counts as on top.
        return true
    }

    /**
     * The dialog can have zero, one or two buttons. Because it is made non-cancelable below, blank
     * labels for both leave a dialog the user cannot close.
     */
    fun showConfirmDialog(
        mContext: Context,
        positiveText: String,
        negativeText: String,
        message: String,
        v: DialogChoiceListener?
    ) {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(message)
            .setCancelable(true)

        // A label that is blank (all characters <= ' ') omits that button.
        if (positiveText.trim { it <= ' ' }.isNotEmpty())
            // Each button reports its choice before dismissing; with a null listener it only
            // dismisses.
            builder.setPositiveButton(positiveText) { dialogInterface, _ ->
                v?.onResult(true)
                dialogInterface.dismiss()
            }

        if (negativeText.trim { it <= ' ' }.isNotEmpty())
            builder.setNegativeButton(negativeText) { dialogInterface, _ ->
                v?.onResult(false)
                dialogInterface.dismiss()
            }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // This overrides the builder's setCancelable(true), so back and outside touches never
        // close the dialog; only a button does.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun checkInternetAndSync(activity: MainActivity) {

        if (!isNetworkAvailable(activity)) {
            val msg = activity.getString(R.string.internet_connection)
            showSnackbar(activity, msg, MessageType.WARNING)
        } else {
            // The lookup goes through ApiClient's separate IP service, so the cached broker
            // ApiService is not replaced.
            val api = ApiClient.getIpLookupService()
            // Asynchronous; on Android, Retrofit delivers the callback on the main thread.
            api.getPublicIpAddress().enqueue(ApiCallback(activity))
        }
    }

    /**
     * Stores the lookup result through LanguageHelper.setIpAddress; nothing is handed back to
     * checkInternetAndSync's caller.
     */
    class ApiCallback(private val activity: MainActivity) : Callback<IpAddressResponse> {

        override fun onResponse(call: Call<IpAddressResponse>, response: Response<IpAddressResponse>) {
            response.body()?.getData()
            try {
                // A non-2xx response has a null body, so nothing is applied and no message is
                // shown.
                if (response.body() != null)
                    LanguageHelper.setIpAddress(activity, response.body()?.getData())

            } catch (ex: Exception) {
                // Only a failure while applying the data shows "code:message".
                showSnackbar(
                    activity,
                    "${response.code()}:${response.message()}",
                    MessageType.ERROR
                )
            }
        }

        override fun onFailure(call: Call<IpAddressResponse>, t: Throwable) {
            showSnackbar(activity, t.localizedMessage.toString(), MessageType.ERROR)
        }
    }


}
