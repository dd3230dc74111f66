/*
 * Shows the intro pages passed in by the caller in a pager. The continue button and opt-in check
 * box appear only once the last page is reached. The list travels as a serializable "data" extra,
 * which start writes and loadIntroScreens reads back, so both must agree on that key. Continuing
 * opens PrivacyPolicyActivity and finishes this screen.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.privenex.dse_globalone.R
import com.privenex.model.response.GetIntroScreenResponse
import kotlinx.android.synthetic.main.activity_introscreen.*
import unnamed.AppUtils
import unnamed.IntroPagerAdapter
import unnamed.LanguageHelper
import unnamed.MainActivity
import java.util.ArrayList

class IntroScreenActivity : MainActivity() {

    var pagerAdapter: IntroPagerAdapter? = null
    /**
     * Time of the last accepted continue tap, in elapsedRealtime milliseconds, used for the
     * one-second debounce.
     */
    private var lastClickTime: Long = 0

    var introScreens: MutableList<GetIntroScreenResponse> = ArrayList()

    companion object {
        // The cast needs data to be an ArrayList at runtime, or it throws ClassCastException. The
        // caller is finished as this screen opens.
        fun start(activity: MainActivity?, data: MutableList<GetIntroScreenResponse>) {
            if (activity != null) {
                val intent = Intent(activity, IntroScreenActivity::class.java)
                intent.putExtra("data", data as ArrayList<GetIntroScreenResponse>)
                AppUtils.startActivityWithFinish(activity, intent, reverse = true, finish = true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setFullScreen(this)
        applySecureFlag()
        setContentView(R.layout.activity_introscreen)
        setExitFlag(false)

        loadIntroScreens()
        setupClickListeners()
    }

    fun loadIntroScreens() {
        // A missing extra gives null, and the cast to a non-null list then throws.
        introScreens = intent.getSerializableExtra("data")
                as MutableList<GetIntroScreenResponse>

        // With zero or one page, the last page is already showing and no page selection will
        // reveal the controls, so they are shown at once. With more pages they stay hidden until
        // the last page is selected; with three pages, that is position 2.
        if (introScreens.size > 0) {
            if (introScreens.size == 1) {
                cont_btn.visibility = View.VISIBLE
                check_box.visibility = View.VISIBLE
            } else {
                cont_btn.visibility = View.GONE
                check_box.visibility = View.GONE
            }
        } else {
            cont_btn.visibility = View.VISIBLE
            check_box.visibility = View.VISIBLE
        }

        // The intro is recorded as shown as soon as the pages load, whether or not the user taps
        // continue.
        LanguageHelper.setIntroShown(this, true)
        pagerAdapter = IntroPagerAdapter(this, introScreens)
        viewpager?.adapter = pagerAdapter
        viewpager?.addOnPageChangeListener(pageChangeListener)
        tabs.setupWithViewPager(viewpager, true)
    }

    var pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only ever shows the controls, so swiping back from the last page leaves them
            // visible.
            override fun onPageSelected(position: Int) {
                if (introScreens.size > 0) {
                    if (position == introScreens.size - 1) {
                        cont_btn.visibility = View.VISIBLE
                        check_box.visibility = View.VISIBLE
                    }
                }
            }
        }

    fun setupClickListeners() {
        check_box.setOnClickListener {
            handleCheckboxClick(it)
        }

        cont_btn.setOnClickListener {
            handleContinueClick(it)
        }
    }

    private fun handleCheckboxClick(view: View) {
        // Each tap stores the box's current checked state.
        if (check_box.isChecked) {
            LanguageHelper.setIntroChecked(this, true)
        } else {
            LanguageHelper.setIntroChecked(this, false)
        }
    }

    private fun handleContinueClick(view: View) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        PrivacyPolicyActivity.start(this, "1")
        finish()
    }
}
