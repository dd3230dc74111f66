/*
 * Signs a user in. On each resume it fills in saved credentials and asks the server's mobile
 * config whether a newer app version exists, showing an update dialog if one does. A sign-in tap
 * runs that version check again with type 2. It reaches validateInputs and then performSignIn only
 * when no update is due, the request fails or returns no success, or the user earlier chose Later
 * (loginState 0). performSignIn posts the trimmed credentials with device details, stores the
 * returned user fields through LanguageHelper, updates or clears the remembered credentials, and
 * opens the change-password, dashboard or OTP screen.
 */
package com.privenex.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.bumptech.glide.Glide
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView

import kotlinx.android.synthetic.main.activity_signin.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.LoginResult
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.MobileConfig
import unnamed.SavedCredentials
import unnamed.StringUtils
import unnamed.StyledSpannableString
import unnamed.ViewIds

/**
 * Extends MainActivity, from which showProgress, dismissDialog, setExitFlag and applySecureFlag
 * are used here.
 */
class SignInActivity : MainActivity() {
    /**
     * True while the password shows as plain text; the eye toggle flips this flag together with
     * the field's transformation and icon.
     */
    var passwordVisible = false
    /**
     * Time in elapsedRealtime milliseconds of the last accepted register or forgot-password tap.
     * Both links read and write it, so a tap on either one within 1000 ms of an accepted tap on
     * the other is also ignored.
     */
    private var lastClickTime: Long = 0

    /**
     * Latest update dialog built by checkAppVersion, kept so the Later button can dismiss it. Each
     * answer reporting a newer version replaces it.
     */
    var updateDialog: AlertDialog? = null

    /**
     * 1 means every sign-in tap must first pass the version check. Tapping Later on a non-forced
     * update sets it to 0, after which sign-in taps go straight to validateInputs for the rest of
     * this activity's life.
     */
    var loginState = 1

    companion object {
        /**
         * Does nothing when context is null. finishCurrent defaults to true and is passed on to
         * AppUtils along with the fixed true argument.
         */
        fun start(context: MainActivity?, finishCurrent: Boolean = true) {
            context?.let {
                AppUtils.startActivityClassWithFinish(
                    it,
                    SignInActivity::class.java,
                    true,
                    finishCurrent
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        finishAffinity() // Closes all activities in the current task
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setFullScreen(this)
        applySecureFlag()

        if ("globalone".equals("karmal", ignoreCase = true)) {
            setContentView(R.layout.activity_signin_karmal)
        } else {
            setContentView(R.layout.activity_signin)
        }
        setExitFlag(false)
        AppUtils.checkInternetAndSync(this)
        // Listeners are attached once here, while view contents that depend on saved settings are
        // refreshed in onResume.
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        setupViews()

        // Saved credentials are copied into the fields only when both username and password are
        // non-null, non-empty and not the literal text "null". Otherwise the fields and the
        // checkbox keep what they had.
        try {
            if (!StringUtils.equals(
                    LanguageHelper.getSavedCredentials(this)?.getUsername(),
                    ""
                ) &&
                !StringUtils.equals(
                    LanguageHelper.getSavedCredentials(this)?.getUsername(),
                    "null"
                ) && LanguageHelper.getSavedCredentials(this)?.getUsername() != null &&
                !StringUtils.equals(
                    LanguageHelper.getSavedCredentials(this)?.getPassword(),
                    ""
                ) &&
                !StringUtils.equals(
                    LanguageHelper.getSavedCredentials(this)?.getPassword(),
                    "null"
                ) && LanguageHelper.getSavedCredentials(
                    this
                )?.getPassword() != null
            ) {
                etUsername.setText(
                    LanguageHelper.getSavedCredentials(this)?.getUsername()?.trim()
                        .toString()
                )
                etPassword.setText(
                    LanguageHelper.getSavedCredentials(this)?.getPassword()?.trim()
                        .toString()
                )
                // Filled-in saved credentials are shown with the box ticked, so the next
                // successful sign-in saves them again instead of clearing them.
                cbRememberMe.isChecked = true
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            // A null failure while reading saved credentials leaves the box unticked, so the next
            // successful sign-in clears a matching saved entry instead of saving it.
            cbRememberMe.isChecked = false
        }

        // Type 1 only shows the update dialog when one is due; unlike type 2, it never goes on to
        // sign in.
        checkAppVersion(1)
    }

    /**
     * type 2 means a sign-in tap started the check, so validateInputs must run whenever no update
     * dialog is shown. Any other type only checks.
     */
    private fun checkAppVersion(type: Int) {
        val api = ApiClient.getService(this@SignInActivity)
        val call = api.getMobileConfig(
            LanguageHelper.getLanguageCodeEn(this@SignInActivity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        )
        // The callback runs after the request finishes, so the sign-in tap returns at once and
        // validation happens in this callback.
        call.enqueue(object : Callback<ApiResponse<MobileConfig>?> {
            override fun onResponse(
                call: Call<ApiResponse<MobileConfig>?>,
                response: Response<ApiResponse<MobileConfig>?>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status() == 1) {
                        if (response.body()?.data() != null) {
                            var lastBuildVersion: String =
                                AppUtils.getNumericVersion(this@SignInActivity)
                            var latestVersion: String = response.body()!!.data().settings()
                                .latestVersion()!!
                            // Compared part by part as numbers, so 1.10 is newer than 1.6
                            val latestParts = latestVersion.split(".").map { it.trim().toIntOrNull() ?: 0 }
                            val installedParts = lastBuildVersion.split(".").map { it.trim().toIntOrNull() ?: 0 }
                            // Missing parts and unreadable parts both count as 0, and newer takes
                            // the sign of the first differing part. For example, latest "2.0"
                            // against installed "2" compares [2,0] with [2,0], so newer is 0 and
                            // no dialog appears. Latest "1.2.1" against "1.2" differs by +1 at
                            // index 2, so the dialog shows.
                            val newer = (0 until maxOf(latestParts.size, installedParts.size)).map { latestParts.getOrElse(it) { 0 }.compareTo(installedParts.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
                            if (newer > 0) {
                                val builder =
                                    AlertDialog.Builder(this@SignInActivity)
                                // Not cancelable, so back presses and outside taps cannot close
                                // it; only Later dismisses it.
                                builder.setCancelable(false)
                                val inflater =
                                    this@SignInActivity.layoutInflater
                                val dialogLayout =
                                    inflater.inflate(R.layout.update_app_dialog, null)
                                builder.setView(dialogLayout)
                                // Stored before the listeners are set, so the Later listener below
                                // can reach the dialog through updateDialog.
                                updateDialog = builder.create()
                                val isForceUpdate: Boolean =
                                    response.body()!!.data().settings().forceUpdate()!!
                                val btnLater =
                                    dialogLayout.findViewById<TfButton>(ViewIds.Id.btnLater)
                                // Hiding Later for a forced update leaves Update as the only
                                // button, and the dialog stays open while the browser starts.
                                btnLater.visibility =
                                    if (isForceUpdate) View.GONE else View.VISIBLE
                                val updateTitle =
                                    dialogLayout.findViewById<TfTextView>(ViewIds.Id.tvUpdateTitle)
                                updateTitle.text =
                                    response.body()!!.data().settings().updateTitle()
                                val updateMessage =
                                    dialogLayout.findViewById<TfTextView>(ViewIds.Id.tvUpdateMessage)
                                updateMessage.text =
                                    response.body()!!.data().settings().updateMessage()
                                val btnUpdate =
                                    dialogLayout.findViewById<TfButton>(ViewIds.Id.btnUpdate)
                                btnUpdate.setOnClickListener {
                                    // The URL is read from the response when the button is tapped,
                                    // not when the dialog is built.
                                    val updateUrl: String = response.body()?.data()!!
                                        .settings().updateUrl()!!
                                    openUrl(updateUrl)
                                }
                                btnLater.setOnClickListener {
                                    updateDialog?.dismiss()
                                    // From now on sign-in taps skip the version check, so the user
                                    // is not asked again before signing in.
                                    loginState = 0
                                }
                                updateDialog?.show()
                            } else {
                                // If no update is required, proceed with our actual functionality
                                if (type == 2) {
                                    validateInputs()
                                }
                            }
                        }
                    } else {
                        // If the API gives no success status, proceed with our actual functionality
                        if (type == 2) {
                            validateInputs()
                        }
                    }
                } else if (type == 2) {
                    // Nor does an error answer (no body) stop a tap on sign in
                    validateInputs()
                }
            }

            override fun onFailure(
                call: Call<ApiResponse<MobileConfig>?>,
                t: Throwable
            ) {
                // As on a non-success answer, a tap on sign in goes on without the version check
                if (type == 2) {
                    validateInputs()
                }
            }
        })
    }

    fun openUrl(url: String?) {
        val browserIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        // FLAG_ACTIVITY_NEW_TASK lets the viewer start as its own task rather than on this
        // activity's back stack.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(browserIntent)
    }

    fun bindViews() {
        val clickListener = View.OnClickListener { v ->
            AppUtils.hideKeyboard(this@SignInActivity, v)
            if (passwordVisible) {
                etPassword.transformationMethod = PasswordTransformationMethod()
                ivTogglePassword.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_hide))
                passwordVisible = false
                // Changing the transformation method can move the caret, so it is put back after
                // the last character.
                etPassword.setSelection(etPassword.text!!.length)
            } else {
                etPassword.transformationMethod = null // Show password as plain text
                ivTogglePassword.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_show))

                passwordVisible = true
                etPassword.setSelection(etPassword.text!!.length)
            }

        }
        ivTogglePassword.setOnClickListener(clickListener)
        val btnSignInClickListener = View.OnClickListener { v ->
            AppUtils.hideKeyboard(this@SignInActivity, v)
            // Both branches end in validateInputs when sign-in may go ahead; the version-check
            // path gets there asynchronously, and only if no newer version is reported.
            if (loginState == 0) {
                validateInputs()
            }else{
                checkAppVersion(2)
            }
        }
        btnSignIn.setOnClickListener(btnSignInClickListener)
        tvRegister.setOnClickListener(View.OnClickListener { v ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@OnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this@SignInActivity, v)
            RegistrationActivity.start(this@SignInActivity)
        })
        tvForgotPassword.setOnClickListener(View.OnClickListener { v ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@OnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this@SignInActivity, v)
            ForgotPasswordActivity.start(this@SignInActivity)
        })
    }

    private fun setupViews() {
        println("LOcale--" + LocaleHelper.getLocale(this))

        val spannableString: StyledSpannableString =
            StyledSpannableString(this.getString(R.string.dont_have_account_yet_register_here))
        val foregroundColorSpan =
            ForegroundColorSpan(this.getResources().getColor(R.color.colorAccent))
        // The accent color covers characters from index 23 up to tvRegister's length as it stands
        // before the new text is assigned below.
        spannableString.setSpan(
            foregroundColorSpan,
            23, tvRegister.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvRegister.text = spannableString
        // An empty saved logo URL shows a bundled drawable chosen by AppConstants.logo; otherwise
        // Glide loads the URL into ivLogo.
        if (LanguageHelper.getLogoUrl(this).equals("")) {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                ivLogo.setActualImageResource                (R.drawable.logo)
            } else {
                ivLogo.setActualImageResource                (R.drawable.alpha_big)
            }
        } else {
            Glide.with(this)
                .load(LanguageHelper.getLogoUrl(this))
                .into(ivLogo)
        }

        etPassword.setLongClickable(false) // No paste, copy, replace options
        etPassword.setCursorVisible(false) // Hide cursor
        etPassword.setTextIsSelectable(false) // Disable text selection
        etPassword.setHapticFeedbackEnabled(false) // Disable haptic feedback
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so the copy, cut and paste toolbar never opens on the password field.
        etPassword.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                // No-op
            }
        })
    }

    /**
     * Checks run in order (network, then username, then password) and stop at the first failure,
     * each showing a warning snackbar. Whitespace-only input counts as empty because it is trimmed
     * first.
     */
    private fun validateInputs() {
        if (!AppUtils.isNetworkAvailable(this@SignInActivity)) {
            AppUtils.showSnackbar(
                this@SignInActivity,
                this@SignInActivity.getString(R.string.internet_connection),
                MessageType.WARNING
            )
        } else if (etUsername.text.toString().trim().length == 0) {
            AppUtils.showSnackbar(
                this@SignInActivity,
                this@SignInActivity.getString(R.string.enter_name),
                MessageType.WARNING
            )
        } else if (etPassword.text.toString().trim().length == 0) {
            AppUtils.showSnackbar(
                this@SignInActivity,
                this@SignInActivity.getString(R.string.enter_pass),
                MessageType.WARNING
            )
        } else {
            performSignIn()
        }
    }

    private fun performSignIn() {
        val msg = this@SignInActivity.getString(R.string.msg_please_wait)
        // The progress shown here is closed by dismissDialog in both callbacks below.
        showProgress(this@SignInActivity, msg)

        /* find view */
        val usernameView: TfEditText
        val passwordView: TfEditText

        val username: String
        val password: String
        val apiService = ApiClient.getService(this@SignInActivity)

        usernameView = etUsername
        passwordView = etPassword

        username = usernameView.text.toString().trim()
        // Trimmed, so leading or trailing spaces are never sent; remembered credentials are saved
        // trimmed the same way.
        password = passwordView.text.toString().trim()
        val languageId = LanguageHelper.getLanguageCodeEn(this@SignInActivity)
        val fcm = LanguageHelper.getFCMToken(this@SignInActivity)
        val source = "Android"
        val deviceModel = AppUtils.getDeviceInfo()
        val ipAddress = LanguageHelper.getIpAddress(this@SignInActivity)
        val deviceId = AppUtils.getAndroidId(this@SignInActivity)
        val androidVersion = AppUtils.getAndroidVersion()
        val appVersion = AppUtils.getVersionTag()
        val isMobile = "1"

        val call = apiService.login(
            "bjKVl36yOkgwrGXkxmxuQ==",
            username,
            password,
            languageId,
            fcm,
            source,
            deviceModel,
            ipAddress,
            deviceId,
            androidVersion,
            appVersion,
            isMobile
        )
        call.enqueue(object : Callback<ApiResponse<MutableList<LoginResult>?>?> {
            override fun onResponse(
                call: Call<ApiResponse<MutableList<LoginResult>?>?>,
                response: Response<ApiResponse<MutableList<LoginResult>?>?>
            ) {
                dismissDialog()
                if (response.body() != null) {
                    // The user id is taken from code() whatever the status turns out to be, and
                    // toInt needs code() to hold numeric text.
                    LanguageHelper.setUserId(
                        this@SignInActivity,
                        response.body()?.code()!!.toInt()
                    )

                    if (response.body()?.status() == 1) {
                        val data = response.body()?.data()
                        // A status of 1 with an empty list shows the server message instead of
                        // signing in; only the first entry is ever used.
                        if (data!!.size > 0) {
                            LanguageHelper.setUserName(
                                this@SignInActivity, data[0].userName()
                                    .toString()
                            )
                            LanguageHelper.setUserEmail(
                                this@SignInActivity, data[0].userEmail()
                                    .toString()
                            )
                            // A null token is caught and logged, and setToken is not called, so
                            // the stored token is not overwritten.
                            try {
                                LanguageHelper.setToken(
                                    this@SignInActivity,
                                    data[0].token()!!
                                )
                            } catch (e: java.lang.NullPointerException) {
                                e.printStackTrace()
                            }
                            LanguageHelper.setUserType(this@SignInActivity, data[0].roleId())
                            LanguageHelper.setCompanyId(this@SignInActivity, data[0].companyId())
                            LanguageHelper.setLastActiveTime(
                                this@SignInActivity, AppUtils.getCurrentDateTime()
                            )
                            try {
                                // A null customerId is stored as "0".
                                LanguageHelper.setClientId(
                                    this@SignInActivity, (data[0].customerId() ?: "0")
                                )
                            } catch (e: java.lang.NullPointerException) {
                                e.printStackTrace()
                            }
                            // When ticked, the trimmed username and password replace whatever was
                            // saved before.
                            if (cbRememberMe.isChecked) {
                                val credentials = SavedCredentials()
                                credentials.setUsername(etUsername.text.toString().trim())
                                credentials.setPassword(etPassword.text.toString().trim())
                                LanguageHelper.saveCredentials(this@SignInActivity, credentials)
                            } else {
                                // When unticked, saved credentials are blanked only if they belong
                                // to the username just used, so another user's remembered login is
                                // kept.
                                try {
                                    val savedCredentials =
                                        LanguageHelper.getSavedCredentials(this@SignInActivity)

                                    // Safe string comparison
                                    if (StringUtils.equals(
                                            savedCredentials?.getUsername(),
                                            etUsername.text.toString().trim()
                                        )
                                    ) {
                                        // Create and save empty credentials
                                        val emptyCredentials = SavedCredentials().apply {
                                            setUsername("")
                                            setPassword("")
                                        }
                                        LanguageHelper.saveCredentials(
                                            this@SignInActivity,
                                            emptyCredentials
                                        )
                                    }
                                } catch (e: NullPointerException) {
                                    e.printStackTrace()
                                }
                            }
                            // With otpStatus "0" (any case), sign-in finishes here: loginType 2
                            // opens ChangePasswordActivity and any other type opens the dashboard.
                            // Any other otpStatus opens OTPActivity with the session time and
                            // login type.
                            if (StringUtils.equalsIgnoreCase(data[0].otpInfo().otpStatus(), "0")) {
                                if (data[0].loginType() == 2) {
                                    ChangePasswordActivity.start(this@SignInActivity, 1)
                                } else {
                                    DashboardActivity.start(
                                        this@SignInActivity,
                                        1,
                                        "",
                                        data[0].loginType()
                                    )
                                }
                            } else {
                                OTPActivity.start(
                                    this@SignInActivity, (data[0].otpInfo().sessionTime()),
                                    data[0].loginType()
                                )
                            }
                        } else {
                            AppUtils.showSnackbar(
                                this@SignInActivity,
                                response.body()!!.message(),
                                MessageType.ERROR
                            )
                        }
                    } else {
                        // A status other than 1 shows the server's message as an error.
                        AppUtils.showSnackbar(
                            this@SignInActivity,
                            response.body()!!.message(),
                            MessageType.ERROR
                        )
                    }
                } else {
                    // A missing body, as on an HTTP error response, shows a generic error message.
                    AppUtils.showSnackbar(
                        this@SignInActivity,
                        this@SignInActivity.getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )
                }
            }

            override fun onFailure(
                call: Call<ApiResponse<MutableList<LoginResult>?>?>,
                t: Throwable
            ) {
                dismissDialog()
                // Network or parsing failures show the throwable's localized message.
                AppUtils.showSnackbar(this@SignInActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * Shows a non-cancelable dialog whose only button opens the developer options screen. context
     * must be non-null, while the message text and the settings intent come from this activity.
     */
    fun showUsbDebuggingWarning(context: MainActivity?) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!).create()
        builder.setMessage(getString(R.string.please_disable_usb_debugging_from_settings_to_use_app_to_protect_your_privacy))
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)

        builder.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.go_to_settings)) { dialog, _ ->

            dialog.dismiss()
            // Open the developer options settings
            val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            startActivity(intent)

        }
        builder.show()
    }
}
