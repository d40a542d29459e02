/*
 * Shows the family name of each CodeCarVinSonBean as the title of an activity_cincode_car_name
 * row. No other field or click handling is bound here.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CarNameAdapter extends BaseRVAdapter<CodeCarVinSonBean> {

    Context mContext;

    public CarNameAdapter(Context mContext) {
        super(R.layout.activity_cincode_car_name);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CodeCarVinSonBean codeCarVinSonBean, int position) {
        holder.setText(R.id.title, codeCarVinSonBean.getFamilyname());
    }
}
