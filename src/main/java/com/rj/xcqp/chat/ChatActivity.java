/*
 * Shows a chat screen for the partner named by the userId extra. The toolbar title is built from
 * that extra. After the layout is set, the screen only checks the chat client's connection and
 * shows the unavailable message when it is down.
 */
package com.rj.xcqp.chat;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.softgarden.baselibrary.utils.ContextUtil;

/**
 * Chat with the partner in the extra "userId" ("kefu" is customer service), over the Hyphenate
 * chat client. Without a connection to the chat service the screen says it is unavailable.
 */
public class ChatActivity extends ToolbarActivity {
    LinearLayout mRootView;
    TextView tvState;

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // A missing extra gives null, and that null becomes the title, because only "kefu" is
        // swapped for the service label.
        String userId = getIntent().getStringExtra("userId");
        return builder.setTitle("kefu".equals(userId) ? getString(R.string.chat_service) : userId)
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        tvState = findViewById(R.id.tvState);
        // Pads the root view by the status bar height so content is not drawn beneath the status
        // bar.
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Messages need a connection to the chat service.
        if (!EMClient.getInstance().isConnected()) {
            // Only the offline case changes the text; while connected, tvState keeps whatever the
            // layout gives it.
            tvState.setText(R.string.chat_unavailable);
        }
    }
}
