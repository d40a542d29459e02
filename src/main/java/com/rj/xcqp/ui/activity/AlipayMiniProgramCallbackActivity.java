/*
 * Shows one view and reports the payment outcome once over the event bus; tapping the view only
 * closes the screen.
 */
package com.rj.xcqp.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rj.xcqp.databinding.ActivityAlipayMiniProgramCallbackBinding;
import com.rj.xcqp.utils.EventBusUtils;

/**
 * Where Alipay's mini program comes back to after a union payment, by the link
 * xcqp://alipay/callback?result=…: "success" is 37, anything else 38. "返回" goes back to the page.
 */
public class AlipayMiniProgramCallbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAlipayMiniProgramCallbackBinding b = ActivityAlipayMiniProgramCallbackBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.tv.setOnClickListener(v -> finish());
        // Posting only on first creation keeps a recreated screen from posting the outcome a
        // second time.
        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            // A missing link or missing result parameter counts as failure and posts 38.
            String result = data == null ? null : data.getQueryParameter("result");
            EventBusUtils.post("success".equals(result) ? 37 : 38, null);
        }
    }
}
