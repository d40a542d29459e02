/*
 * Shows a placeholder screen with a toolbar titled "temporary screen", a bottom divider in the
 * viewLine color, and status bar padding on the root layout. It fills in the layout id, toolbar
 * setup and initialize hooks that ToolbarActivity declares, and leaves refreshToken empty.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.softgarden.baselibrary.utils.ContextUtil;

public class TempActivity extends ToolbarActivity {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    /**
     * Starts with no extras, so the screen takes nothing from its intent.
     */
    public static void start(Context from) {
        from.startActivity(new Intent(from, TempActivity.class));
    }


    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("临时界面")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(),mRootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_temp;
    }

    @Override
    public void refreshToken() {

    }
}
