/*
 * Renders each personal-center service group as a title, an optional "more" label and a nested
 * RecyclerView. That list is laid out in a vertical staggered grid with column_num columns and
 * filled by a new ServiceItemAdapter. Taps on items and badges are reported to one
 * OnChildClickListener with only the child's index inside its group. A badge tap whose entry has a
 * badge URL opens that URL in WebViewWithUrlActivity2 instead. The outer holder registers my_order
 * for the "more" label click.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rj.xcqp.R;
import com.rj.xcqp.data.UserInfo;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;

/**
 * 个人中心
 */
public class ServiceListAdapter extends BaseRVAdapter<UserInfo.ServiceGroup> {

    /**
     * Replaced on every bind, so it always refers to the child adapter of the most recently bound
     * group.
     */
    ServiceItemAdapter mAdapter;
    private OnChildClickListener onItemClickListener;
    final Context mContext;

    public ServiceListAdapter(Context mContext) {
        super(R.layout.new_service_list);
        this.mContext = mContext;
    }


    /**
     * 绑定视图显示
     * @param holder
     * @param data
     * @param position
     */
    @Override
    public void onBindVH(BaseRVHolder holder, UserInfo.ServiceGroup data, int position) {
        holder.setText(R.id.title, data.getTitle());

        TextView moreText = holder.getView(R.id.my_order);
        // An empty or null more_text hides the label; otherwise it is shown with that text.
        if (TextUtils.isEmpty(data.getMore_text())) {
            moreText.setVisibility(View.GONE);
        } else {
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(data.getMore_text());
        }
        RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.ServiceRecyclerView);
        mAdapter = new ServiceItemAdapter(mContext);
        // column_num becomes the span count, so it must be at least 1 for
        // StaggeredGridLayoutManager.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(data.getColumn_num(), StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(data.getLists());
        // position1 is the index inside this group's child list; the listener is not told which
        // group was tapped.
        mAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (onItemClickListener != null) {
                onItemClickListener.success(position1);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            // 使用触发事件的子适配器取数据，mAdapter 会被后续绑定覆盖
            UserInfo.ServiceGroup.ServiceLists lists = (UserInfo.ServiceGroup.ServiceLists) adapter.getItem(position1);
            if (view.getId() == R.id.tvNoPay_number) {
                // With no badge URL, a badge tap is reported like a plain item tap.
                if (TextUtils.isEmpty(lists.getBadge_url())) {
                    if (onItemClickListener != null) {
                        onItemClickListener.success(position1);
                    }
                } else {
                    WebViewWithUrlActivity2.start(mContext, lists.getBadge_url());
                }

            } else {

                if (onItemClickListener != null) {
                    onItemClickListener.success(position1);
                }
            }
        });

        //添加查看更多子按钮的监听
        holder.addOnClickListener(R.id.my_order);
    }

    /**
     * Receives only the child position, so callers with several groups cannot tell them apart from
     * this value alone.
     */
    public interface OnChildClickListener {
        void success(int posi);
    }

    public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
