/*
 * Waits one second on the main thread after the view is bound. It then asks SPManager whether the
 * guide is still due, opens GuideActivity or MainActivity, and closes itself. If the screen is
 * destroyed first, the pending step is dropped.
 */
package com.rj.xcqp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.rj.xcqp.R;
import com.rj.xcqp.databinding.ActivitySplashBinding;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.utils.SPManager;

/**
 * Launcher: shows the splash for a moment, then the guide on a first run (the guide flag is still
 * set) or the main screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private static final long SPLASH_MILLIS = 1000;
    /**
     * Bound to the main looper, so next runs on the UI thread where it may start activities.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void bindView() {
        handler.postDelayed(this::next, SPLASH_MILLIS);
    }

    private void next() {
        if (SPManager.getIsShowGuide()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            MainActivity.start(this);
        }
        // Finishing takes the splash off the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the delayed next, so leaving the splash within the second opens no screen later
        // and the handler stops holding this activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void refreshToken() {
        // The splash makes no request.
    }
}
