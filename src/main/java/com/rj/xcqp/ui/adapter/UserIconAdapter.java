/*
 * Binds each UserIconBean into an adapter_user_icon row, with the image in is_vip_image and an
 * optional number in freight_number.
 */
package com.rj.xcqp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.UserIconBean;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;

public class UserIconAdapter extends BaseRVAdapter<UserIconBean> {

    public UserIconAdapter() {
        super(R.layout.adapter_user_icon);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, UserIconBean item, int position) {
        ImageUtil.loadImage((ImageView) holder.getView(R.id.is_vip_image), item.getImg(), true);

        // The second argument of setGone decides whether freight_number shows. It is false for an
        // empty or null number and true otherwise, and the text is set only in the true case.
        if (TextUtils.isEmpty(item.getNum())) {
            holder.setGone(R.id.freight_number, false);
        } else {
            holder.setGone(R.id.freight_number, true);
            holder.setText(R.id.freight_number, item.getNum());
        }
    }
}
