/*
 * Shows each refund goods item as one thumbnail in refund_order_goods, loading the bean's image
 * path through ImageUtil.loadImageNone. ApplyRefundAdapter fills it with items parsed from a row's
 * goods JSON.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.ApplyRefundListBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class ApplyRefundListAdapter extends BaseRVAdapter<ApplyRefundListBean>{

    Context mContext;
    public ApplyRefundListAdapter(Context context) {
        super(R.layout.refund_order_goods);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, ApplyRefundListBean data, int position) {
        ImageUtil.loadImageNone((ImageView) holder.getView(R.id.ivImage),data.getImage());

    }
}
