/*
 * Shows the year value of each CodeCarYearVinSonBean as the only text, the title, of an
 * activity_cincode_car_year row. No click handling is set here.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CodeCarYearVinSonBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CarNameYearAdapter extends BaseRVAdapter<CodeCarYearVinSonBean> {

    Context mContext;

    public CarNameYearAdapter(Context mContext) {
        super(R.layout.activity_cincode_car_year);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CodeCarYearVinSonBean codeCarYearVinSonBean, int position) {
        holder.setText(R.id.title, codeCarYearVinSonBean.getYear());

    }
}
