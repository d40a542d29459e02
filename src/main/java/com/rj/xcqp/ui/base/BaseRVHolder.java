/*
 * View holder whose setVisible hides views with GONE, so hidden views give up their layout space.
 * $ is a short alias for getView.
 */
package com.rj.xcqp.ui.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseRVHolder extends BaseViewHolder {
    public BaseRVHolder(View view) {
        super(view);
    }

    public <T extends View> T $(int id) {
        return getView(id);
    }

    @Override
    public BaseRVHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
