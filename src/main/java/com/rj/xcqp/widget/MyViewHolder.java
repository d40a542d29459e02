/*
 * BaseViewHolder subclass that adds nothing beyond passing the item view up.
 */
package com.rj.xcqp.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class MyViewHolder extends BaseViewHolder {
    public MyViewHolder(View view) {
        super(view);
    }


}
