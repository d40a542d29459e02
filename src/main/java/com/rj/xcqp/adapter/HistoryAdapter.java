/*
 * Binds a list of history strings, one per row, into tvName of item_history.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class HistoryAdapter extends BaseRVAdapter<String> {

    Context mContext;

    public HistoryAdapter(Context context) {
        super(R.layout.item_history);
        this.mContext=context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, String data, int position) {
        // Each row shows its string exactly as stored, with no trimming or formatting.
        holder.setText(R.id.tvName,data);
    }

}
