/*
 * Hosts a five-tab screen in which each tab first checks the session timeout, then either pushes a
 * new fragment into contentFrame or redirects to login once the session has expired. fragmentStack
 * mirrors the fragments that pushFragment adds, and popFragment and onBackPressed read its top to
 * decide what back does, so the stack and the container stay in step only while changes go through
 * those methods. fragmentStack is created in onCreate, and onBackPressed dereferences it without a
 * null check. One shared Dialog is the progress indicator for showProgress and dismissDialog, and
 * the logout started from the exit prompt finishes the task through LogoutCallback.
 */
package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView
import io.reactivex.disposables.Disposable
import java.util.Stack

open class MainActivity : BaseActivity() {

    /**
     * Selected tab position, 1 to 5, with 0 before any selection so the first selectTab call
     * always acts; selectTab skips a position equal to this, so tapping the open tab pushes
     * nothing.
     */
    var currentTab: Int = 0
    /**
     * Fragments in the order pushFragment added them to contentFrame; the last element is the top
     * that back handling inspects.
     */
    var fragmentStack: Stack<Fragment>? = null
    var progressDialog: ProgressDialog? = null
    /**
     * The single progress dialog; showProgress replaces it, and dismissDialog hides it, including
     * when LogoutCallback reports a failure.
     */
    var dialog: Dialog? = null
    var disposable: Disposable? = null
    /**
     * Consulted by onBackPressed only when fragmentStack is empty: false finishes the activity
     * with a slide transition, and true leaves back doing nothing.
     */
    var exitOnBack: Boolean? = true

    var pageIndex = 1

    /**
     * Scans supportFragmentManager's list in its own order and returns the first visible fragment,
     * or null when none is visible; the result does not depend on fragmentStack.
     */
    val visibleFragment: Fragment?
        get() {
            val fragmentManager = supportFragmentManager
            val fragments = fragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible)
                    return fragment
            }
            return null
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("oncreate() call")
        fragmentStack = Stack()

    }

    /**
     * Every position from 1 to 5 runs the same sequence: return if already current, set
     * currentTab, paint its own bar item selected_tab and the other four colorPrimary, and set
     * detailIcon and tvUserName visibility. It then compares the minutes since the last activity
     * with the session timeout. At or over the timeout it shows the timeout message and redirects
     * to login; under it, it stamps the current time as last active and pushes a fresh fragment.
     * Other positions do nothing. With a timeout of 15 and 15 minutes elapsed, tab 2 becomes
     * current, yet the order screen is never pushed.
     */
    fun selectTab(position: Int) {
        val fragment = visibleFragment
        when (position) {
            1 -> {
                if (currentTab != 1) {
                    currentTab = 1
                    findViewById<LinearLayout>(R.id.llHome).setBackgroundColor(ContextCompat.getColor(this, R.color.selected_tab))
                    findViewById<LinearLayout>(R.id.llWatchlist).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llSettings).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llNews).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llPortfolio).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<AppCompatImageView>(R.id.detailIcon).setVisibility(View.GONE)
                    findViewById<TfTextView>(R.id.tvUserName).setVisibility(View.VISIBLE)
                    findViewById<TfTextView>(R.id.tvUserName).text = LanguageHelper.getUserName(this)
                    // Only tab 1 shows the user name and records session state 1 before the
                    // timeout check.
                    LanguageHelper.setSessionState(this, 1)
                    if (AppUtils.getTimeDifferenceMinutes(this) >= LanguageHelper.getSessionTimeout(this)) {
                        val sessionMessage = getString(R.string.session_time_out)
                        AppUtils.showSnackbar(this, sessionMessage, MessageType.ERROR)
                        LoginRedirect(this).redirect()
                    } else {
                        LanguageHelper.setLastActiveTime(this, AppUtils.getCurrentDateTime())
                        pushFragment(WatchListFragment.newInstance())
                    }
                }
            }
            2 -> {
                if (currentTab != 2) {
                    currentTab = 2
                    findViewById<LinearLayout>(R.id.llWatchlist).setBackgroundColor(ContextCompat.getColor(this, R.color.selected_tab))
                    findViewById<LinearLayout>(R.id.llHome).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llSettings).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llNews).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llPortfolio).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<AppCompatImageView>(R.id.detailIcon).setVisibility(View.GONE)
                    findViewById<TfTextView>(R.id.tvUserName).setVisibility(View.GONE)
                    if (AppUtils.getTimeDifferenceMinutes(this) >= LanguageHelper.getSessionTimeout(this)) {
                        val sessionMessage = getString(R.string.session_time_out)
                        AppUtils.showSnackbar(this, sessionMessage, MessageType.ERROR)
                        LoginRedirect(this).redirect()
                    } else {
                        LanguageHelper.setLastActiveTime(this, AppUtils.getCurrentDateTime())
                        pushFragment(OrderFragment.newInstance())
                    }

                }
            }
            3 -> {
                if (currentTab != 3) {
                    currentTab = 3
                    findViewById<LinearLayout>(R.id.llNews).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llSettings).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llWatchlist).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llHome).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llPortfolio).setBackgroundColor(ContextCompat.getColor(this, R.color.selected_tab))
                    findViewById<AppCompatImageView>(R.id.detailIcon).setVisibility(View.GONE)
                    findViewById<TfTextView>(R.id.tvUserName).setVisibility(View.GONE)
                    if (AppUtils.getTimeDifferenceMinutes(this) >= LanguageHelper.getSessionTimeout(this)) {
                        val sessionMessage = getString(R.string.session_time_out)
                        AppUtils.showSnackbar(this, sessionMessage, MessageType.ERROR)
                        LoginRedirect(this).redirect()
                    } else {
                        LanguageHelper.setLastActiveTime(this, AppUtils.getCurrentDateTime())
                        // The arguments are attached before pushFragment, so the fragment already
                        // has them when it is added.
                        val bundle = Bundle()
                        val securitySymbol = ""

                        bundle.putString("securitySymbol", securitySymbol)
                        val marketDepthFragment = MarketDepthFragment.newInstance()
                        marketDepthFragment.arguments = bundle
                        pushFragment(marketDepthFragment)
                    }
                }
            }
            4 -> {
                if (currentTab != 4) {
                    currentTab = 4
                    findViewById<LinearLayout>(R.id.llNews).setBackgroundColor(ContextCompat.getColor(this, R.color.selected_tab))
                    findViewById<LinearLayout>(R.id.llSettings).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llWatchlist).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llHome).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llPortfolio).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<AppCompatImageView>(R.id.detailIcon).setVisibility(View.VISIBLE)
                    findViewById<TfTextView>(R.id.tvUserName).setVisibility(View.GONE)
                    if (AppUtils.getTimeDifferenceMinutes(this) >= LanguageHelper.getSessionTimeout(this)) {
                        val sessionMessage = getString(R.string.session_time_out)
                        AppUtils.showSnackbar(this, sessionMessage, MessageType.ERROR)
                        LoginRedirect(this).redirect()
                    } else {
                        LanguageHelper.setLastActiveTime(this, AppUtils.getCurrentDateTime())
                        pushFragment(FinancialFragment.newInstance())
                    }
                }
            }
            5 -> {
                if (currentTab != 5) {
                    currentTab = 5
                    findViewById<LinearLayout>(R.id.llSettings).setBackgroundColor(ContextCompat.getColor(this, R.color.selected_tab))
                    findViewById<LinearLayout>(R.id.llWatchlist).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llHome).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llNews).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.llPortfolio).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    findViewById<AppCompatImageView>(R.id.detailIcon).setVisibility(View.GONE)
                    findViewById<TfTextView>(R.id.tvUserName).setVisibility(View.GONE)
                    if (AppUtils.getTimeDifferenceMinutes(this) >= LanguageHelper.getSessionTimeout(this)) {
                        val sessionMessage = getString(R.string.session_time_out)
                        AppUtils.showSnackbar(this, sessionMessage, MessageType.ERROR)
                        LoginRedirect(this).redirect()
                    } else {
                        LanguageHelper.setLastActiveTime(this, AppUtils.getCurrentDateTime())
                        pushFragment(MoreFragment.newInstance())
                    }
                }
            }
        }
    }


    /**
     * Removes the top entry and leaves the one below it showing. For stack [A, B, C], toAdd is B;
     * after executePendingTransactions flushes earlier commits, B is found added, so C is removed
     * from contentFrame and popped, leaving [A, B]. With exactly one entry, toAdd is that fragment
     * itself: contentFrame is replaced with it, and the stack becomes empty while it stays on
     * screen. If toAdd is not added, nothing is committed, but the stack is still popped. An empty
     * or null stack commits nothing, and every exception is swallowed.
     */
    @Synchronized
    fun popFragment() {
        var toAdd: Fragment? = null
        try {
            if (fragmentStack!!.size > 1) {
                toAdd = fragmentStack!!.elementAt(fragmentStack!!.size - 2)
            } else if (fragmentStack!!.isNotEmpty()) {
                toAdd = fragmentStack!!.elementAt(fragmentStack!!.size - 1)
            }
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (toAdd != null) {
                fragmentManager.executePendingTransactions()
                if (toAdd.isAdded) {
                    if (fragmentStack!!.size > 1)
                        fragmentTransaction.remove(fragmentStack!!.peek()).commit()
                    else
                        fragmentTransaction.replace(R.id.contentFrame, toAdd).commit()
                }
                fragmentStack!!.pop()
            }
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.localizedMessage
        }

    }


    /**
     * A null fragment is ignored. The fragment is added on top of those already in contentFrame
     * rather than replacing them, which is why popFragment only has to remove the top;
     * executePendingTransactions runs the commit at once, so isAdded is current when the catch
     * below checks it.
     */
    @Synchronized
    fun pushFragment(fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        try {
            if (fragmentStack != null) {
                fragmentStack!!.push(fragment)
            }
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The tag is the stack size after the push, or "null" without a stack
            fragmentTransaction.add(R.id.contentFrame, fragment, fragmentStack?.size.toString())
            fragmentTransaction.commit()
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.localizedMessage
            // A fragment that was never added leaves the stack again
            if (!fragment.isAdded) fragmentStack?.remove(fragment)
        }

    }


    fun applySecureFlag() {
        // Blocks screenshots and screen recording of this window
        if (!"examplebroker".equals("otherbroker", true)) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }


    fun setExitFlag(exitFlag: Boolean) {
        this.exitOnBack = exitFlag
    }


    /**
     * Any dialog still showing is dismissed first, because the field is about to be overwritten
     * and dismissDialog could no longer reach it; a failure there is swallowed so the new dialog
     * still appears. The new dialog is not cancelable, so back leaves it open until dismissDialog
     * runs.
     */
    fun showProgress(ctx: Context, message: String) {
        if (dialog != null) {
            try {
                if (dialog!!.isShowing)
                    dialog!!.dismiss()
            } catch (e: Exception) {
                e.localizedMessage
            }

        }
        dialog = Dialog(ctx, R.style.ActivityDialog)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setGravity(Gravity.CENTER)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.custom_progressbar)
        // The custom_progressbar layout must contain tvProgressMessage, or setting the text below
        // throws.
        var txt = dialog!!.findViewById<TfTextView>(R.id.tvProgressMessage)
        txt.text = message
        dialog!!.show()
    }

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup in this activity goes through the context that LocaleHelper.setLocale
        // returns.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))

    }

    /**
     * With an empty stack, back finishes the activity only when exitOnBack is false. Otherwise the
     * top fragment is cast to BaseFragment, which throws for any other type, and its
     * handleBackPressed gets the first chance, where true means it consumed the event. If it did
     * not, the root WatchListFragment asks to exit, the other four tab fragments go to tab 1, and
     * anything else is popped. super.onBackPressed is never called, so no other back handling
     * runs.
     */
    override fun onBackPressed() {

        if (fragmentStack!!.size < 1) {
            if (!exitOnBack!!) {
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }

        } else {
            if (!(fragmentStack!![fragmentStack!!.size - 1] as BaseFragment).handleBackPressed()) {
                val fragment = fragmentStack!![fragmentStack!!.size - 1]
                if (fragment is WatchListFragment) {
                    showExitConfirm()
                } else if (fragment is OrderFragment) {
                    // Going to tab 1 pushes a new WatchListFragment on top instead of popping, so
                    // a stack [W, O] becomes [W, O, W2].
                    selectTab(1)
                } else if (fragment is MarketDepthFragment) {
                    selectTab(1)
                } else if (fragment is FinancialFragment) {
                    selectTab(1)
                } else if (fragment is MoreFragment) {
                    selectTab(1)
                } else {
                    popFragment()
                }
            }
        }

    }



    override fun onPause() {
        super.onPause()
        // Disposed here and again in onStop; the field is not cleared, so it still holds the
        // disposed object afterward.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        val userstatus = LanguageHelper.getLoginStatus(this)
        if (userstatus == 0) {
        }

    }



    override fun onStop() {
        super.onStop()
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * Does nothing when there is no dialog or it is already hidden, and any exception from dismiss
     * is swallowed, so callers such as LogoutCallback.onFailure can call it unconditionally.
     */
    fun dismissDialog() {

        try {
            if (dialog != null) {
                if (dialog!!.isShowing)
                    dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    /**
     * Only a yes answer acts: it enqueues a logout request built from the stored token, client id
     * and IP address, the device and app version tags and the getLanguageCodeEn code.
     * LogoutCallback then handles the outcome and ends the task on success. A no answer leaves
     * everything as it was.
     */
    fun showExitConfirm() {
        AppUtils.showConfirmDialog(this, getString(R.string.yes), getString(R.string.no), getString(R.string.are_you_sure_want_exit_application), object : AppUtils.DialogChoiceListener {
            override fun onResult(result: Boolean) {
                if (result) {
                    ApiClient.getService(this@MainActivity)
                            .logout(LanguageHelper.getToken(this@MainActivity),
                                    LanguageHelper.getClientId(this@MainActivity),
                                    LanguageHelper.getIpAddress(this@MainActivity),
                                    AppUtils.getAndroidVersion(),
                                    AppUtils.getVersionTag(),
                                    LanguageHelper.getLanguageCodeEn(this@MainActivity),
                                    "bjKVl36yOkgwrGXkxmxuQ==")
                            .enqueue(LogoutCallback(this@MainActivity))

                }
            }
        })


    }

}
