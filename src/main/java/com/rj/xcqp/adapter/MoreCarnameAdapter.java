/*
 * Binds each vehicle item to a single title showing its common name; MoreCarAdapter creates one of
 * these per group row and feeds it that group's items.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.MoreCarnameBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class MoreCarnameAdapter extends BaseRVAdapter<MoreCarnameBean>{
    Context mContext;


    public MoreCarnameAdapter(Context context){
        super(R.layout.activity_cincode_car_name);
        mContext = context;
    }
    @Override
    public void onBindVH(BaseRVHolder holder, MoreCarnameBean data, int pos) {

       holder.setText(R.id.title,data.getCommonName());
    }
}
