package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Stand-in for the Aliyun push SDK's popup activity (the push service cannot be had here). When
 * the user opens a notification, the SDK starts the app's subclass and hands it the notification's
 * title, summary and extras. Here they come in the intent: "title", "summary" and "extraMap" (the
 * extras as a JSON object); an intent without "extraMap" is no notification.
 */
public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extraMap = getIntent().getStringExtra("extraMap");
        if (extraMap != null) {
            Map<String, String> extras = new Gson().fromJson(extraMap, new TypeToken<Map<String, String>>() {
            }.getType());
            onSysNoticeOpened(getIntent().getStringExtra("title"), getIntent().getStringExtra("summary"), extras);
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
