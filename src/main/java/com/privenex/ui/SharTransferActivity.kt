/*
 * Builds a list of share transfer entries, each holding a security symbol, an amount and a
 * direction, saves the list on the device and sends it to a remote service as one delimited
 * string. On create, the logo is set, the securities are fetched in the background and the click
 * handlers are wired, and the first loaded security becomes the default selectedSymbol. Save
 * either appends a new ShareEntry or, when the button shows the update label, replaces the row at
 * selectedIndex. Both paths store the whole list through SharedPrefManager and give the
 * RecyclerView a new adapter. Row actions delete an entry after confirmation or load it into the
 * form for editing, and a successful submit clears the list and goes back.
 */
package com.privenex.ui

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.SharedPrefManager
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.SecurityPickerDialog
import unnamed.Security
import unnamed.ShareEntry
import unnamed.ShareListAdapter
import unnamed.SharesTextWatcher
import unnamed.ViewIds

class SharTransferActivity : MainActivity(){

    /**
     * Direction of the entry being entered: 0 when the from-market button is checked and 1 for
     * to-market. It is written by the radio handler, by the edit action and by the reset after a
     * save, and it is stored in entries as the string "0" or "1".
     */
    var transferType: Int = 0
    /**
     * Shared debounce stamp for save, security, alerts and message taps, so a tap on any of them
     * within 1000 ms of the last accepted tap on another is ignored too.
     */
    private var lastClickTime = 0L
    /**
     * Index in shares of the row being edited, or -1 when no edit is under way; deletions keep it
     * pointing at the same row.
     */
    var selectedIndex = -1
    /**
     * Replaced as a whole by a successful load; while it is empty the picker does not open and
     * saving keeps the current security.
     */
    var securities: MutableList<Security> = ArrayList()
    /**
     * Pending entries; the adapter gets this same list instance, and submit serializes it in
     * order.
     */
    var shares: MutableList<ShareEntry> = ArrayList()
    /**
     * Symbol given to the next saved entry; it stays empty until securities load, the picker is
     * used or a row is edited.
     */
    var selectedSymbol=""

    companion object {
        /**
         * Does nothing when activity is null.
         */
        fun start(activity: MainActivity?) {
            if (activity != null) {
                AppUtils.startActivityClassWithFinish(activity, SharTransferActivity::class.java, true, false)
            }
        }
    }

    /**
     * Checks run in this order: debounce, network, a non-blank amount and a chosen direction; the
     * first one that fails shows a warning and stops the save.
     */
    private fun onSaveClicked(view: View) {
        // Example: last accepted tap at 5000 ms and this one at 5800 ms gives 800 < 1000, so it
        // returns without moving lastClickTime, and the window keeps counting from the last
        // accepted tap.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        AppUtils.hideKeyboard(this, view)
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, getString(R.string.internet_connection), MessageType.WARNING)
            return
        }

        val edtShares = findViewById<TfEditText>(ViewIds.Id.edtShares)
        // Input is trimmed first, so an amount made only of spaces counts as empty.
        if (edtShares.text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_no_shares), MessageType.WARNING)
            return
        }

        val rg = findViewById<RadioGroup>(ViewIds.Id.rgTransfer)
        // RadioGroup reports -1 when no button in it is checked.
        if (rg.checkedRadioButtonId == -1) {
            AppUtils.showSnackbar(this, getString(R.string.select_SDC), MessageType.WARNING)
            return
        }

        val updateText = resources.getString(R.string.update)
        val btnSave = findViewById<TfButton>(ViewIds.Id.btnSave)

        // The mode comes from the button label, which reads as update only after a row's edit
        // action has set it.
        if (updateText.equals(btnSave.text)) {
            val entry = ShareEntry()
            entry.setSymbol(selectedSymbol)
            entry.setAmount(edtShares.text.toString().trim())
            entry.setType(transferType.toString())

            // Overwrites the row in place; this needs selectedIndex to be a valid position, which
            // the edit action sets and deletions keep current.
            shares[selectedIndex] = entry
            SharedPrefManager.saveShareList(this,shares)

            // Rebuild the adapter
            updateSharesList()
            // Reset layout
            btnSave.text = resources.getString(R.string.save)
            // Ends the edit, so the next save appends again.
            selectedIndex = -1
        } else {
            // Add new entry
            val entry = ShareEntry()
            entry.setSymbol(selectedSymbol)
            entry.setAmount(edtShares.text.toString().trim())
            entry.setType(transferType.toString())

            // Nothing checks for an existing row with the same symbol, so saving one twice gives
            // two rows.
            shares.add(entry)

            // The whole list is written on every add, not only the new entry.
            SharedPrefManager.saveShareList(this, shares) // persist all shares

            // Show/hide views properly
            if (shares.size > 0) {
                findViewById<TfButton>(ViewIds.Id.btnSubmit).visibility = View.VISIBLE
                findViewById<LinearLayout>(ViewIds.Id.layoutShares).visibility = View.VISIBLE
                findViewById<RecyclerView>(ViewIds.Id.rvShares).visibility = View.VISIBLE
            } else {
                findViewById<TfButton>(ViewIds.Id.btnSubmit).visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.Id.layoutShares).visibility = View.GONE
                findViewById<RecyclerView>(ViewIds.Id.rvShares).visibility =View.GONE
            }

            // Create adapter with delete/update
            // Setup RecyclerView here before submitting adapter
            findViewById<RecyclerView>(ViewIds.Id.rvShares)?.layoutManager = LinearLayoutManager(this)



            // The adapter is rebuilt with the same delete and edit handling as updateSharesList.
            val adapter = ShareListAdapter(this, shares, object : ShareListAdapter.OnShareActionListener {
                override fun onAction(position: Int, action: Int) {
                    // action 0 asks to delete the entry, any other action edits it
                    if (action == 0) {
                        val mainActivity = this@SharTransferActivity
                        val confirmText = mainActivity.resources.getString(R.string.yes)
                        val cancelText = resources.getString(R.string.no)
                        val message = resources.getString(R.string.are_you_sure_want_to_delete_this_data)

                        AppUtils.showConfirmDialog(mainActivity, confirmText, cancelText, message,
                            object : AppUtils.DialogChoiceListener {
                                override fun onResult(confirmed: Boolean) {
                                    if (confirmed) {
                                        // Example: while row 3 is being edited, deleting row 1
                                        // moves that row to index 2, so selectedIndex goes from 3
                                        // to 2.
                                        shares.removeAt(position)
                                        // An edit under way follows its row; deleting that row ends it.
                                        if (position < selectedIndex) selectedIndex--
                                        else if (position == selectedIndex) { selectedIndex = -1; findViewById<TfButton>(ViewIds.Id.btnSave).text = resources.getString(R.string.save) }
                                        // Builds a fresh adapter so positions in the listener
                                        // match the shortened list.
                                        updateSharesList()
                                    }
                                }
                            })
                    } else {
                        // Loads the row into the form; a type of "0" selects from-market and any
                        // other value selects to-market.
                        findViewById<TfEditText>(ViewIds.Id.edtShares).setText(shares[position].getAmount())
                        if (shares[position].getType().equals("0", ignoreCase = true)) {
                            findViewById<RadioButton>(ViewIds.Id.rbFromMarket).isChecked = true
                            transferType = 0
                        } else {
                            findViewById<RadioButton>(ViewIds.Id.rbToMarket).isChecked = true
                            transferType = 1
                        }

                        // Only the symbol is shown here, while the other paths show "symbol (name)
                        // ".
                        findViewById<TfTextView>(ViewIds.Id.tvSecurity).text = shares[position].getSymbol()
                        findViewById<TfButton>(ViewIds.Id.btnSave).text = resources.getString(R.string.update)
                        // Recording the position switches the next save to replace this row.
                        selectedIndex = position
                        selectedSymbol=shares[position].getSymbol()
                    }
                }
            })

            // Set the adapter to RecyclerView
            findViewById<RecyclerView>(ViewIds.Id.rvShares)?.adapter = adapter
        }

        // Both branches end here: the amount is cleared, the direction goes back to from-market
        // (0) and the security returns to the first loaded one.
        val etext: Editable? = findViewById<TfEditText>(ViewIds.Id.edtShares)
            .getText()
        etext?.clear()

        val rbFromMarket = findViewById<RadioButton>(ViewIds.Id.rbFromMarket)
        rbFromMarket.isChecked = true
        transferType = 0

        val tvSecurity = findViewById<TfTextView>(ViewIds.Id.tvSecurity)
        // Without loaded securities (none yet, or their load failed) the form keeps its security.
        if (securities.size > 0) {
            // Label format example: symbol ABC with name Alpha gives "ABC (Alpha) ", with a
            // trailing space.
            tvSecurity.text = securities[0].getSymbol() + " (" + securities[0].getName() + ") "
            // Throws if the first security has a null symbol.
            selectedSymbol=securities[0].getSymbol()!!
        }
    }

    /**
     * Opens the picker only once securities have loaded. A pick changes only selectedSymbol and
     * the label, and leaves selectedIndex and any edit under way as they are.
     */
    private fun onSecurityClicked(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()

        if (securities.size > 0) {
            SecurityPickerDialog(this, object : SecurityPickerDialog.OnSecuritySelectedListener {
                // Price, change and position from the picker are not used.
                override fun onSelected(securitySymbol: String, securityname: String, price: Double, change: Double, position: Int) {
                    selectedSymbol = securitySymbol
                    val tvSecurity = findViewById<TfTextView>(ViewIds.Id.tvSecurity)
                    tvSecurity.text = selectedSymbol + " (" + securityname + ") "
                }
            }, securities)
        }
    }

    /**
     * Opens the alerts list after the debounce check and hiding the keyboard.
     */
    private fun onAlertsClicked(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        AppUtils.hideKeyboard(this, view)
        AlertListsActivity.start(this)
    }

    /**
     * Opens messages after the same debounce check and hiding the keyboard.
     */
    private fun onMessageClicked(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        AppUtils.hideKeyboard(this, view)
        MessageActivity.start(this)
    }

    /**
     * Goes through onBackPressed, so unsent entries trigger the confirmation.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * This handler does not use lastClickTime; it uses the progress dialog as its guard instead.
     */
    private fun onSubmitClicked(view: View) {
        // A submission still on its way (its progress dialog showing) takes no second tap.
        if (dialog?.isShowing == true) return
        AppUtils.hideKeyboard(this, view)

        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, getString(R.string.internet_connection), MessageType.WARNING)
            return
        }

        // An empty list sends nothing and shows no message.
        if (shares.size > 0) {
            // Each entry becomes "symbol*amount*type^". Example: ABC 100 type 0 and XYZ 50 type 1
            // give "ABC*100*0^XYZ*50*1^", with a trailing caret.
            val strShares = StringBuilder()
            val size: Int = shares.size

            for (i in 0 until size) {
                strShares.append(shares[i].getSymbol()).append("*")
                    .append(shares[i].getAmount()).append("*")
                    .append(shares[i].getType()).append("^")
            }

            submitShares(strShares.toString())
        }
    }


    /**
     * Call API to submit Security Transfers
     *
     * @param shares Share Details
     */
    private fun submitShares(shares: String) {
        // Show progress
        val message = getString(R.string.msg_please_wait)
        // This progress dialog is dismissed in both callbacks below before any message is shown.
        showProgress(this, message)

        val apiService = ApiClient.getService(this)

        // Arguments in order: session token, client id, the serialized entries, language code and
        // a hash key string.
        val call = apiService.submitShares(
            LanguageHelper.getToken(this),
            LanguageHelper.getClientId(this),
            shares,
            LanguageHelper.getLanguageCodeEn(this),
            "YOUR_API_HASH_KEY"
        )

        // Retrofit on Android runs these callbacks on the main thread, so they can touch views
        // directly.
        call.enqueue(object : Callback<ApiResponse<List<Any>>> {
            override fun onResponse(call: Call<ApiResponse<List<Any>>>, response: Response<ApiResponse<List<Any>>>) {
                dismissDialog()

                // Retrofit gives a null body for unsuccessful HTTP responses, and that case shows
                // the generic error.
                if (response.body() != null) {
                    // Status 1 means accepted. The list is cleared before onBackPressed, so that
                    // call finds no entries and finishes without asking.
                    if (response.body()?.status == 1) {
                        AppUtils.showSnackbar(
                            this@SharTransferActivity,
                            response.body()!!.message,
                            MessageType.SUCCESS
                        )
                        this@SharTransferActivity.shares.clear()
                        onBackPressed()
                    } else {
                        AppUtils.showSnackbar(
                            this@SharTransferActivity,
                            response.body()!!.message,
                            MessageType.ERROR
                        )
                    }
                } else {
                    AppUtils.showSnackbar(
                        this@SharTransferActivity,
                        getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )
                }
            }

            // A network failure is shown, and the entries stay in the list.
            override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@SharTransferActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }


    /**
     * With no network only a warning is shown and nothing retries, so securities stay empty until
     * the screen is opened again.
     */
    private fun loadSecurities() {
        // Check network
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(
                this,
                this@SharTransferActivity.resources.getString(R.string.internet_connection),
                MessageType.WARNING
            )
        } else {
            val message = getString(R.string.msg_please_wait)
            showProgress(this, message)

            // API call
            val apiService = ApiClient.getService(this)
            val call = apiService.getSecuritySymbol(
                LanguageHelper.getLanguageCodeEn(this),
                "YOUR_API_HASH_KEY"
            )

            call.enqueue(object : Callback<ApiResponse<List<Security>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<Security>>>,
                    response: Response<ApiResponse<List<Security>>>
                ) {
                    dismissDialog()

                    if (response.body() != null) {
                        // A status other than 1 is ignored without any message.
                        val statusCode = response.body()!!.status

                        if (statusCode == 1) {
                            val securityList = response.body()?.data

                            // An empty list leaves securities, the label and selectedSymbol
                            // unchanged.
                            if (securityList!!.size > 0) {
                                try {
                                    // The list is replaced and its first item becomes the default
                                    // selection shown on the form.
                                    securities = securityList as MutableList<Security>
                                    val tvSecurity = findViewById<TfTextView>(ViewIds.Id.tvSecurity)
                                    tvSecurity.text = securities[0].getSymbol() + " (" + securities[0].getName() + ") "
                                    selectedSymbol=securities[0].getSymbol()!!
                                } catch (ex: Exception) {
                                    ex.localizedMessage
                                }
                            }
                        }
                    }
                }

                // A transport failure dismisses the progress dialog and shows the error text;
                // securities stay unchanged.
                override fun onFailure(call: Call<ApiResponse<List<Security>>>, t: Throwable) {
                    dismissDialog()
                    AppUtils.showSnackbar(this@SharTransferActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
        }
    }

    /**
     * Relies on setContentView having already run, which onCreate does before calling this.
     */
    private fun setupClickListeners() {
        findViewById<TfButton>(ViewIds.Id.btnSave).setOnClickListener { view -> onSaveClicked(view) }
        findViewById<RelativeLayout>(ViewIds.Id.layoutSecurity).setOnClickListener { view -> onSecurityClicked(view) }
        findViewById<AppCompatImageView>(ViewIds.Id.ivAlerts).setOnClickListener { view -> onAlertsClicked(view) }
        findViewById<AppCompatImageView>(ViewIds.Id.ivMessage).setOnClickListener { view -> onMessageClicked(view) }
        findViewById<AppCompatImageView>(ViewIds.Id.ivBack).setOnClickListener { view -> onBackClicked(view) }
        findViewById<TfButton>(ViewIds.Id.btnSubmit).setOnClickListener { view -> onSubmitClicked(view) }
    }

    /**
     * With no stored logo URL, a bundled drawable is chosen by AppConstants.logo; otherwise the
     * image is loaded from the URL. It then starts the securities fetch and attaches the amount
     * watcher.
     */
    private fun setupHeader() {
            if (LanguageHelper.getLogoUrl(this) == "") {
            if(AppConstants.logo== AppConstants.staticLogo.manaf){
                findViewById<SimpleDraweeView>(ViewIds.Id.ivLogo).setActualImageResource(R.drawable.logo)
            }else{
                findViewById<SimpleDraweeView>(ViewIds.Id.ivLogo).setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            findViewById<SimpleDraweeView>(ViewIds.Id.ivLogo).setImageURI(LanguageHelper.getLogoUrl(this))
        }

        // Started here so the fetch begins as soon as the screen opens, before any taps are
        // handled.
        loadSecurities()

        // Validations
        findViewById<TfEditText>(ViewIds.Id.edtShares).addTextChangedListener(
            SharesTextWatcher(
                findViewById<TfEditText>(ViewIds.Id.edtShares)
            )
        )
    }

    /**
     * Builds a new adapter over the same shares list on every call; it is used after an update and
     * after each confirmed deletion.
     */
    private fun updateSharesList() {
        // Setup RecyclerView here before submitting adapter
        findViewById<RecyclerView>(ViewIds.Id.rvShares)?.layoutManager = LinearLayoutManager(this)

        val adapter = ShareListAdapter(this, shares, object : ShareListAdapter.OnShareActionListener {
            override fun onAction(position: Int, action: Int) {
                // action 0 asks to delete the entry, any other action edits it
                if (action == 0) {
                    val mainActivity = this@SharTransferActivity
                    AppUtils.showConfirmDialog(
                        mainActivity,
                        mainActivity.resources.getString(R.string.yes),
                        this@SharTransferActivity.resources.getString(R.string.no),
                        this@SharTransferActivity.resources.getString(R.string.are_you_sure_want_to_delete_this_data),
                        object : AppUtils.DialogChoiceListener {
                            override fun onResult(confirmed: Boolean) {
                                if (confirmed) {
                                    // Example: deleting row 0 while row 0 is being edited resets
                                    // selectedIndex to -1 and puts the save label back.
                                    shares.removeAt(position)
                                    // An edit under way follows its row; deleting that row ends it.
                                    if (position < selectedIndex) selectedIndex--
                                    else if (position == selectedIndex) { selectedIndex = -1; findViewById<TfButton>(ViewIds.Id.btnSave).text = resources.getString(R.string.save) }
                                    updateSharesList()
                                }
                            }
                        }
                    )
                } else {
                    // Same form loading as the edit handler built in onSaveClicked.
                    findViewById<TfEditText>(ViewIds.Id.edtShares).setText(shares[position].getAmount())
                    if (shares[position].getType().equals("0", ignoreCase = true)) {
                        findViewById<RadioButton>(ViewIds.Id.rbFromMarket).isChecked = true
                        transferType = 0
                    } else {
                        findViewById<RadioButton>(ViewIds.Id.rbToMarket).isChecked = true
                        transferType = 1
                    }
                    findViewById<TfTextView>(ViewIds.Id.tvSecurity).text = shares[position].getSymbol()
                    findViewById<TfButton>(ViewIds.Id.btnSave).text = resources.getString(R.string.update)
                    selectedIndex = position
                    selectedSymbol = shares[position].getSymbol()
                }
            }
        })

        // Set the adapter to RecyclerView
        findViewById<RecyclerView>(ViewIds.Id.rvShares)?.adapter = adapter
    }


    /**
     * With unsent entries, the screen finishes only after the user confirms; with an empty list it
     * finishes at once.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (shares.size > 0) {
            AppUtils.showConfirmDialog(this,
                resources.getString(R.string.yes),
                resources.getString(R.string.no),
                resources.getString(R.string.are_you_sure_want_to_go_back_without_sending_data),
                object : AppUtils.DialogChoiceListener {
                    override fun onResult(confirmed: Boolean) {
                        if (confirmed) {
                            AppUtils.finishActivity(this@SharTransferActivity, false)
                        }
                    }
                })
        } else {
            AppUtils.finishActivity(this, false)
        }
    }
    /**
     * Order matters: the layout must be set before setupHeader and setupClickListeners look up
     * their views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_shar_transfer)
        setupHeader()
        setupClickListeners()
    }

    /**
     * Only a button that is now checked changes transferType; any other id leaves it unchanged.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.rdbFromMarket -> if (checked) {
                transferType = 0
            }

            R.id.rdbToMarket -> if (checked) {
                transferType = 1
            }
        }
    }

    /**
     * The back icon is turned 90 degrees for Arabic and -90 degrees otherwise, and this is applied
     * again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (LocaleHelper.getLanguage(this).equals("ar")) {
            findViewById<AppCompatImageView>(ViewIds.Id.ivBack).rotation = 90f
        } else {
            findViewById<AppCompatImageView>(ViewIds.Id.ivBack).rotation = -90f
        }
    }
}
