/*
 * Feeds a ListView with address rows from a caller-owned list. Each row shows a name, the district
 * and address joined together, and a marker when the entry's selected value is 1. Rows reuse
 * inflated views through a ViewHolder stored in the view's tag.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.AdderssData;

import java.util.List;

public class MapAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The adapter keeps the caller's list, not a copy, so changes to it only show after the list
     * is refreshed.
     */
    public List<AdderssData> MapList;
    private LayoutInflater mInflater;

    public class ViewHolder {
        TextView main_text;
        TextView main_address;
        ImageView item_select;
    }

    public MapAdapter(Context context, List<AdderssData> List) {
        mContext = context;
        MapList = List;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return MapList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the AdderssData entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports an id of 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        // A new row is inflated and its child views are looked up once. The holder is stored as
        // the tag so recycled rows skip findViewById.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.map_item, null);
            viewholder.main_text = (TextView) convertView.findViewById(R.id.main_text);
            viewholder.main_address = (TextView) convertView.findViewById(R.id.main_address);
            viewholder.item_select = (ImageView) convertView.findViewById(R.id.item_select);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        AdderssData memberData = MapList.get(position);

        // A null entry skips binding, so the row keeps whatever its reused views already held.
        if (memberData != null) {
            viewholder.main_text.setText(memberData.getName());
            // District and address are joined with no separator, e.g. "Xihu" and "No. 1 Road" give
            // "XihuNo. 1 Road".
            viewholder.main_address.setText(memberData.getDistrict() + memberData.getAddress());
            // Only a selected value of exactly 1 shows the marker. Any other value hides it, which
            // clears a marker left on a reused view.
            if (memberData.getSelected() == 1) {
                viewholder.item_select.setVisibility(View.VISIBLE);
            } else {
                viewholder.item_select.setVisibility(View.GONE);

            }
        }
        return convertView;
    }
}
