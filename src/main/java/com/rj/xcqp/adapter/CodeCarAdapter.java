/*
 * Shows the common name of each CodeCarListBean as the title of an activity_cincode_car row. No
 * image or click handling is bound in this adapter.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CodeCarListBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CodeCarAdapter extends BaseRVAdapter<CodeCarListBean> {

    Context mContext;

    public CodeCarAdapter(Context mContext) {
        super(R.layout.activity_cincode_car);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CodeCarListBean codeCarListBean, int position) {
        holder.setText(R.id.title, codeCarListBean.getCommonName());
    }
}
