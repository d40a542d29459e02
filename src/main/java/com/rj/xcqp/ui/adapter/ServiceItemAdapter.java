/*
 * Binds one service entry of a personal-center group: its icon, its title and a badge on
 * tvNoPay_number. The badge shows only when num is positive. For the "vip/index" url it becomes an
 * icon with no text; otherwise it is the count on a number background.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.UserInfo;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;

/**
 * 个人中心服务与支持的child
 */
public class ServiceItemAdapter extends BaseRVAdapter<UserInfo.ServiceGroup.ServiceLists> {


    final Context mContext;

    public ServiceItemAdapter(Context mContext) {
        super(R.layout.new_service_item);
        this.mContext = mContext;
    }


    /**
     * 绑定视图显示
     *  @param holder
     * @param data
     * @param position
     */
    @Override
    public void onBindVH(BaseRVHolder holder, UserInfo.ServiceGroup.ServiceLists data, int position) {
        // Registered as a child-click target so that ServiceListAdapter can route badge taps
        // separately from taps on the item.
        holder.addOnClickListener(R.id.tvNoPay_number);
        ImageUtil.loadImage((ImageView) holder.getView(R.id.img), data.getImg(), true);
        holder.setText(R.id.title, data.getTitle());
        // A num of zero or less hides the badge entirely.
        if(data.getNum() >0){
            if (TextUtils.equals(data.getUrl(),"vip/index")){
                // The text is cleared because a recycled holder may still show a count from
                // another entry.
                holder.setText(R.id.tvNoPay_number, "");
                holder.setBackgroundRes(R.id.tvNoPay_number,R.mipmap.icon_zeng);
            }else {
                holder.setBackgroundRes(R.id.tvNoPay_number,R.drawable.new_number_background);
                holder.setText(R.id.tvNoPay_number, data.getNum() + "");
            }

            holder.setVisible(R.id.tvNoPay_number, true);
        }else {
            holder.setVisible(R.id.tvNoPay_number, false);
        }

    }
}
