/*
 * Shows the message centre as a paged list. initialize wires the adapter and calls onRefresh to
 * load the first page. loadData sends the current mPage as a string, and getMessages replaces the
 * data for page 1 or appends it for later pages. A click records the position and opens the
 * message detail. Event-bus codes then either reload the list or mark the recorded row as read.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.MessageAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.ui.contract.MessageContract;
import com.rj.xcqp.ui.presenter.MessagePresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

public class MessageActivity extends RefreshActivity<MessagePresenter> implements MessageContract.Display {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    public static void start(Context context) {
        Intent starter = new Intent(context, MessageActivity.class);
        context.startActivity(starter);
    }

    MessageAdapter mAdapter;

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder
                .setTitle("消息中心")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRecyclerView();
        initRefreshLayout();
        mAdapter = new MessageAdapter(getContext());
        // The adapter is bound to the RecyclerView before setEmptyView, because BaseQuickAdapter
        // inflates the empty layout against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.item_empty_message);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is saved so that a later event with code 2 can update this same
                // row.
                mPosi = position;
                // The detail screen receives the system_message_id as a string.
                MessageDetailActivity.start(getContext(), mAdapter.getData().get(position).getSystem_message_id() + "");
            }
        });
        // Starts the first load through the base refresh path, which ends in loadData.
        onRefresh();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void loadData() {
        // Sends the page number as a string, for example "1" for the first page.
        getPresenter().getMessages(mPage + "");
    }


    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void getMessages(List<MessageBean> data) {
        if (mPage == 1) {
            setLoadData(mAdapter, data);
        } else {
            setLoadMore(mAdapter, data);
        }
    }

    /**
     * Defaults to 0 and is only updated by item clicks.
     */
    int mPosi;

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        switch (event.getCode()) {
            case 26: // reload the message list
                onRefresh();
                break;
            case 2: // the opened message was read
                // Sets the read flag on the row at the last clicked position, then redraws the
                // whole list.
                mAdapter.getData().get(mPosi).setRead(1);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
