/*
 * Handles the logout response for MainActivity: a successful reply closes every activity in the
 * task, and any other reply or a transport failure is reported in a snackbar.
 */
package unnamed

import com.privenex.dse_globalone.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutCallback(private val activity: MainActivity) : Callback<ApiResponse<Any>> {

    /**
     * On failure the progress dialog is dismissed and the error is shown; nothing else changes.
     */
    override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
        activity.dismissDialog()
        AppUtils.showSnackbar(activity, t.localizedMessage.toString(), MessageType.ERROR)

    }

    /**
     * Success needs a body with status 1 and non-null data. A null body, as Retrofit gives for an
     * HTTP error status, is ignored silently; otherwise the body's message is shown, and a null
     * message makes the !! throw.
     */
    override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
        if (response.body() != null) {
            if (response.body()?.status == 1) {
                if (response.body()?.data != null) {
                    activity.finishAffinity()
                    if (activity.disposable != null)
                        activity.disposable!!.dispose()

                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                } else {
                    AppUtils.showSnackbar(activity, response.body()?.message!!, MessageType.ERROR)
                }

            } else {
                AppUtils.showSnackbar(activity, response.body()?.message!!, MessageType.ERROR)
            }
        }
    }
}
