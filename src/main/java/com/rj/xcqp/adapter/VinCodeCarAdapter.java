/*
 * Fills a simple list in which each row shows only a car's common name in the title view; no click
 * handling or selection state is set up here.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.VinCodeCarBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class VinCodeCarAdapter  extends BaseRVAdapter<VinCodeCarBean>{

    Context mContext;

    public VinCodeCarAdapter(Context context) {
        super(R.layout.activity_cincode_car_name);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, VinCodeCarBean item, int position) {
        holder.setText(R.id.title,item.getCommon_name());
    }
}
