/*
 * Sets per-item padding for a BaseQuickAdapter grid whose span count is itemcount. Each method
 * subtracts one from the holder's adapter position when a header layout exists, because all
 * headers share that single slot. From the resulting data index it derives the item's column and
 * row. itemcount must be above zero, since it is used as a divisor. The type parameter only
 * matches the adapter's item type, and the three methods do not depend on one another.
 */
package com.rj.xcqp.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ViewHolderUtils<T>  {

    /**
     * Example: itemcount 3, spacing 10, rightSpacing 8, a header present and adapter position 3.
     * That gives data index 2 and column 3, the last column, so right padding is 0 and the padding
     * is (0,0,0,8). Index 1 would be column 2 and get right padding 10.
     */
    public void changeRvPadding(SmartRefreshLayout smartRefreshLayout, BaseViewHolder helper
            , BaseQuickAdapter<T,BaseViewHolder> baseQuickAdapter, int itemcount, int spacing, int rightSpacing){
        boolean isRefresh = smartRefreshLayout.isEnableRefresh();
        LinearLayout header = baseQuickAdapter.getHeaderLayout();
        LinearLayout footer = baseQuickAdapter.getFooterLayout();
        boolean isLoad = baseQuickAdapter.isLoadMoreEnable();
        int getItem = baseQuickAdapter.getData().size();
        int headerCount = header == null ? 0 : 1;//判断是否展示头部

        int position = helper.getAdapterPosition() - headerCount;
        int total = getItem ;

        int lastRow = (total - 1) / itemcount;//最后一行
        int column = position % itemcount +1;//列
        int row = position / itemcount ;//行

        float top = 0;  //上、左
        // Every column except the last gets spacing on its right, so no gap is added at the grid's
        // right edge.
        float right = column != itemcount ? spacing : 0;//右
        float bottom = rightSpacing;//下
        helper.itemView.setPadding((int)top, (int)top, (int)right, (int)bottom);
    }

    /**
     * Same padding rule as the SmartRefreshLayout overload, for lists without a refresh layout.
     */
    public void changeRvPaddingAuto(BaseViewHolder helper
            , BaseQuickAdapter<T,BaseViewHolder> baseQuickAdapter, int itemcount, int spacing, int rightSpacing){
        LinearLayout header = baseQuickAdapter.getHeaderLayout();
        LinearLayout footer = baseQuickAdapter.getFooterLayout();
        boolean isLoad = baseQuickAdapter.isLoadMoreEnable();
        int getItem = baseQuickAdapter.getData().size();
        int headerCount = header == null ? 0 : 1;//判断是否展示头部

        int position = helper.getAdapterPosition() - headerCount;
        int total = getItem ;

        int lastRow = (total - 1) / itemcount;//最后一行
        int column = position % itemcount +1;//列
        int row = position / itemcount ;//行

        float top =  0;  //上、左
        float right =  column != itemcount ? spacing : 0;//右
        float bottom = rightSpacing;//下
        helper.itemView.setPadding((int)top, (int)top, (int)right, (int)bottom);
    }

    /**
     * Right and bottom padding are both set to rightSpacing; for example, rightSpacing 6 gives
     * right 6 and bottom 6. Left and top depend on the column and row tests below.
     */
    public void changeRvPadding( BaseViewHolder helper
            , BaseQuickAdapter<T,BaseViewHolder> baseQuickAdapter, int itemcount, int spacing, int rightSpacing){
        LinearLayout header = baseQuickAdapter.getHeaderLayout();
        LinearLayout footer = baseQuickAdapter.getFooterLayout();
        boolean isLoad = baseQuickAdapter.isLoadMoreEnable();
        int getItem = baseQuickAdapter.getData().size();
        int headerCount = header == null ? 0 : 1;//判断是否展示头部

        int position = helper.getAdapterPosition() - headerCount;
        int total = getItem ;

        int lastRow = (total - 1) / itemcount;//最后一行
        int column = position % itemcount +1;//列
        int row = position / itemcount +1;//行

        float top = row ==0 ? spacing : 0;  //上
        float left = column == 0 ? spacing : 0;//左
        float bottom = rightSpacing;//右、下
        helper.itemView.setPadding((int)left, (int)top, (int)bottom, (int)bottom);
    }



}
