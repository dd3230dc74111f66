/*
 * Fetches a list of messages from the server and shows it in a RecyclerView, under a logo, today's
 * date and an alerts shortcut. setupViews first binds an adapter over the empty list and then
 * calls fetchMessages. On success, fetchMessages replaces both the list and the adapter rather
 * than changing the old list. A progress dialog is shown before the request and is dismissed in
 * either callback. postMessage sends a status update and ignores the result.
 */
package com.privenex.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_message.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageListAdapter
import unnamed.MessageType
import unnamed.OrderDetails

class MessageActivity : MainActivity() {

    companion object {
        fun start(activity: MainActivity?) {
            // Does nothing when activity is null. Otherwise it opens this screen without finishing
            // the caller.
            if (activity != null) {
                AppUtils.startActivityClassWithFinish(
                    activity,
                    MessageActivity::class.java,
                    true,
                    false
                )
            }
        }
    }

    /**
     * Starts empty so the list can be bound before data arrives. fetchMessages reassigns it on
     * success.
     */
    var messages: MutableList<OrderDetails> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_message)

        setupViews()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so a language change made while paused shows on return: 90 degrees
        // for "ar", -90 otherwise.
        if (LocaleHelper.getLanguage(this) == "ar") {
            img_back.rotation = 90f
        } else {
            img_back.rotation = -90f
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this, false)
    }

    fun setupViews() {
        if (LanguageHelper.getLogoUrl(this) == "") {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                logo1.setActualImageResource(R.drawable.logo)
            } else {
                logo1.setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            logo1.setImageURI(LanguageHelper.getLogoUrl(this))
        }

        img_notification.visibility = View.VISIBLE
        filter.visibility = View.GONE

        val currentDate: Date = Calendar.getInstance().time
        // Locale.US gives Western digits and a fixed pattern, so day 5 of month 3 prints as
        // "05/03/" followed by the four-digit year.
        val df: Format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        // The millisecond long is passed in, and DateFormat accepts a Number as well as a Date.
        val formattedDate: String = df.format(currentDate.time)
        tv_date.text = "${getString(R.string.date)} : $formattedDate"

        rv_list.layoutManager = LinearLayoutManager(this)
        // The empty adapter keeps the list bound while the request runs; fetchMessages swaps in a
        // new one.
        rv_list.adapter = MessageListAdapter(this, messages)
        fetchMessages()
    }

    fun setupClickListeners() {
        img_notification.setOnClickListener {
            openAlerts(it)
        }

        img_back.setOnClickListener {
            handleBackClick(it)
        }
    }

    private fun openAlerts(view: View) {
        AppUtils.hideKeyboard(this, view)
        AlertListsActivity.start(this)
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    fun fetchMessages() {
        // Without a network, only a warning is shown and the empty list stays bound.
        if (!AppUtils.isNetworkAvailable(this)) {
            val message = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, message, MessageType.WARNING)
            return
        }

        val progressMessage = getString(R.string.msg_please_wait)
        // Both callbacks of the request below dismiss this dialog.
        showProgress(this, progressMessage)

        val call = ApiClient.getService(this).getMessages(
            LanguageHelper.getToken(this),
            LanguageHelper.getClientId(this),
            LanguageHelper.getMarketId(this),
            LanguageHelper.getLanguageCodeEn(this),
            "bjKVl36yOkgwrGXkxmxuQ=="
        )
        call.enqueue(object : Callback<ApiResponse<MutableList<OrderDetails>>> {
            override fun onFailure(call: Call<ApiResponse<MutableList<OrderDetails>>>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@MessageActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }

            override fun onResponse(
                call: Call<ApiResponse<MutableList<OrderDetails>>>,
                response: Response<ApiResponse<MutableList<OrderDetails>>>
            ) {
                dismissDialog()
                val result = response.body()
                if (result != null) {
                    if (result.status == 1) {
                        // A successful but empty result keeps the current list and shows the
                        // server message as a warning. The !! operator requires that message to be
                        // non-null.
                        if (result.data.size > 0) {
                            messages = result.data as MutableList<OrderDetails>
                            // A new adapter is attached instead of notifying the old one, because
                            // messages now refers to a different list.
                            rv_list.adapter = MessageListAdapter(this@MessageActivity, messages)
                        } else {
                            AppUtils.showSnackbar(this@MessageActivity, result.message!!, MessageType.WARNING)
                        }
                    } else {
                        AppUtils.showSnackbar(this@MessageActivity, result.message!!, MessageType.WARNING)
                    }
                } else {
                    val message = getString(R.string.something_went_wrong)
                    AppUtils.showSnackbar(this@MessageActivity, message, MessageType.ERROR)
                }
            }
        })
    }

    @Suppress("unused")
    fun postMessage(message: String?) {
        val call = ApiClient.getService(this).updateMessageStatus(
            LanguageHelper.getToken(this),
            LanguageHelper.getClientId(this),
            message!!,
            LanguageHelper.getLanguageCodeEn(this),
            "bjKVl36yOkgwrGXkxmxuQ=="
        )
        call.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                t.localizedMessage.toString()
            }

            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                // The response is not used
            }
        })
    }
}
