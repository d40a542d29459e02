/*
 * Binds each Column item to a cell that shows its image and its title.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.Column;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class NewColumAdapter extends BaseRVAdapter<Column> {

    Context mContext;

    public NewColumAdapter(Context context) {
        super(R.layout.new_activity_cloumn_goods);

    }


    @Override
    public void onBindVH(BaseRVHolder holder, Column data, int position) {
        // The img value is passed straight to the loader with no prefix added.
        ImageUtil.loadImage2((ImageView) holder.getView(R.id.image), data.getImg());
        holder.setText(R.id.title, data.getTitle());
    }
}
