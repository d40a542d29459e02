/*
 * Binds each saved delivery address into item_address_list. It shows the consignee, the phone, and
 * the region address joined to the detailed address by one space, each after a label prefix. The
 * select marker is drawn selected only when start_using is 1. The default, edit and delete
 * controls are registered for child-click handling by the owning screen.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.AddressBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class AddressListAdapter extends BaseRVAdapter<AddressBean> {

    Context mContext;

    public AddressListAdapter(Context context) {
        super(R.layout.item_address_list);

        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AddressBean data, int position) {
        holder.setText(R.id.tvName,"收货人：" + data.getConsignee());
        holder.setText(R.id.tvPhone, "电话：" + data.getMobile());
        holder.setText(R.id.tvDetail, "收货地址：" + data.getAddress() + " "  + data.getDetailed_address());

        holder.getView(R.id.vSelect).setSelected(data.getStart_using() == 1);

        holder.addOnClickListener(R.id.llDefault);
        holder.addOnClickListener(R.id.tvEdit);
        holder.addOnClickListener(R.id.tvDelete);
    }

    /**
     * Only stored and returned by the accessors below; onBindVH never reads it.
     */
    int selectPosi;

    public void setSelectPosi(int selectPosi) {
        this.selectPosi = selectPosi;
    }

    public int getSelectPosi() {
        return selectPosi;
    }
}
