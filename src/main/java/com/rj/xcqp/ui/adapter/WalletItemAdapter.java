/*
 * Renders WalletBean entries as wallet_item rows. Each row shows either an icon or a trimmed
 * price, a title, and a tips label whose visibility comes from the bean's flags and credit status.
 * The tips view is registered for item-child clicks on every bind.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.WalletBean;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;

public class WalletItemAdapter extends BaseRVAdapter<WalletBean> {
    final Context mContext;

    public WalletItemAdapter(Context context) {
        super(R.layout.wallet_item);
        mContext = context;
    }

    /**
     * Strips trailing zeros and then a trailing dot, but only from strings that contain a dot. For
     * example, "10.00" becomes "10.0", then "10.", then "10"; "12.50" becomes "12.5"; "100" comes
     * back unchanged; an empty string returns at once.
     */
    public static String DeleteRMBZero(String value) {
        while (!value.isEmpty()) {
            if (!value.contains(".")) {
                break;
            }
            if (value.endsWith("0")) {
                value = value.substring(0, value.length() - 1);
            } else if (value.endsWith(".")) {
                value = value.substring(0, value.length() - 1);
            } else {
                break;
            }
        }
        return value;
    }

    @Override
    public BaseRVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, WalletBean item, int position) {
        ImageView iView = holder.getView(R.id.tv_image);
        holder.addOnClickListener(R.id.tips);
        // With no image URL, the price text stands in for the icon; otherwise the icon loads and
        // num is hidden.
        if (TextUtils.isEmpty(item.getImg())) {
            holder.setVisible(R.id.tv_image, false);
            holder.setVisible(R.id.num, true);
            holder.setText(R.id.num, DeleteRMBZero(item.getPrice() + ""));
        } else {
            holder.setVisible(R.id.tv_image, true);
            ImageUtil.loadImage(iView, item.getImg(), true);
            holder.setVisible(R.id.num, false);
        }
        TextView mTips = holder.getView(R.id.tips);
        if (item.isShowTop()) {
            mTips.setVisibility(View.INVISIBLE);
        } else {
            mTips.setVisibility(View.GONE);
        }

        // This runs after the showTop choice so that, for the credit entry with apply status "1",
        // tips is forced visible whatever isShowTop said.
        if (TextUtils.equals(item.getUrl(), "pay/wallet_credit_index")
                && TextUtils.equals(item.getCredit_apply_status(), "1")) {
            mTips.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.title, item.getTitle());
    }

}
