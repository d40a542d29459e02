/*
 * Builds a list of top-level tag groups in which each row shows the group name and nests a second
 * list of its sub-tags, wrapped with a flexbox layout. Each bind creates a fresh inner adapter and
 * fills it with the row's tags. It also handles taps on the inner rows' minus, plus and tag views.
 * Each tap changes the tapped bean's count or selection, redraws the inner list and calls the
 * outer listener's itemSelect.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.TypeVipSelectBean;
import com.rj.xcqp.bean.TypeVipSelectBean2;
import com.rj.xcqp.utils.LogUtils;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class TypeVipSelectAdapter extends BaseRVAdapter<TypeVipSelectBean> {

    Context mContext;
    OnItemSelectListener onItemSelectListener;
    /**
     * Reassigned on every bind, so it holds the inner adapter of whichever row was bound most
     * recently, not the adapter of any fixed row.
     */
    TypeVipSelectAdapter2 mAdapter2;
    int mPosition;

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public TypeVipSelectAdapter( Context context) {
        super(R.layout.item_type_select);
        mContext = context;
    }

    /**
     * Fired after any count or selection change in any inner list; it passes no arguments, so it
     * carries no detail about which tag changed.
     */
    public interface OnItemSelectListener{
        void itemSelect();
    }

    @Override
    public void onBindVH(BaseRVHolder holder, TypeVipSelectBean item, final int position) {
        holder.setText(R.id.tvTagName,item.getTagName());
        //二级分类
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);


        // Flexbox wraps the sub-tags onto as many lines as needed instead of laying them out in
        // one scrolling row.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);

        mAdapter2 = new TypeVipSelectAdapter2(mContext,
                new TypeVipSelectAdapter2.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onItemSelectListener.itemSelect();
            }
        });
        mRecyclerView.setAdapter(mAdapter2);

        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int mPosi) {
                // The click handler reads through the adapter argument, so it acts on the row
                // that was tapped.
                TypeVipSelectAdapter2 mAdapter2 = (TypeVipSelectAdapter2) adapter;
                TypeVipSelectBean2 tempBean2 = mAdapter2.getData().get(mPosi);
                switch (view.getId()){
                    case R.id.tvSub://减少
                        int tempNum = mAdapter2.getData().get(mPosi).getCurrNum();
                        // The decrement stops at zero: a count of 0 stays 0, yet the listener and
                        // the redraw still run.
                        if(tempNum>0){
                            mAdapter2.getData().get(mPosi).setCurrNum(tempNum - 1);
                        }
                        onItemSelectListener.itemSelect();
                        mAdapter2.notifyDataSetChanged();
                        break;
                    case R.id.tvAdd://增加
                        int tempAdd = mAdapter2.getData().get(mPosi).getCurrNum();
                        int maxNum = mAdapter2.getData().get(mPosi).getNum();

                        LogUtils.i("二级分类","mPosi = "+mPosi
                        +"\n"+"tempAdd = "+mAdapter2.getData().get(mPosi).getCurrNum()
                                +"\n"+"maxNum = "+mAdapter2.getData().get(mPosi).getNum());

                        // The increment stops at the bean's num: with currNum 2 and num 3 a tap
                        // gives 3, and a further tap leaves 3 while still notifying.
                        if(tempAdd<maxNum){
                            mAdapter2.getData().get(mPosi).setCurrNum(tempAdd + 1);
                        }
                        onItemSelectListener.itemSelect();
                        mAdapter2.notifyDataSetChanged();
                        break;
                    case R.id.tvTag:
                        boolean s = tempBean2.isSelected();
                        // The tag's selected state is toggled here.
                        mAdapter2.getData().get(mPosi).setSelected(!s);
                        // Here the redraw happens before the listener is called, the reverse of
                        // the order used in the minus and plus cases.
                        mAdapter2.notifyDataSetChanged();
                        onItemSelectListener.itemSelect();

                        break;
                }
            }
        });



        // The data is set after the click handler is attached; setmPosition(0) only stores that
        // value in the inner adapter.
        mAdapter2.setNewData(item.getTags());
        mAdapter2.setmPosition(0);
    }

    public TypeVipSelectAdapter2 getmAdapter2() {
        return mAdapter2;
    }
}
