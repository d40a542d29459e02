/*
 * Uses the same layout as ScanActivity and makes no request of its own. Unlike ScanActivity, it
 * exposes no start helper or request code, so the caller chooses both.
 */
package com.rj.xcqp.scan;

import com.rj.xcqp.R;
import com.rj.xcqp.databinding.ActivityScanBinding;
import com.rj.xcqp.ui.base.BaseActivity;

/**
 * The battery code scan of the My page. The camera and its barcode reader are a device that cannot
 * be had here: the screen stays dark and is left with back (cancelled). A code read goes back to
 * the starting screen as RESULT_OK with the code in the extra "data" (MyFragment.onActivityResult
 * opens the page with it).
 */
public class ScanMlkitActivity extends BaseActivity<ActivityScanBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void refreshToken() {
        // The scan makes no request.
    }
}
