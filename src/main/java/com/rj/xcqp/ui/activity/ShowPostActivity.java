/*
 * Shows the tracking entries for one shipment: a company label, a waybill number label and a list
 * of PostBean rows loaded through ShowPostPresenter. start passes the company, user id and number
 * as intent extras, and initialize reads them back. checkPost receives the loaded list and
 * replaces the adapter's data with it.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.ShowPostAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.PostBean;
import com.rj.xcqp.ui.contract.ShowPostContract;
import com.rj.xcqp.ui.presenter.ShowPostPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class ShowPostActivity extends RefreshActivity<ShowPostPresenter> implements ShowPostContract.Display{

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tvCompanyname)
    TextView tvCompanyname;
    @BindView(R.id.tvPostNum)
    TextView tvPostNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    ShowPostAdapter mAdapter;
    String mCompanyName,mPostNum,mUser_id;
    List<PostBean> mDatas = new ArrayList<>();
    /**
     * The extra keys written here must match those read in initialize; the parameter order
     * (company, user_id, postnum) differs from the order the extras are put.
     */
    public static void start(Context context,String company,String user_id,String postnum) {
        Intent mIntent = new Intent(context, ShowPostActivity.class);
        mIntent.putExtra("companyName",company);
        mIntent.putExtra("postNum",postnum);
        mIntent.putExtra("user_id",user_id);
        context.startActivity(mIntent);
    }
    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("物流信息").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRefreshLayout();
        // A missing extra comes back as null, and the concatenation in initViews then shows it as
        // the text "null".
        mCompanyName=getIntent().getStringExtra("companyName");
        mPostNum=getIntent().getStringExtra("postNum");
        mUser_id=getIntent().getStringExtra("user_id");
        // The adapter is attached before initViews triggers the first refresh, so checkPost always
        // has an adapter to fill.
        mAdapter = new ShowPostAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        initViews();
    }

    private void initViews() {
        tvPostNum.setText("运单号码  "+mPostNum);
        tvCompanyname.setText("物流公司  "+mCompanyName);
        onRefresh();
    }

    @Override
    public ShowPostPresenter createPresenter() {
        return new ShowPostPresenter();
    }

    @Override
    public void checkPost(List<PostBean> datas) {
        // The whole list is replaced on every result with no paging; the field keeps the
        // presenter's list itself, not a copy.
        mDatas = datas;
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void loadData() {
        // Loads with the user id and waybill number taken from the launching intent.
        getPresenter().checkPost(mUser_id,mPostNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_post;
    }
}
