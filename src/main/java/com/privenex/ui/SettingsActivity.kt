/*
 * Lets the user switch the app between English and Arabic, and opens the alerts and messages
 * screens. onCreate applies the secure flag and inflates the layout, then setupViews fills the
 * spinner and preselects the current locale before setupListeners attaches handlers. Picking a
 * language that differs from the stored language code opens a ConfirmDialog. Its
 * LanguageSwitchListener, on option 2, sets the locale and code, resets the shared position to 0
 * and starts the dashboard. selectedLanguage is state shared between the spinner callback and that
 * listener.
 */
package com.privenex.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import kotlinx.android.synthetic.main.activity_settings.*
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity

class SettingsActivity : MainActivity() {
    /**
     * Filled in setupViews; index 0 holds English and 1 Arabic, matching the spinner positions
     * used by setSelection and onItemSelected.
     */
    val languages = mutableListOf<String>()
    /**
     * Written by the spinner callback before the dialog opens and read later by
     * LanguageSwitchListener to pick the locale.
     */
    var selectedLanguage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_settings)
        // Runs before setupListeners, so languages is already filled when onItemSelected indexes
        // into it.
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        spinnerLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                i: Int,
                l: Long
            ) {
                // i is the spinner position, so 1 gives the Arabic string.
                selectedLanguage = languages[i]

                // Only ask for confirmation when the picked language differs from the current one
                if (LanguageHelper.getLanguageCode(this@SettingsActivity) == "2" && selectedLanguage == getString(
                        R.string.english
                    )
                ) {

                } else if (LanguageHelper.getLanguageCode(this@SettingsActivity) == "1" && selectedLanguage == getString(
                        R.string.arabic
                    )
                ) {

                } else {
                    // For example, stored code "2" with Arabic picked falls through to here. The
                    // dialog gets a listener that holds this activity.
                    ConfirmDialog(
                        this@SettingsActivity,
                        LanguageSwitchListener(this@SettingsActivity),
                        "",
                        0
                    )
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }

        imgAlerts.setOnClickListener {
            // Hides the keyboard using the clicked view before leaving for the next screen.
            AppUtils.hideKeyboard(this, it)
            AlertListsActivity.start(this)
        }

        imgMessages.setOnClickListener {
            AppUtils.hideKeyboard(this, it)
            MessageActivity.start(this)
        }

        txtBack.setOnClickListener {
            onBackPressed()
        }
        imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupViews() {
        when {
            // An empty stored logo URL falls back to a bundled drawable chosen by
            // AppConstants.logo.
            LanguageHelper.getLogoUrl(this@SettingsActivity) == "" -> {
                if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                    imgLogo.setActualImageResource(R.drawable.logo)
                } else {
                    imgLogo.setActualImageResource(R.drawable.alpha_small)
                }
            }
            else -> {
                imgLogo.setImageURI(LanguageHelper.getLogoUrl(this@SettingsActivity))
            }
        }
        languages.add(getString(R.string.english))
        languages.add(getString(R.string.arabic))
        val adapter = ArrayAdapter(this, R.layout.spinner_item_lang, R.id.txtMarket_Type, languages)
        spinnerLanguage.adapter = adapter

        // A locale of "ar" selects position 1 (Arabic); any other value, including "en_US",
        // selects 0.
        if (LocaleHelper.getLanguage(this) == "ar") {
            spinnerLanguage.setSelection(1)
        } else {
            spinnerLanguage.setSelection(0)
        }
    }

    /**
     * A nested rather than inner class, so it reaches the activity only through the reference
     * passed in.
     */
    private class LanguageSwitchListener(private val activity: SettingsActivity) :
        ConfirmDialog.OnOptionSelectedListener {
        override fun onOptionSelected(optionId: Int) {
            // Only option 2 acts; any other id leaves the locale and the code unchanged.
            when (optionId) {
                2 -> {
                    if (activity.selectedLanguage == activity.getString(R.string.english)) {
                        LocaleHelper.setLocale(activity, "en_US")
                        LanguageHelper.setLanguageCode(activity, "2")
                        // Resets the companion's shared position before moving to the dashboard.
                        setPosition(0)
                        DashboardActivity.start(activity, 1, "", 1)
                    } else {
                        LocaleHelper.setLocale(activity, "ar")
                        LanguageHelper.setLanguageCode(activity, "1")
                        setPosition(0)
                        DashboardActivity.start(activity, 1, "", 1)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this, false)
    }

    companion object {
        /**
         * Companion state lives for the whole process across activity instances; it starts at 1,
         * and in this class only LanguageSwitchListener changes it.
         */
        private var selectedPosition = 1

        // Getter and setter for shared variable
        fun getPosition(): Int {
            return selectedPosition
        }

        fun setPosition(value: Int) {
            selectedPosition = value
        }

        fun start(context: MainActivity?) {
            // A null context makes start do nothing.
            if (context != null) {
                AppUtils.startActivityClassWithFinish(
                    context,
                    SettingsActivity::class.java,
                    true,
                    false
                )
            }
        }
    }
}
