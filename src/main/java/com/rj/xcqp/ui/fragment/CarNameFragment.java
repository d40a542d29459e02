/*
 * Shows the car models returned for a brand. It takes the brand code and name from its arguments
 * and requests the models once the views are set up. The presenter answers through
 * getVinCarModlesSon, which builds a fresh adapter for the list on each call. Tapping a row has no
 * effect, and the share callbacks are empty.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.CarNameAdapter;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.rj.xcqp.ui.contract.CarNameContract;
import com.rj.xcqp.ui.presenter.CarNamePresenter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class CarNameFragment extends RefreshFragment<CarNamePresenter> implements CarNameContract.Display, UMShareListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    CarNameAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cincode_select;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void loadData() {
    }

    String brandCode;
    String commBrandName;

    /**
     * Stores name and code under separate keys. The parameters come name first, then code.
     */
    public static CarNameFragment newInstance(String commBrandName, String brandCode) {
        Bundle args = new Bundle();
        args.putString("brandCode", brandCode);
        args.putString("commBrandName", commBrandName);
        CarNameFragment fragment = new CarNameFragment();
        System.out.println(fragment + brandCode + "ASdasd");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        System.out.println(getArguments());
        brandCode = getArguments().getString("brandCode");
        commBrandName = getArguments().getString("commBrandName");
        System.out.println(brandCode+commBrandName+"ASdasd");
        // This is the only model request, because lazyLoad and loadData are empty, so the list
        // loads when the fragment initialises. The name is passed before the code.
        getPresenter().getVinCarModlesSon(commBrandName, brandCode);
    }

    @Override
    public void getVinCarModlesSon(List<CodeCarVinSonBean> list) {
        // A new adapter replaces any earlier one, so each response shows only its own list.
        mAdapter = new CarNameAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
