/*
 * Shows the launch screen and picks where the app goes next. On creation it goes full screen and
 * runs a root check first. A rooted device stops at an alert. A missing server URL sends the user
 * to DynamicURLActivity. Otherwise the logo is shown and proceedRunnable is posted on a Handler
 * for five seconds later. That runnable fetches intro screen data through Retrofit, and the
 * response chooses between SignInActivity and IntroScreenActivity. onDestroy removes the pending
 * runnable so a splash closed early never makes the request.
 */
package com.privenex.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.RootChecker
import com.privenex.helper.SharedPrefManager
import com.privenex.model.response.GetIntroScreenResponse
import com.wang.avi.AVLoadingIndicatorView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import androidx.core.content.ContextCompat
import unnamed.LanguageHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.ViewIds

class SplashActivity : MainActivity() {

    companion object {
        /**
         * A null context makes this a silent no-op.
         */
        fun launch(context: MainActivity?) {
            if (context != null)
                AppUtils.startActivityClassWithFinish(
                    baseActivity = context, cls = SplashActivity::class.java,
                    finish = true, reverse = true
                )
        }
    }

    lateinit var rootChecker: RootChecker
    /**
     * Stays null unless showLogoAndScheduleProceed runs, so on the rooted or missing-URL paths
     * onDestroy has nothing to cancel.
     */
    private var handler: Handler? = null

    /** Delay before proceeding */
    private val delayMillis: Long = 5000

    /* ===================== LIFECYCLE ===================== */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.setFullScreen(this)
        // Must be assigned before checkRootAndProceed and onResume read it, since reading a
        // lateinit property earlier throws UninitializedPropertyAccessException.
        rootChecker = RootChecker(this)

        applySecureFlag()

        setContentView(R.layout.activity_splash)

        setExitFlag(exitFlag = false)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        checkRootAndProceed()
    }

    override fun onDestroy() {
        // Cancels a post still waiting, so leaving within the five seconds never fires
        // fetchIntroAndNavigate on a destroyed activity.
        handler?.removeCallbacks(proceedRunnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (!rootChecker.isRooted()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
    }

    /* ===================== ROOT CHECK ===================== */

    private fun checkRootAndProceed() {
        // Checked before anything else, so a rooted device never reaches server setup or any
        // network call.
        if (rootChecker.isRooted()) {
            rootChecker.showRootAlert(
                this,
                "This device is rooted. You can't use this app."
            )
        } else if (LanguageHelper.getServerUrl(this).isEmpty()) {
            // An empty stored server URL means there is no endpoint to call, so the user goes to
            // set one up instead of reaching the intro request.
            DynamicURLActivity.start(this)
        } else {
            showLogoAndScheduleProceed()
        }
    }

    /* ===================== NAVIGATION ===================== */

    val proceedRunnable = Runnable {
        fetchIntroAndNavigate(this)
    }

    private fun fetchIntroAndNavigate(activity: SplashActivity) {

        // The delayed post can fire while the activity is closing, so a finishing activity skips
        // the request.
        if (activity.isFinishing)
            return

        AppUtils.let { utils ->

            if (!utils.isNetworkAvailable(activity)) {
                utils.showSnackbar(
                    activity,
                    activity.getString(R.string.internet_connection),
                    MessageType.WARNING
                )
                // When offline, only a warning is shown and nothing retries, so the splash stays
                // on screen.
                return
            }

            val vLoader = activity.findViewById<AVLoadingIndicatorView>(ViewIds.loadingIndicator)
            // Hidden again in both callbacks, so the indicator stops whether the call succeeds or
            // fails.
            vLoader.show()  // start animation

            val api = ApiClient.getService(activity)
            val languageCode = LanguageHelper.getLanguageCodeEn(activity)
            api.getIntroScreens("bjKVl36yOkgwrGXkxmxuQ==", languageCode)
                .enqueue(object : Callback<ApiResponse<List<GetIntroScreenResponse>>> {

                    override fun onFailure(call: Call<ApiResponse<List<GetIntroScreenResponse>>>, t: Throwable) {
                        vLoader.hide()
                        utils.showSnackbar(activity, t.localizedMessage.toString(), MessageType.ERROR)
                    }

                    override fun onResponse(
                        call: Call<ApiResponse<List<GetIntroScreenResponse>>>,
                        response: Response<ApiResponse<List<GetIntroScreenResponse>>>
                    ) {
                        vLoader.hide()


                        // Status 1 marks success. A success with null data leaves the user on the
                        // splash with no message.
                        if (response.body() != null && (response.body()?.status == 1)) {
                            if ( response.body()?.data != null) {
                                SharedPrefManager.setIntroData(activity,response.body()!!.data)
                                // Sign-in is used only when both flags are true. For example,
                                // shown=true with checked=false still opens IntroScreenActivity
                                // with the fetched list.
                                if (LanguageHelper.isIntroShown(activity) && LanguageHelper.isIntroChecked(activity)) {
                                    LanguageHelper.setIntroShown(activity, true)
                                    SignInActivity.start(activity)
                                    activity.finish()
                                    activity.finishAffinity()
                                }else{
                                    IntroScreenActivity.start(activity, response.body()!!.data as MutableList<GetIntroScreenResponse>)
                                }
                            }
                        } else {
                            // Uses the server's message when one exists, otherwise the generic
                            // error string.
                            utils.showSnackbar(activity, response.body()?.message ?: activity.getString(R.string.something_went_wrong), MessageType.ERROR)
                        }

                    }
                })



        }


    }

    /* ===================== UI ===================== */

    private fun showLogoAndScheduleProceed() {

        // An empty logo URL picks a bundled drawable chosen by AppConstants.logo. Otherwise Glide
        // loads the remote image.
        if (LanguageHelper.getLogoUrl(this).equals("")) {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<AppCompatImageView>(ViewIds.splashLogo).setImageResource(R.drawable.logo)
            } else {
                findViewById<AppCompatImageView>(ViewIds.splashLogo).setImageResource(R.drawable.alpha_big)
            }
        } else {
            Glide.with(this)
                .load(LanguageHelper.getLogoUrl(this))
                .into(findViewById<AppCompatImageView>(ViewIds.splashLogo))
        }
        // The handler is created here, so the five-second countdown starts only after the logo is
        // set.
        handler = Handler()
        handler?.postDelayed(proceedRunnable, delayMillis)
    }
}
