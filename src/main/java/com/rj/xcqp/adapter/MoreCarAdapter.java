/*
 * Binds vehicle groups. Each row is titled with the brand name joined directly to the group code,
 * and its nested RecyclerView is filled with the group's vehicle items through a new
 * MoreCarnameAdapter.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.MoreCarBean;
import com.rj.xcqp.bean.MoreCarnameBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.List;

public class MoreCarAdapter extends BaseRVAdapter<MoreCarBean> {
    Context mContext;
    MoreCarnameAdapter mAdapter;

    private CodeVinAdapter.OnChildClickListener onItemClickListener;
    public MoreCarAdapter(Context context){
        super(R.layout.activity_cincode_models);
        mContext = context;
    }
    @Override
    public void onBindVH(BaseRVHolder holder, MoreCarBean data, int pos) {
        // No separator is added, so a brand "A" with group code "B1" shows as "AB1".
        holder.setText(R.id.title,data.getBrandName()+data.getVehicleGroupCode());
        RecyclerView recyclerView=(RecyclerView)holder.getView(R.id.code_models_name);
        List<MoreCarnameBean> carnameBean=data.getVehicleItems();
       // A fresh inner adapter is made on each bind and stored in mAdapter, so the field holds
       // only the most recently bound row's adapter.
       mAdapter=new MoreCarnameAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(carnameBean);
    }
}
