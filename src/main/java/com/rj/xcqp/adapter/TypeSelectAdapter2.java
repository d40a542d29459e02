/*
 * Shows the tags of one attribute group and tracks a single highlighted index, with -1 meaning
 * none; the parent adapter reads and writes this index.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.TypeSelectBean2;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class TypeSelectAdapter2  extends BaseRVAdapter<TypeSelectBean2> {
    Context mContext;

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Not bounds-checked; the parent only stores -1 or an index it got from this list.
     */
    int mPosition  = -1;

    public TypeSelectAdapter2(Context context) {
        super(R.layout.item_type_select2);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, TypeSelectBean2 bean, int position) {
        TextView tvTag = holder.getView(R.id.tvTag);
        if(mPosition==position){
            tvTag.setTextColor(Color.rgb(255,255,255));
        }else{
            tvTag.setTextColor(Color.rgb(51,51,51));
        }
        // Count 0 or less greys the text (201,201,201) and any other count sets dark text
        // (51,51,51).
        if(bean.getCount()<=0){
            tvTag.setTextColor(Color.rgb(201,201,201));
        }else{
            tvTag.setTextColor(Color.rgb(51,51,51));
        }

        // The highlight is shown through the view's selected state; with mPosition 2 only the
        // third tag is selected, and -1 selects none.
        tvTag.setSelected(mPosition==position);
        holder.setText(R.id.tvTag,bean.getTag());
    }


}
