/*
 * Binds the receiver addresses to choose from. Each row shows the consignee, phone and a two-line
 * address, and the default address is flagged by a coloured tag. Edit-icon taps are handed to the
 * base adapter's child-click handling.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.AddressBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ContextUtil;

/**
 * @描述 选择收货地址适配器
 */
public class SelectAddressAdapter extends BaseRVAdapter<AddressBean> {

    Context mContext;

    String mAddressId;

    public String getmAddressId() {
        return mAddressId;
    }

    public void setmAddressId(String mAddressId) {
        this.mAddressId = mAddressId;
    }

    public SelectAddressAdapter(Context context) {
        super(R.layout.item_select_address);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AddressBean item, int position) {
        // The divider is hidden only for the first row.
        holder.getView(R.id.vLine).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tvName, "收货人：" + item.getConsignee());

        // start_using 1 marks the default address: the prefix [默认] is four characters, so span 0
        // to 4 colours exactly that tag in mainColor, e.g. "[默认]Area" followed by the detailed
        // address on the next line.
        if (item.getStart_using() == 1) {
            String content = "[默认]" + item.getAddress() + "\n" + item.getDetailed_address();
            SpannableStringBuilder colorTag = new SpannableStringBuilder(content);
            colorTag.setSpan(new ForegroundColorSpan(ContextUtil.getColor(R.color.mainColor)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tvAddress, colorTag);
        }else {
            // A non-default address gets the same two lines without the tag or colour.
            holder.setText(R.id.tvAddress, item.getAddress() + "\n" + item.getDetailed_address());
        }
        holder.setText(R.id.tvPhone, item.getMobile());
        // Taps on the edit icon go through the base adapter's child-click handling and are not
        // handled here.
        holder.addOnClickListener(R.id.ivEdit);
    }

}
