/*
 * ListView adapter for address entries. Each row shows the entry's name, its district and address
 * joined without a separator, and a check icon when selected is 1. Rows are reused through the
 * view tag, which holds a ViewHolder with the three child views.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.AdderssData;

import java.util.List;

public class MapAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Shared with the caller, who must call notifyDataSetChanged after changing it.
     */
    public final List<AdderssData> MapList;

    public MapAdapter(Context context, List<AdderssData> list) {
        mContext = context;
        MapList = list;
    }

    @Override
    public int getCount() {
        return MapList.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position as an Integer rather than the AdderssData, so callers read entries
        // from MapList directly.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        View view;
        ViewHolder holder;
        AdderssData data = MapList.get(arg0);
        // A row is inflated and its child views looked up only when no recycled view is passed in;
        // the holder rides in the view's tag for later reuse.
        if (arg1 == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.map_item, null);
            holder.main_text = view.findViewById(R.id.main_text);
            holder.main_address = view.findViewById(R.id.main_address);
            holder.item_select = view.findViewById(R.id.item_select);

            view.setTag(holder);
        } else {
            view = arg1;
            holder = (ViewHolder) view.getTag();
        }

        // A null entry leaves a reused row showing whatever it displayed before.
        if (data != null) {
            holder.main_text.setText(data.getName());
            holder.main_address.setText(data.getDistrict()+data.getAddress());

            // Only a selected value of exactly 1 shows the check icon; any other value hides it.
            if (data.getSelected() == 1) {
                holder.item_select.setVisibility(View.VISIBLE);
            } else {
                holder.item_select.setVisibility(View.GONE);
            }

        }
        return view;
    }

    public static class ViewHolder {
        TextView main_text;
        TextView main_address;
        ImageView item_select;
    }
}
