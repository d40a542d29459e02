/*
 * Binds search results in one of two layouts held in the same item view. Mode 0 shows the grid
 * block and any other mode shows the linear block, and the other block is hidden on each bind. The
 * mode applies to all rows, so after setmMode the caller has to refresh the list for rows already
 * on screen to switch.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * @描述 搜索结果适配器
 */
public class SearchResultAdapter extends BaseRVAdapter<HomeGoodsThreeBean> {

    Context mContext;
    /**
     * 0 selects the grid layout, so results start out as a grid.
     */
    int mMode = 0;

    public SearchResultAdapter(Context context) {
        super(R.layout.item_search_result);
        mContext = context;
    }

    public int getmMode() {
        return mMode;
    }


    public void setmMode(int mMode) {
        this.mMode = mMode;

    }

    @Override
    public void onBindVH(BaseRVHolder holder, HomeGoodsThreeBean item, int position) {
        if (mMode == 0){
            holder.setVisible(R.id.llGridLayout,true);
            holder.setVisible(R.id.llLinearLayout,false);

            ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImageGrid),item.getImage());
            holder.setText(R.id.tvNameGrid,item.getTitle());
            holder.setText(R.id.tvPriceGrid,"¥" + item.getReal_price());
            // The sales count is shown with a suffix, e.g. sale_num 35 shows "35人付款".
            holder.setText(R.id.tvPayNumGrid,item.getSale_num() + "人付款");

        }else {
            holder.setVisible(R.id.llGridLayout,false);
            holder.setVisible(R.id.llLinearLayout,true);

            ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImageLinear),item.getImage());
            holder.setText(R.id.tvNameLinear,item.getTitle());
            holder.setText(R.id.tvRealPriceLinear,"¥" + item.getReal_price());
            TextView preView = (TextView) holder.getView(R.id.tvPrePriceLinear);
            preView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加删除线
            // Only the linear layout shows the original price, struck through next to the real
            // price.
            holder.setText(R.id.tvPrePriceLinear,"¥" + item.getOriginal_price());
            holder.setText(R.id.tvPayNumLinear, item.getSale_num() + "人付款");
        }

    }
}
