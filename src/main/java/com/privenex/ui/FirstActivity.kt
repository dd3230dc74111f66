/*
 * Shows its layout, then at once starts SplashActivity in a new task and closes itself and the
 * activities below it that share its affinity, so it never stays on the back stack.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import com.privenex.dse_globalone.R
import unnamed.MainActivity

class FirstActivity : MainActivity() {

    // ─────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_first)

        val intent = Intent(this@FirstActivity, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
        finishAffinity()
    }
}
