/*
 * Shows the splash layout under a transparent status bar when opened from a push message, reads
 * the "extraMap" string extra from the launching intent and prints it to standard output.
 */
package com.rj.xcqp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.rj.xcqp.R;

import java.util.Map;

public class FirstActivity extends AndroidPopupActivity {

    public static final String TAG = "MPS:MessageReceiver";
    private String url;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);
        // If the extra is absent the value is null, and the print shows "nullextraMap".
        String extraMap = getIntent().getStringExtra("extraMap");
        System.out.println(extraMap + "extraMap");


    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {

    }
}
