/*
 * Shows the main dashboard with a bottom tab bar and picks the opening screen from the launching
 * intent. onCreate secures the window, sets the layout, keeps the screen on, then calls
 * setupHeader before setClickListeners. setupHeader loads the logo and either opens a market-depth
 * fragment for a passed symbol or selects tab 1. Every tab and icon handler shares one
 * lastClickTime debounce, hides the keyboard, switches tab or opens another activity, and stores a
 * last-tab value through LanguageHelper. onResume hands the inherited disposable to
 * ScreenResumeTask, and onPause and onStop dispose it.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import kotlinx.android.synthetic.main.activity_dashboard.*
import unnamed.MainActivity
import unnamed.AppUtils
import androidx.core.content.ContextCompat
import unnamed.MarketDepthFragment
import unnamed.LanguageHelper
import unnamed.ScreenResumeTask

class DashboardActivity : MainActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_dashboard)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupHeader()

        setClickListeners()
    }

    fun setupHeader() {

        // An empty saved logo URL means there is no remote logo, so a bundled drawable is chosen
        // from AppConstants.logo instead.
        if (LanguageHelper.getLogoUrl(this) == ""){

            if (AppConstants.logo == AppConstants.staticLogo.manaf){
                ivLogo.setActualImageResource(R.drawable.logo)
            }else{
                ivLogo.setActualImageResource(R.drawable.alpha_small)
            }
        }else{
            ivLogo.setImageURI(LanguageHelper.getLogoUrl(this))
        }

        // A missing "isFrom" extra reads as 0, so a plain launch takes the else branch and shows
        // tab 1; only the value 3 opens market depth.
        val isFrom = intent.getIntExtra("isFrom", 0)
        if (isFrom == 3) {

            LanguageHelper.tabChanged(this, true)

            // The fragment is pushed directly rather than through selectTab, so the tab colours
            // are set here by hand: four tabs get the primary colour and Portfolio gets the
            // selected colour.
            llNews.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            llSettings.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            llWatchlist.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )

            llHome.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )

            llPortfolio.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.selected_tab
                )
            )

            tvUserName.visibility = View.GONE

            // The symbol is passed on under the same key; if the extra is absent, getStringExtra
            // yields null and null is stored.
            val bundle = Bundle()
            bundle.putString("securitySymbol", intent.getStringExtra("securitySymbol"))
            val newInstance = MarketDepthFragment.newInstance()
            newInstance.arguments = bundle
            pushFragment(newInstance)
            // Saves 3 to match the Portfolio tab highlighted above.
            LanguageHelper.saveLastTab(this, 3)

        } else {
            selectTab(1)
            LanguageHelper.saveLastTab(this, 1)
        }

    }

    /**
     * All seven handlers read and write the same lastClickTime, so an accepted tap on any one
     * blocks taps on every other for one second.
     */
    fun setClickListeners() {
        llHome.setOnClickListener { onHomeTabClick(this, it) }

        llWatchlist.setOnClickListener { onWatchlistTabClick(this, it) }
        llPortfolio.setOnClickListener { onPortfolioTabClick(this, it) }
        llNews.setOnClickListener { onNewsTabClick(this, it) }

        llSettings.setOnClickListener { onSettingsTabClick(this, it) }

        ivAlerts.setOnClickListener { onAlertsClick(this, it) }
        ivMessages.setOnClickListener { onMessagesClick(this, it) }

    }

    override fun onResume() {
        super.onResume()
        ScreenResumeTask(this, disposable).run()
    }


    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }


    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }

    // Time of the last accepted tap; taps within one second of it are ignored
    var lastClickTime: Long = 0

    /**
     * Debounce example: with lastClickTime 5000, a tap at elapsedRealtime 5800 gives 800 < 1000
     * and is dropped; a tap at 6000 gives 1000, passes and sets lastClickTime to 6000.
     * elapsedRealtime counts from boot, so wall-clock changes do not affect it.
     */
    private fun onHomeTabClick(activity: DashboardActivity, view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        activity.selectTab(1)
        LanguageHelper.saveLastTab(activity, 1)
    }

    /**
     * Selects tab 2 but saves 0, the same value saved by News, Settings, Alerts and Messages; only
     * Home saves 1 and Portfolio saves 3.
     */
    private fun onWatchlistTabClick(activity: DashboardActivity, view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        LanguageHelper.tabChanged(activity, true)
        activity.selectTab(2)
        LanguageHelper.saveLastTab(activity, 0)
    }

    /**
     * Unlike Home, this handler calls tabChanged, and it does so before hiding the keyboard.
     */
    private fun onPortfolioTabClick(activity: DashboardActivity, view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
        activity.lastClickTime = SystemClock.elapsedRealtime()
        LanguageHelper.tabChanged(activity, true)
        AppUtils.hideKeyboard(activity, view)
        activity.selectTab(3)
        LanguageHelper.saveLastTab(activity, 3)
    }

    private fun onNewsTabClick(activity: DashboardActivity, view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
        activity.lastClickTime = SystemClock.elapsedRealtime()
        LanguageHelper.tabChanged(activity, true)
        AppUtils.hideKeyboard(activity, view)
        activity.selectTab(4)
        LanguageHelper.saveLastTab(activity, 0)
    }

    private fun onSettingsTabClick(activity: DashboardActivity, view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
        activity.lastClickTime = SystemClock.elapsedRealtime()
        LanguageHelper.tabChanged(activity, true)
        AppUtils.hideKeyboard(activity, view)
        activity.selectTab(5)
        LanguageHelper.saveLastTab(activity, 0)
    }

    /**
     * Opens a separate activity and leaves the selected tab unchanged.
     */
    private fun onAlertsClick(activity: DashboardActivity, view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        AlertListsActivity.start(activity)
        LanguageHelper.saveLastTab(activity, 0)
    }

    private fun onMessagesClick(activity: DashboardActivity, view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        MessageActivity.start(activity)
        LanguageHelper.saveLastTab(activity, 0)
    }

    companion object {
        /**
         * A null caller returns without doing anything; otherwise the extras are packed and the
         * caller is finished because finish is true.
         */
        fun start(ac: MainActivity?, isFrom: Int, securitySymbol: String, responseCode: Int) {
            ac ?: return
            val intent = Intent(ac, DashboardActivity::class.java)
            intent.putExtra("isFrom", isFrom)
            intent.putExtra("securitySymbol", securitySymbol)
            intent.putExtra("responseCode", responseCode)
            // The screens below are finished too: the dashboard starts a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AppUtils.startActivityWithFinish(
                ac,
                intent,
                reverse = false,
                finish = true
            )
        }
    }


}
