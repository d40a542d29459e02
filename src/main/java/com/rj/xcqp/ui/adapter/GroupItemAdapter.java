/*
 * Binds each UserInfo.TopGroup entry into the group_item layout, writing its count into the browse
 * view and its title into the title view.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.data.UserInfo;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;

/**
 * 个人中心
 */
public class GroupItemAdapter extends BaseRVAdapter<UserInfo.TopGroup> {


    final Context mContext;

    public GroupItemAdapter(Context mContext) {
        super(R.layout.group_item);
        this.mContext = mContext;
    }


    /**
     * 绑定视图显示
     * @param holder
     * @param data
     * @param position
     */
    @Override
    public void onBindVH(BaseRVHolder holder, UserInfo.TopGroup data, int position) {

        // The numeric count is joined with an empty string so that setText receives it as text.
        holder.setText(R.id.browse, data.getNum()+"");
        holder.setText(R.id.title,data.getTitle());

    }
}
