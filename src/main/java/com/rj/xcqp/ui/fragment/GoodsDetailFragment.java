/*
 * Shows one page of two recommended goods, built from a JSON array passed in the arguments. Page
 * index posi picks entries posi*2 and posi*2+1. With type 1 the array is parsed as
 * GoodsDetailBean.recommend_goodsBean; any other type parses it as ShopCartBean.mayloveBean. Both
 * are copied field by field into the common recommend_goodsBean that RecommendGoodsAdapter
 * displays. Tapping an item child opens that product's detail page, while the presenter callback
 * and the share listener methods do nothing.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.RecommendGoodsAdapter;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.bean.recommend_goodsBean;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.contract.GoodsDetail1Contract;
import com.rj.xcqp.ui.presenter.GoodsDetail1Presenter;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.widget.GridDividerDecoration;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailFragment extends RefreshFragment<GoodsDetail1Presenter> implements GoodsDetail1Contract.Display, UMShareListener {

    int type;
    /**
     * Zero-based page index; page 2 covers array entries 4 and 5.
     */
    int mPosi;

    /**
     * JSON array holding all goods. Each page parses the whole string and keeps only its own two
     * entries.
     */
    String JsonStr;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    RecommendGoodsAdapter mAdapter;

    public static GoodsDetailFragment newInstance(int posi, String JsonStr, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("posi", posi);
        bundle.putString("JsonStr", JsonStr);
        bundle.putInt("type", type);
        GoodsDetailFragment goodsDetailFragment = new GoodsDetailFragment();
        goodsDetailFragment.setArguments(bundle);
        return goodsDetailFragment;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initEventAndData() {
        // Defaults are page 0 and type 0, and type 0 takes the shopping-cart parse path below.
        mPosi = getArguments().getInt("posi", 0);
        JsonStr = getArguments().getString("JsonStr");
        type = getArguments().getInt("type",0);

        List<recommend_goodsBean> mGoodsBeanList = new ArrayList<>();
        if(type == 1){

            List<GoodsDetailBean.recommend_goodsBean> mGoodsList = new Gson().fromJson(JsonStr, new TypeToken<List<GoodsDetailBean.recommend_goodsBean>>() {
            }.getType());
            // Needs at least mPosi*2+2 entries in the array, for example 6 for page 2. With fewer,
            // get(i) throws IndexOutOfBoundsException.
            for(int i = mPosi * 2;i < (mPosi * 2 + 2);i++){
                // Converting to the shared bean lets one adapter serve both sources.
                mGoodsBeanList.add(new recommend_goodsBean(mGoodsList.get(i).getImages(),mGoodsList.get(i).getTitle(),mGoodsList.get(i).getReal_price(),mGoodsList.get(i).getOriginal_price(),mGoodsList.get(i).getInventory(),mGoodsList.get(i).getGoods_id()));
            }
        }else{
            List<ShopCartBean.mayloveBean> mGoodsList = new Gson().fromJson(JsonStr, new TypeToken<List<ShopCartBean.mayloveBean>>() {
            }.getType());
            for(int i = mPosi * 2;i < (mPosi * 2 + 2);i++){
                mGoodsBeanList.add(new recommend_goodsBean(mGoodsList.get(i).getImages(),mGoodsList.get(i).getTitle(),mGoodsList.get(i).getReal_price(),mGoodsList.get(i).getOriginal_price(),mGoodsList.get(i).getInventory(),mGoodsList.get(i).getGoods_id()));
            }
        }

        // The dividers are 20 wide and transparent, so the decoration only adds spacing between
        // grid cells.
        mRecyclerView.addItemDecoration(
                new GridDividerDecoration(20, ContextUtil.getColor(R.color.transparent)));
        mAdapter = new RecommendGoodsAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mGoodsBeanList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Passes the goods id as a string, plus a fixed 1 as the third argument.
                GoodsDetailActivity.start(getContext(), mAdapter.getData().get(i).getGoods_id() + "",1);
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.goods_detail_fragment;
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void getGoodsDetail(GoodsDetailBean bean) {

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



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
