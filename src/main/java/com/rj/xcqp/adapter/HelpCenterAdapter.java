/*
 * Binds help topics as SuperTextView rows with the topic title on the left, and sends each tap to
 * the OnMyItemClickListener passed to the constructor, along with the row position and its bean.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.view.View;

import com.allen.library.SuperTextView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.HelpCenterBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class HelpCenterAdapter extends BaseRVAdapter<HelpCenterBean> {

    Context mContext;
    OnMyItemClickListener mListener;

    public HelpCenterAdapter(Context context,OnMyItemClickListener listener) {
        super(R.layout.item_help_center);
        this.mContext=context;
        this.mListener=listener;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final HelpCenterBean data, final int position) {
        SuperTextView stvName= (SuperTextView) holder.getView(R.id.stvName);
        stvName.setLeftString(data.getTitle());

        // The click listener is set on stvName rather than the whole row, so only taps on that
        // view reach mListener, which must be non-null or the tap throws.
        stvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMyItemClick(position,data);
            }
        });

    }


    /**
     * Gets both the position and the bean, so the handler does not need to look the row up again.
     */
    public interface OnMyItemClickListener{
        void onMyItemClick(int posi,HelpCenterBean data);
    }

}
