/*
 * A full-screen, transparent, cancelable dialog that asks the user to confirm removing one watch
 * list and then sends the removal request. Constructing it runs setupDialog, which inflates the
 * layout, sizes the window, loads the scale animations, shows the dialog and wires the listeners,
 * so creating an instance displays it. Cancel, back press and touches on the dialog window all
 * play the exit animation, and its end listener dismisses. The remove button checks connectivity
 * and enqueues the request. Only a status-1 response with data reports 1 through
 * onItemClickRemove; every other outcome dismisses the dialog and shows a snackbar.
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveWatchListDialog(
    val hostContext: MainActivity,
    val onItemClickRemove: OnItemClickRemove,
    var watchListID: Int
) : Dialog(hostContext) {

    /**
     * A placeholder until setupDialog replaces it with the inflated layout; the exit animation
     * runs on whichever view is held here.
     */
    var dialogView: View = View(hostContext)
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null

    init {
        // Runs during construction, so the host must be able to show a dialog at that moment.
        setupDialog()
    }

    interface OnItemClickRemove {
        /**
         * The code here only ever passes 1, after a successful removal.
         */
        fun onRemove(result: Int)
    }

    fun setupDialog() {
        // Must come before setContentView, because the window feature has to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogView = LayoutInflater.from(hostContext).inflate(R.layout.dialog_remove_watchlist, null)
        setContentView(dialogView)

        val displayMetrics = DisplayMetrics()
        hostContext.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val layoutParams = WindowManager.LayoutParams()
        // Copies the current window attributes so that only size and gravity change.
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.attributes = layoutParams
        // With this flag, touches outside the dialog window go to the windows behind it instead of
        // being held by the dialog.
        window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        enterAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.scale_in_dialog)
        exitAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.scale_out_dialog)

        show()

        setOnCancelListener { onCancel(it) }
        // Paths that close by animation reach dismiss only when the scale-out animation ends.
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }
        })

        onDialogShown()
        setupClickListeners()
    }

    /**
     * An empty hook that runs after show and before the click listeners are attached.
     */
    fun onDialogShown() {
    }

    fun setupClickListeners() {
        findViewById<AppCompatImageView>(ViewIds.Id.removeCloseButton).setOnClickListener { onCloseClick(it) }
        findViewById<TfButton>(ViewIds.Id.removeButton).setOnClickListener { onRemoveClick(it) }
    }

    private fun onCancel(di: DialogInterface) {
        dialogView.startAnimation(exitAnimation)
    }

    private fun onCloseClick(it: View) {
        AppUtils.hideKeyboard(hostContext, it)
        dismiss()
    }

    private fun onRemoveClick(it: View) {
        AppUtils.hideKeyboard(hostContext, it)
        // Without a network the dialog stays open and only a warning snackbar appears.
        if (!AppUtils.isNetworkAvailable(hostContext)) {
            val requiredMsg = hostContext.getString(R.string.internet_connection)
            AppUtils.showSnackbar(hostContext, requiredMsg, MessageType.WARNING)
        } else {
            // The watch-list ID is sent as its decimal string, for example 42 becomes "42".
            ApiClient.getService(hostContext).removeWatchList(
                LanguageHelper.getToken(hostContext),
                "bjKVl36yOkgwrGXkxmxuQ==",
                LanguageHelper.getClientId(hostContext),
                watchListID.toString(),
                LanguageHelper.getLanguageCodeEn(hostContext)
            ).enqueue(object : Callback<ApiResponse<Any>> {
                // A failed request closes the dialog and shows the error.
                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                    dismiss()
                    AppUtils.showSnackbar(hostContext, t.localizedMessage.toString(), MessageType.ERROR)
                }

                // Four outcomes: a null body shows the generic error; a status other than 1 shows
                // the server message; status 1 with null data also shows the server message;
                // status 1 with data calls the callback. The dialog is dismissed in every case.
                override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            if (response.body()?.data != null) {
                                // The callback fires before dismiss, so the host sees the result
                                // while the dialog is still attached.
                                onItemClickRemove.onRemove(1)
                                dismiss()
                            } else {
                                dismiss()
                                AppUtils.showSnackbar(hostContext, response.body()!!.message, MessageType.ERROR)
                            }
                        } else {
                            dismiss()
                            AppUtils.showSnackbar(hostContext, response.body()!!.message, MessageType.ERROR)
                        }
                    } else {
                        dismiss()
                        val requiredMsg = hostContext.resources.getString(R.string.something_went_wrong)
                        AppUtils.showSnackbar(hostContext, requiredMsg, MessageType.ERROR)
                    }
                }
            })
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
