/*
 * Binds Classify.SortGoodList entries into the same item_sort_right row that SortRightAdapter2
 * uses. It puts the title in tvName and loads img into ivImage through ImageUtil.loadImage2.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.Classify;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class SortRightTopAdapter extends BaseRVAdapter<Classify.SortGoodList> {

    Context mContext;

    public SortRightTopAdapter(Context context) {
        super(R.layout.item_sort_right);
        mContext = context;
    }

    /**
     * Carries the same API 23 (M) requirement as SortRightAdapter2, so both adapters run on the
     * same minimum device level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindVH(BaseRVHolder helper, Classify.SortGoodList bean, int position) {
        helper.setText(R.id.tvName, bean.getTitle());
        ImageUtil.loadImage2((ImageView) helper.getView(R.id.ivImage), bean.getImg());
    }

}
