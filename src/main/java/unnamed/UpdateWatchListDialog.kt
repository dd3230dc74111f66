/*
 * A full-screen, transparent, cancelable dialog for renaming one watch list. It opens with the
 * current name filled in and sends the trimmed new name to the server. Constructing it runs
 * setupDialog, which inflates the layout, sizes the window, loads the scale animations, shows the
 * dialog, fills the name field and wires the listeners. Cancel, back press and touches play the
 * exit animation, and its end listener dismisses. The save button checks connectivity and rejects
 * a blank name. Every server reply first calls the host's dismissDialog. This dialog closes itself
 * only on a status-1 response with data, after reporting 1 through onItemClickUpdate; otherwise it
 * stays open with a snackbar.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateWatchListDialog(
    val hostContext: MainActivity,
    var onItemClickUpdate: OnItemClickUpdate,
    var watchListID: Int,
    var watchListName: String
) : Dialog(hostContext) {

    /**
     * A placeholder until setupDialog inflates the real layout; the exit animation runs on this
     * view.
     */
    var dialogView: View = View(hostContext)
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null

    init {
        // Runs during construction, so the dialog appears as soon as it is created.
        setupDialog()
    }

    interface OnItemClickUpdate {
        /**
         * The code here only ever passes 1, after a successful rename.
         */
        fun onUpdate(result: Int)
    }

    fun setupDialog() {
        // Must precede setContentView, because window features have to be requested before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogView = LayoutInflater.from(hostContext).inflate(R.layout.dialog_update_watchlist, null)
        setContentView(dialogView)

        val displayMetrics = DisplayMetrics()
        hostContext.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = WindowManager.LayoutParams()
        // Starts from the current window attributes so that only size and gravity are overridden.
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.attributes = layoutParams
        // Touches outside the dialog window pass through to the windows behind it.
        window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        enterAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.scale_in_dialog)
        exitAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.scale_out_dialog)

        show()

        setOnCancelListener { onCancel(it) }
        // Dismissal for the animated close paths happens only when the scale-out animation
        // finishes.
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }
        })

        // Must run after setContentView, otherwise the input view would not exist to be filled.
        fillWatchListName()
        setupClickListeners()
    }

    fun fillWatchListName() {
        // Prefills the field with the name given at construction. Editing the field does not
        // change the watchListName property.
        findViewById<TfEditText>(ViewIds.Id.watchListNameInput).setText(watchListName)
    }

    fun setupClickListeners() {
        findViewById<AppCompatImageView>(ViewIds.Id.closeButton).setOnClickListener { onCloseClick(it) }
        findViewById<TfButton>(ViewIds.Id.saveButton).setOnClickListener { onSaveClick(it) }
    }

    private fun onCancel(di: DialogInterface?) {
        dialogView.startAnimation(exitAnimation)
    }

    private fun onCloseClick(it: View) {
        AppUtils.hideKeyboard(hostContext, it)
        dismiss()
    }

    private fun onSaveClick(it: View) {
        AppUtils.hideKeyboard(hostContext, it)
        // Without a network, a warning snackbar appears and the dialog stays open.
        if (!AppUtils.isNetworkAvailable(hostContext)) {
            val requiredMsg = hostContext.getString(R.string.internet_connection)
            AppUtils.showSnackbar(hostContext, requiredMsg, MessageType.WARNING)
        } else {
            // This local shadows the property and holds the trimmed input. For example, "  Tech  "
            // becomes "Tech", and input of only spaces becomes empty and is rejected below.
            val watchListName = findViewById<TfEditText>(ViewIds.Id.watchListNameInput).text.toString().trim()
            if (watchListName.isEmpty()) {
                val requiredMsg = hostContext.getString(R.string.add_watch_list)
                AppUtils.showSnackbar(hostContext, requiredMsg, MessageType.WARNING)
            } else {
                ApiClient.getService(hostContext).updateNameWatchList(
                    LanguageHelper.getToken(hostContext),
                    "bjKVl36yOkgwrGXkxmxuQ==",
                    LanguageHelper.getClientId(hostContext),
                    watchListID.toString(),
                    LanguageHelper.getLanguageCodeEn(hostContext),
                    watchListName
                ).enqueue(object : Callback<ApiResponse<Any>> {
                    // The dialog itself stays open after a failure; only the host's dismissDialog
                    // is called before the error snackbar.
                    override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                        hostContext.dismissDialog()
                        AppUtils.showSnackbar(hostContext, t.localizedMessage.toString(), MessageType.ERROR)
                    }

                    override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                        // Runs for every response, before the body is inspected.
                        hostContext.dismissDialog()
                        if (response.body() != null) {
                            if (response.body()?.status == 1) {
                                // Only status 1 with non-null data counts as success. The callback
                                // fires first, then the dialog is dismissed.
                                if (response.body()?.data != null) {
                                    onItemClickUpdate.onUpdate(1)
                                    dismiss()
                                } else {
                                    AppUtils.showSnackbar(hostContext, response.body()!!.message, MessageType.ERROR)
                                }
                            } else AppUtils.showSnackbar(hostContext, response.body()!!.message, MessageType.ERROR)
                        } else {
                            // A null body, such as an error status whose body cannot be parsed,
                            // gives the generic message while the dialog stays open.
                            val requiredMsg = hostContext.resources.getString(R.string.something_went_wrong)
                            AppUtils.showSnackbar(hostContext, requiredMsg, MessageType.ERROR)
                        }
                    }
                })
            }
        }
    }

    override fun onBackPressed() {
        dialogView.startAnimation(exitAnimation)
    }

    /**
     * Any ACTION_DOWN reaching the dialog starts the exit animation. Returning false leaves the
     * event unconsumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            dialogView.startAnimation(exitAnimation)
        }
        return false
    }
}
