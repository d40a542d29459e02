package com.softgarden.baselibrary.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Replacement for the older screens' base library (not served): the row holder of BaseRVAdapter.
 */
public class BaseRVHolder extends BaseViewHolder {

    public BaseRVHolder(View view) {
        super(view);
    }

    /** Hidden means GONE here: the view gives up its space. */
    @Override
    public BaseRVHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
