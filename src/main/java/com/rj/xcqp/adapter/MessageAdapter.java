/*
 * Binds message rows with title, time, content and an image loaded from the bean's image url. An
 * unread marker is shown unless read equals 1.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter extends BaseRVAdapter<MessageBean> {

    Context mContext;
    Bitmap bitmap;

    public MessageAdapter(Context context) {
        super(R.layout.item_message);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MessageBean data, int pos) {
        CircleImageView civIsRead = (CircleImageView) holder.getView(R.id.civIsRead);
        // INVISIBLE keeps the marker's space, so read and unread rows line up; any read value
        // other than 1 shows it.
        civIsRead.setVisibility(data.getRead() == 1? View.INVISIBLE:View.VISIBLE);
        holder.setText(R.id.tvType, data.getTitle());
        holder.setText(R.id.tvTime, data.getTime());
        holder.setText(R.id.tvContent, data.getContent());

        Log.i("data=",data.toString());
        System.out.println("image_url"+ data.getImagesUrl());
        ImageUtil.loadImage((ImageView) holder.getView(R.id.image_url), data.getImagesUrl());
    }
}
