/*
 * Shows a menu screen whose rows open account-related screens or log the user out. onViewCreated
 * stores the host activity, switches four images in the activity's layout, then binds each row to
 * a handler. Every handler except logout first checks whether the minutes since the stored
 * last-active time have reached the session timeout. If they have, it shows a warning and
 * redirects to login. Otherwise it refreshes the last-active time and starts the target screen.
 * Logout asks for confirmation, then needs a network connection before redirecting.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.privenex.dse_globalone.R
import com.privenex.ui.ChangePasswordActivity
import com.privenex.ui.DepositeFundActivity
import com.privenex.ui.PrivacyPolicyActivity
import com.privenex.ui.SettingsActivity
import com.privenex.ui.SharTransferActivity
import com.privenex.ui.TermsAndConditionActivity
import com.privenex.ui.UpdateProfileActivity
import com.privenex.ui.WithdrawFundsActivity
import unnamed.ViewIds.Id

@SuppressLint("ValidFragment")
class MoreFragment: BaseFragment() {

     /**
      * Stays null until onViewCreated runs, so no handler or helper here may be called before that
      * point.
      */
     var mActivity: MainActivity? = null

    companion object {
        /**
         * Returns a new fragment with no arguments bundle, because nothing in this class reads
         * arguments.
         */
        fun newInstance(): MoreFragment = MoreFragment()
    }


    /**
     * Unlike the other handlers, logout skips the session-timeout check and goes straight to a
     * yes/no dialog.
     */
    private fun onLogoutClick(view: View) {

        AppUtils.showConfirmDialog(mActivity!!, mActivity!!.resources.getString(R.string.yes)
            ,mActivity!!.resources.getString(R.string.no),getString(R.string.are_you_sure_want_logout_application)
            ,object : AppUtils.DialogChoiceListener {
                override fun onResult(result: Boolean) {
                    if (result) {
                        // The network check runs only after the user confirms. Without a
                        // connection the user stays on this screen with a warning and the redirect
                        // does not happen.
                        if ( !AppUtils.isNetworkAvailable(mActivity!!) ) {
                            val msg: String = mActivity!!.resources.getString(R.string.internet_connection)
                            AppUtils.showSnackbar(mActivity!!, msg, MessageType.WARNING)
                            return
                        }
                        LoginRedirect(mActivity!!).redirect()
                    }
                }
            })
    }




    private fun onChangePasswordClick(view: View) {

        // The comparison uses >=, so reaching the timeout exactly already counts as expired. For
        // example, a timeout of 15 with a difference of 15 redirects to login.
        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            // Refreshing the time before the next screen starts means the next check measures from
            // this click.
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            ChangePasswordActivity.start(mActivity, 2)
        }

    }



    private fun onShareTransferClick(view: View) {

        // Uses the same expiry check and refresh as the change-password handler, then starts the
        // share-transfer screen.
        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            SharTransferActivity.start(mActivity)
        }

    }



    private fun onSettingsClick(view: View) {

        // Uses the same session check and refresh, then opens settings.
        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            SettingsActivity.start(mActivity)
        }

    }



    private fun onUpdateProfileClick(view: View) {

        // Uses the same session check and refresh, then opens profile editing.
        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            UpdateProfileActivity.start(mActivity)
        }

    }




    /**
     * Uses the same session check and refresh, then opens the deposit screen.
     */
    private fun onDepositFundClick(view: View) {
        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            DepositeFundActivity.start(mActivity)
        }
    }



    /**
     * Terms are also gated by the session check, so an expired session cannot view them from here.
     */
    private fun onTermsClick(view: View) {
        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            TermsAndConditionActivity.start(mActivity)
        }
    }



    /**
     * Uses the same session check and refresh, then opens the withdrawal screen.
     */
    private fun onWithdrawClick(view: View) {
        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            WithdrawFundsActivity.start(mActivity)
        }
    }



    /**
     * Privacy policy is also gated by the session check. The argument passed to start is a string
     * here, while change-password passes an Int.
     */
    private fun onPrivacyPolicyClick(view: View) {

        if ( AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!) ) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out),  MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        }
        else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            PrivacyPolicyActivity.start(mActivity, "2")
        }

    }



    /**
     * Passing false inflates without attaching, because the fragment manager adds the returned
     * view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_more, container, false)


    /**
     * Only delegates to the superclass. The images switched by updateSessionViews are not restored
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every click handler dereferences mActivity with !!, so it must be assigned here before
        // listeners are bound. The cast throws if the host activity is not a MainActivity.
        mActivity = getActivity() as MainActivity

        updateSessionViews()
        bindClickListeners()
    }


    /**
     * requireView throws if called before the view exists or after it is destroyed. Each id must
     * belong to a LinearLayout in fragment_more.
     */
    fun bindClickListeners() {
        requireView().findViewById<LinearLayout>(Id.llTermsAndCondition).setOnClickListener { view -> onTermsClick(view) }
        requireView().findViewById<LinearLayout>(Id.llWithdrawFunds).setOnClickListener { view -> onWithdrawClick(view) }
        requireView().findViewById<LinearLayout>(Id.llPrivacyPolicy).setOnClickListener { view -> onPrivacyPolicyClick(view) }
        requireView().findViewById<LinearLayout>(Id.llChangePassword).setOnClickListener { view -> onChangePasswordClick(view) }
        requireView().findViewById<LinearLayout>(Id.llShareTransfer).setOnClickListener { view -> onShareTransferClick(view) }
        requireView().findViewById<LinearLayout>(Id.llSettings).setOnClickListener { view -> onSettingsClick(view) }
        requireView().findViewById<LinearLayout>(Id.llUpdateProfile).setOnClickListener { view -> onUpdateProfileClick(view) }
        requireView().findViewById<LinearLayout>(Id.llDepositFund).setOnClickListener { view -> onDepositFundClick(view) }
        requireView().findViewById<LinearLayout>(Id.llLogout).setOnClickListener { view -> onLogoutClick(view) }
    }



    /**
     * Looks up these images in the activity's layout, not the fragment's. It needs mActivity to be
     * set, and each id to exist there, or the visibility assignment throws.
     */
    fun updateSessionViews() {
        mActivity!!.findViewById<AppCompatImageView>(Id.ivShownOnMore).visibility = View.VISIBLE
        mActivity!!.findViewById<AppCompatImageView>(Id.ivAlsoShownOnMore).visibility = View.VISIBLE
        mActivity!!.findViewById<AppCompatImageView>(Id.ivHiddenOnMore).visibility = View.GONE
        mActivity!!.findViewById<AppCompatImageView>(Id.ivAlsoHiddenOnMore).visibility = View.GONE
    }



}
