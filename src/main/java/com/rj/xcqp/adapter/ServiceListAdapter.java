/*
 * Renders each service group as a title, an optional "more" link and a nested staggered grid of
 * service items. Each bind builds a new ServiceItemAdapter, gives it the group's column count and
 * list, and passes taps on inner items to the OnChildClickListener set from outside. The "more"
 * link is registered as a child click on the outer adapter.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.data.UserInfo;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.List;

public class ServiceListAdapter extends BaseRVAdapter<UserInfo.ServiceGroup> {
    Context mContext;
    /**
     * Replaced on every bind, so it holds only the inner adapter of the group bound most recently.
     */
    ServiceItemAdapter mAdapter;

    public ServiceListAdapter(Context context) {
        super(R.layout.new_service_list);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, UserInfo.ServiceGroup data, int position) {
        holder.setText(R.id.title, data.getTitle());
        TextView textView = (TextView) holder.getView(R.id.my_order);
        // An empty or null more_text hides the link. Otherwise the link is shown with that text.
        if (TextUtils.isEmpty(data.getMore_text())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(data.getMore_text());
        }
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.ServiceRecyclerView);
        int column_num = data.getColumn_num();
        List<UserInfo.ServiceGroup.ServiceLists> lists = data.getLists();
        mAdapter = new ServiceItemAdapter(mContext);
        // The group's column_num sets the number of vertical columns in the inner grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(column_num, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(lists);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the inner item's position is reported, not the group's position, so the
                // receiver cannot tell which group was tapped. setOnChildPositionListener has to
                // be called before any tap.
                onItemClickListener.success(position);
            }
        });
        // Taps on my_order reach the outer adapter's child-click listener.
        holder.addOnClickListener(R.id.my_order);
    }

    private ServiceListAdapter.OnChildClickListener onItemClickListener;

    public void setOnChildPositionListener(ServiceListAdapter.OnChildClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnChildClickListener {
        void success(int position);
    }
}
