/*
 * A screen opened for a result under REQUEST_CODE. Its layout is the only content set here, and
 * its base class supplies the rest.
 */
package com.rj.xcqp.scan

import android.app.Activity
import android.content.Intent
import com.rj.xcqp.R
import com.rj.xcqp.databinding.ActivityScanBinding
import com.rj.xcqp.ui.base.BaseActivity

/**
 * The page's code scan (startScan). The camera and its code reader are a device that cannot be had
 * here: the screen stays dark and is left with back (cancelled). A code read goes back to the
 * starting screen as RESULT_OK with the extra RESULT, which hands it to the page
 * (MyWebView.onActivityResult).
 */
class ScanActivity : BaseActivity<ActivityScanBinding>() {

    companion object {
        /**
         * The caller's onActivityResult must match this code, and RESULT names the extra that
         * holds the read code.
         */
        const val REQUEST_CODE = 10087
        const val RESULT = "scan_result"

        fun start(act: Activity) {
            // startActivityForResult on act, so the result comes back to that activity.
            act.startActivityForResult(Intent(act, ScanActivity::class.java), REQUEST_CODE)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun refreshToken() {
        // The scan makes no request.
    }
}
