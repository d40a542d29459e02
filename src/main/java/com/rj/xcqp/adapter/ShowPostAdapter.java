/*
 * Shows a timeline of post records, each row carrying its time and detail text.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.PostBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class ShowPostAdapter extends BaseRVAdapter<PostBean> {
    Context mContext;

    public ShowPostAdapter(Context context) {
        super(R.layout.item_show_post);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, PostBean bean, int pos) {

        holder.setText(R.id.tvTime, bean.getTime());
        holder.setText(R.id.tvDetail, bean.getContext());

        // Only the first row shows the llPost1 group and every later row shows llPost2, so the top
        // entry is drawn differently; both are set each time because rows are recycled.
        if (0 == pos) {
            holder.setVisible(R.id.llPost1, true);
            holder.setVisible(R.id.llPost2, false);
        } else {
            holder.setVisible(R.id.llPost1, false);
            holder.setVisible(R.id.llPost2, true);
        }

        holder.setText(R.id.tvDetail, bean.getContext());
    }

}
