/*
 * Ends the session for MainActivity. When a token is stored it sends a logout request without
 * waiting for the answer. It then clears the token, disposes the activity's disposable and opens
 * sign-in on a fresh task. The token is read before it is cleared, because the logout call needs
 * it.
 */
package unnamed

import android.content.Intent
import com.privenex.ui.SignInActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Ends the session (logout, session timeout): signs the customer out at the server, forgets the
 * token and opens the sign-in screen on a new task.
 */
class LoginRedirect(private val activity: MainActivity) {

    fun redirect() {
        val token = LanguageHelper.getToken(activity)
        if (token.isNotEmpty()) {
            ApiClient.getService(activity)
                .logout(token, LanguageHelper.getClientId(activity), LanguageHelper.getIpAddress(activity),
                    AppUtils.getAndroidVersion(), AppUtils.getVersionTag(),
                    LanguageHelper.getLanguageCodeEn(activity), "bjKVl36yOkgwrGXkxmxuQ==")
                .enqueue(object : Callback<ApiResponse<Any>> {
                    // Both callbacks are empty, so the redirect goes ahead whether logout succeeds
                    // or fails.
                    override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {}
                    override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {}
                })
        }
        LanguageHelper.setToken(activity, null)
        activity.disposable?.dispose()
        val intent = Intent(activity, SignInActivity::class.java)
        // These flags clear the existing task, so Back does not return to the signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
