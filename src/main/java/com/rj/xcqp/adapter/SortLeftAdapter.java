/*
 * Renders the left-hand category list and highlights the row whose position equals mSelectPosi.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.Classify;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ContextUtil;

public class SortLeftAdapter extends BaseRVAdapter<Classify>{

    Context mContext;
    /**
     * Starts at the int default of 0, so the first row is highlighted until it is changed.
     */
    int mSelectPosi;

    public int getmSelectPosi() {
        return mSelectPosi;
    }

    /**
     * Only stores the value. The caller must refresh the list for the highlight to move.
     */
    public void setmSelectPosi(int mSelectPosi) {
        this.mSelectPosi = mSelectPosi;
    }

    public SortLeftAdapter(Context context) {
        super(R.layout.item_sort_left);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, Classify data, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        tvName.setText(data.getTitle());
        LinearLayout ll= (LinearLayout) holder.getView(R.id.rootview);

        // The selected row gets the main colour and the selected background. Every other row is
        // reset, which clears the highlight on reused rows.
        if(mSelectPosi == position){
            tvName.setTextColor(ContextUtil.getColor(R.color.mainColor));
            tvName.setBackgroundResource(R.drawable.sort_left_backgound_select);
        }else{
            tvName.setTextColor(ContextUtil.getColor(R.color.explainColor));
            tvName.setBackgroundResource(R.drawable.sort_left_background);
        }
    }
}
