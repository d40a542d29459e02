/*
 * Binds each TopGroup to one row of a RecyclerView list, showing the group's count in the browse
 * view and its title.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.data.UserInfo;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class GroupItemAdapter extends BaseRVAdapter<UserInfo.TopGroup> {
    Context mContext;
    public GroupItemAdapter(Context context) {
        super(R.layout.activity_group_item);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, UserInfo.TopGroup group, int position) {
        // Appending an empty string turns the count into its String form before it is set as text.
        holder.setText(R.id.browse, group.getNum() + "");
        holder.setText(R.id.title, group.getTitle());
    }
}
