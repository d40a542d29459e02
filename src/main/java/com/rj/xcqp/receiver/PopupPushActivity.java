package com.rj.xcqp.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.rj.xcqp.ui.activity.MainActivity;

import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * Alibaba push opens this activity from a system notification and passes the notice through
 * onSysNoticeOpened.
 */
public class PopupPushActivity extends AndroidPopupActivity {
    static final String TAG = "PopupPushActivity";
    private Context content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which may deliver the notice callback
        content = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        // Logs the summary under the label "content".
        LogUtil.d("onSysNoticeOpened, title: " + title + ", content: " + summary + ", extMap: " + extMap);
        Intent intent = new Intent(content, MainActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("summary", summary);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK is set so the start does not depend on the calling task.
        content.startActivity(intent);
        finish();
    }
}
