/*
 * Binds one top-search entry: its text plus a hot badge and a new badge, each toggled by one of
 * the bean's two flags.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.TopSearchBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class TopSearchAdapter extends BaseRVAdapter<TopSearchBean> {
    Context mContext;

    public TopSearchAdapter(Context context) {
        super(R.layout.item_top_search);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, TopSearchBean bean, int position) {

        holder.setText(R.id.top_search_content, bean.getContent());
        // Each badge is set in both branches so a recycled row does not keep a badge from an
        // earlier item. An entry can show both badges, one, or neither.
        if(bean.isHot()){
            holder.setVisible(R.id.top_search_top, true);
        }else {
            holder.setVisible(R.id.top_search_top, false);
        }
        if(bean.isNew()){
            holder.setVisible(R.id.top_search_new, true);
        }else {
            holder.setVisible(R.id.top_search_new, false);
        }
    }

}
