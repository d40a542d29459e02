/*
 * Binds part rows showing part number, image, brand, product name and price. The price is hidden
 * for non-members, and the cart button and tvPriceOne appear only when the row's show flag is 1.
 * Tapping the content area opens MoreCarActivity for the row's catentry id. Tapping the cart
 * button reports the row position to the OnAddShopCartListener given at construction.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CodeVinCarGoodsBean;
import com.rj.xcqp.ui.activity.MoreCarActivity;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CodeVinCarGoodsAdapter extends BaseRVAdapter<CodeVinCarGoodsBean>{

    Context mContext;
    OnAddShopCartListener mListener;

    public CodeVinCarGoodsAdapter(Context context,OnAddShopCartListener listener) {
        super(R.layout.activity_cincode_car_goods);
        this.mContext=context;
        this.mListener=listener;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final CodeVinCarGoodsBean data, final int position) {
        holder.setText(R.id.tvName,data.getPartNumber());
        // The image URL is the cover image path on the shop image host plus a resize query asking
        // for height 300 and width 500.
        String url="http://img.shop.example/"+data.getCoverImg()+"?x-oss-process=image/resize,h_300,w_500";
        ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImage),url);
        TextView tvPriceOne= (TextView) holder.getView(R.id.tvPriceOne);
        holder.setText(R.id.tvBrand,"品牌："+data.getAutoPartsBrand());
        holder.setText(R.id.tvProduct,data.getCatentryName());
        TextView content1= (TextView) holder.getView(R.id.content1);
        TextView tvPrice= (TextView) holder.getView(R.id.tvPrice);
        // Membership comes from the stored user info: is_member is parsed as an integer, and 0
        // hides tvPrice and puts a notice that non-members cannot see prices into tvPriceOne. A
        // non-numeric stored value throws NumberFormatException.
        if (Integer.valueOf(SPManager.getUserInfo().getIs_member())==0){
            holder.setText(R.id.tvPriceOne,"非会员无法查看价格");
            tvPrice.setVisibility(View.GONE);
        }else {
            holder.setText(R.id.tvPrice,"￥" + data.getSalePrice());
            // Members see the sale price in tvPrice, and tvPriceOne is drawn struck through.
            tvPriceOne.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        content1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreCarActivity.start(mContext,data.getCatentryId());
            }
        });

        TextView tvCart= (TextView) holder.getView(R.id.tvCart);
        // Any value other than 1 hides both the cart button and tvPriceOne, which also hides the
        // non-member notice set above.
        if (data.getIs_show_goods()!=1){
            tvCart.setVisibility(View.GONE);
            tvPriceOne.setVisibility(View.GONE);
        }else {
            tvCart.setVisibility(View.VISIBLE);
            tvPriceOne.setVisibility(View.VISIBLE);
        }
        tvCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured at bind time, not the bean.
                mListener.addClick(position);
            }
        });
    }

    /**
     * Callback for cart button taps; addClick receives the row position.
     */
    public interface OnAddShopCartListener {
        void addClick(int posi);
    }
}
