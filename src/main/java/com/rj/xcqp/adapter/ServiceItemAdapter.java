/*
 * Binds one service entry to a cell that shows its icon, its title and a count badge. The badge
 * appears only when the count is positive.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.UserInfo;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class ServiceItemAdapter extends BaseRVAdapter<UserInfo.ServiceGroup.ServiceLists> {

    Context mContext;

    public ServiceItemAdapter(Context context) {
        super(R.layout.new_service_item);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, UserInfo.ServiceGroup.ServiceLists item, int position) {
        ImageUtil.loadImage2((ImageView) holder.getView(R.id.img), item.getImg());
        holder.setText(R.id.title, item.getTitle());
        // A count of 0 or less hides the badge, which also clears a number left on a reused cell.
        if (item.getNum() > 0) {
            holder.setText(R.id.tvNoPay_number, item.getNum() + "");
            holder.setVisible(R.id.tvNoPay_number, true);
        } else {
            holder.setVisible(R.id.tvNoPay_number, false);
        }
    }
}
