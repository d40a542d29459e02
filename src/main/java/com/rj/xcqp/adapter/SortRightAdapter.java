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

/**
 * Renders right-hand category cells, each showing the item's title and its image.
 */
public class SortRightAdapter extends BaseRVAdapter<Classify>{

    Context mContext;

    public SortRightAdapter(Context context) {
        super(R.layout.item_sort_right);
        mContext = context;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindVH(BaseRVHolder holder, Classify data, int position) {
        holder.setText(R.id.tvName, data.getTitle());
        // The img value is passed straight to the loader with no prefix added.
        ImageUtil.loadImage2((ImageView) holder.getView(R.id.ivImage), data.getImg());
    }
}
