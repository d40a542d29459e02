/*
 * Binds Column entries into new_activity_cloumn_goods, loading each image into the image view and
 * showing its title.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.Column;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;

public class NewColumAdapter extends BaseRVAdapter<Column> {


    public NewColumAdapter(Context context) {
        super(R.layout.new_activity_cloumn_goods);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, Column data, int position) {
        ImageUtil.loadImage((ImageView) holder.getView(R.id.image), data.getImg(), true);
        holder.setText(R.id.title,data.getTitle());
    }

}
