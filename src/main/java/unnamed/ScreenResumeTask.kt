/*
 * Builds one heartbeat request from stored session values and device details, sends it on the I/O
 * scheduler and handles the answer on the main thread. run() overwrites the activity's disposable
 * field, so the caller hands in the previous value for it to be disposed first.
 */
package unnamed

import com.privenex.ui.DashboardActivity
import io.reactivex.disposables.Disposable

/**
 * Runs when the dashboard comes to the foreground: tells the server the customer's session is
 * still in use (AppHeartBeat). The request replaces the one given and is kept in the activity's
 * disposable, which the activity disposes in onPause and onStop. A session the server no longer
 * knows ends here and the user goes back to sign-in.
 */
class ScreenResumeTask(private val activity: DashboardActivity, private val disposable: Disposable?) {

    fun run() {
        // Disposing it first leaves at most one heartbeat pending, and the old one's callbacks
        // stop; null means none was running.
        disposable?.dispose()
        activity.disposable = ApiClient.getService(activity)
            .heartBeat(
                LanguageHelper.getToken(activity),
                LanguageHelper.getClientId(activity),
                LanguageHelper.getIpAddress(activity),
                AppUtils.getAndroidVersion(),
                AppUtils.getDeviceInfo(),
                LanguageHelper.getFCMToken(activity),
                LanguageHelper.getLanguageCodeEn(activity),
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            .subscribeOn(SchedulerProvider.io())
            .observeOn(MainSchedulerProvider.ui())
            .subscribe({ response ->
                if (response.status != 1 && !activity.isFinishing) {
                    // Any status but 1 ends the session; the isFinishing test skips the message
                    // and redirect for an activity that is already closing.
                    AppUtils.showSnackbar(activity, response.message, MessageType.ERROR)
                    LoginRedirect(activity).redirect()
                }
            }, { error ->
                // No answer (no network): the session is left as it is.
                error.localizedMessage
            })
    }
}
