/*
 * Lists the pictures chosen for a VIP application, together with an add tile. An item whose path
 * is the marker add shows the add-picture drawable and hides the close button, and any other item
 * loads its path and shows the close button. Taps on the image and on the close button are
 * registered for child-click handling by the owner.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.ApplyVipBean;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class ApplyVipAdapter extends BaseRVAdapter<ApplyVipBean> {

    Context mContext;

    public ApplyVipAdapter(Context context) {
        super(R.layout.item_apply_vip);

        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, ApplyVipBean data, int position) {

        LogUtils.i("onBindVH","onBindVH = " + data.getPicPath());

        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        // equals is called on the literal, so a null path takes the else branch instead of
        // throwing.
        if ("add".equals(data.getPicPath())){

            ImageUtil.loadImage(ivImage, R.drawable.tianjiatupian);
            holder.setVisible(R.id.ivClose, false);

        }else {

            ImageUtil.loadImageNone(ivImage, data.getPicPath());
            holder.setVisible(R.id.ivClose, true);
        }

        holder.addOnClickListener(R.id.ivImage);
        holder.addOnClickListener(R.id.ivClose);


    }
}
