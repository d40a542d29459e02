/*
 * Shows search keywords as plain strings, with each row setting one keyword into its content view;
 * binding applies no selection state.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * @描述 搜索词
 */
public class SearchTitleAdapter extends BaseRVAdapter<String> {

    Context mContext;
    int selectPosi;

    public SearchTitleAdapter(Context context) {
        super(R.layout.item_search_title);
        mContext = context;
    }


    @Override
    public void onBindVH(BaseRVHolder holder, String item, int position) {
        holder.setText(R.id.tvContent,item);
    }


}
