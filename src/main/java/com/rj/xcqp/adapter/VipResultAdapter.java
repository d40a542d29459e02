/*
 * Shows a list of strings as images: each item_apply_vip row passes its string straight to
 * ImageUtil.loadImage as the source for ivImage, and no text is bound.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class VipResultAdapter extends BaseRVAdapter<String> {

    Context mContext;

    public VipResultAdapter(Context context) {
        super(R.layout.item_apply_vip);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder helper, String bean, int position) {
        ImageUtil.loadImage((ImageView) helper.getView(R.id.ivImage), bean);
    }

}
