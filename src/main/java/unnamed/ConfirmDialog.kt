/*
 * Builds a two-button dialog and shows it; its type decides the message, the Yes label and whether
 * the name field is visible. The init block wires No and Yes to onNoClick and onYesClick. For a
 * confirmation, either button dismisses the dialog and reports an option at once. For a new watch
 * list, Yes checks the trimmed name and the network, then calls addWatchList asynchronously. Only
 * a reply with status 1 dismisses the dialog and reports 1; every other outcome leaves it open
 * with a snackbar.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.view.Window
import com.privenex.dse_globalone.R
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A dialog that shows itself on construction and reports the user's choice to the listener.
 * Type 0 asks to confirm a language switch (an empty message shows the standard question):
 * option 2 = confirmed, 1 = cancelled. The two-argument form asks for the name of a new watch
 * list and creates it at the server: option 1 = created.
 */
class ConfirmDialog(
    val hostContext: MainActivity,
    val listener: OnOptionSelectedListener,
    val message: String,
    val type: Int
) : Dialog(hostContext) {

    /**
     * The short form fixes an empty message, so the standard add-watch-list prompt is shown and
     * the name field is visible.
     */
    constructor(hostContext: MainActivity, listener: OnOptionSelectedListener) :
        this(hostContext, listener, "", TYPE_ADD_WATCH_LIST)

    interface OnOptionSelectedListener {
        fun onOptionSelected(optionId: Int)
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        // A back press dismisses the dialog without going through onNoClick, so no option is
        // reported in that case.
        setCancelable(true)
        val messageView = findViewById<TfTextView>(R.id.txtConfirmMessage)
        val nameInput = findViewById<TfEditText>(R.id.edtConfirmInput)
        if (type == TYPE_ADD_WATCH_LIST) {
            messageView.text = if (message.isEmpty()) hostContext.getString(R.string.add_watch_list) else message
            nameInput.visibility = View.VISIBLE
            findViewById<TfButton>(R.id.btnConfirmYes).text = hostContext.getString(R.string.add)
        } else {
            messageView.text = if (message.isEmpty()) hostContext.getString(R.string.confirm_language_change) else message
            nameInput.visibility = View.GONE
            findViewById<TfButton>(R.id.btnConfirmYes).text = hostContext.getString(R.string.yes)
        }
        findViewById<TfButton>(R.id.btnConfirmNo).setOnClickListener { onNoClick(it) }
        findViewById<TfButton>(R.id.btnConfirmYes).setOnClickListener { onYesClick(it) }
        // Showing comes last, so the dialog appears only after its texts, visibility and click
        // listeners are set. Callers need not call show themselves.
        show()
    }

    private fun onNoClick(view: View) {
        AppUtils.hideKeyboard(hostContext, view)
        dismiss()
        // Cancelling the watch-list prompt reports nothing, so that listener hears only of a
        // successful creation.
        if (type != TYPE_ADD_WATCH_LIST) listener.onOptionSelected(1)
    }

    private fun onYesClick(view: View) {
        AppUtils.hideKeyboard(hostContext, view)
        if (type != TYPE_ADD_WATCH_LIST) {
            dismiss()
            listener.onOptionSelected(2)
            return
        }
        // The name is trimmed, so a name made only of spaces counts as empty and is refused with
        // the prompt text.
        val watchListName = findViewById<TfEditText>(R.id.edtConfirmInput).text.toString().trim()
        if (watchListName.isEmpty()) {
            AppUtils.showSnackbar(hostContext, hostContext.getString(R.string.add_watch_list), MessageType.WARNING)
        } else if (!AppUtils.isNetworkAvailable(hostContext)) {
            AppUtils.showSnackbar(hostContext, hostContext.getString(R.string.internet_connection), MessageType.WARNING)
        } else {
            ApiClient.getService(hostContext).addWatchList(
                LanguageHelper.getToken(hostContext),
                LanguageHelper.getClientId(hostContext),
                watchListName,
                LanguageHelper.getLanguageCodeEn(hostContext),
                "bjKVl36yOkgwrGXkxmxuQ=="
            ).enqueue(object : Callback<ApiResponse<Any>> {
                // A transport failure only shows a snackbar; the dialog stays open, so the user
                // can press Yes again.
                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                    AppUtils.showSnackbar(hostContext, hostContext.getString(R.string.something_went_wrong), MessageType.ERROR)
                }

                override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                    val body = response.body()
                    // A missing body or any status other than 1 keeps the dialog open. It then
                    // shows the server's message, or the generic text when the body or message is
                    // null.
                    if (body != null && body.status == 1) {
                        dismiss()
                        listener.onOptionSelected(1)
                    } else {
                        AppUtils.showSnackbar(hostContext, body?.message ?: hostContext.getString(R.string.something_went_wrong), MessageType.ERROR)
                    }
                }
            })
        }
    }

    companion object {
        const val TYPE_CONFIRM = 0
        const val TYPE_ADD_WATCH_LIST = 1
    }
}
