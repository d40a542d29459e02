/*
 * Builds wallet rows in which each WalletBean shows either its image or, when it has none, its
 * price with trailing zeros removed; the title is set in both cases.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.WalletBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class WalletItemAdapter extends BaseRVAdapter<WalletBean> {

    Context mContext;

    public WalletItemAdapter(Context context) {
        super(R.layout.activity_wallet_item);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder helper, WalletBean bean, int position) {
        ImageView imageView = helper.getView(R.id.tv_image);
        // TextUtils.isEmpty is true for both null and "", so either one hides the image and shows
        // the trimmed price; a non-empty img hides the price view instead.
        if (TextUtils.isEmpty(bean.getImg())) {
            helper.setVisible(R.id.tv_image, false);
            helper.setVisible(R.id.num, true);
            helper.setText(R.id.num, "" + DeleteRMBZero(bean.getPrice() + ""));
        } else {
            helper.setVisible(R.id.tv_image, true);
            ImageUtil.loadImage(imageView, bean.getImg());
            helper.setVisible(R.id.num, false);
        }
        helper.setText(R.id.title, bean.getTitle());
    }

    /**
     * Strips trailing zeros and then a bare trailing dot, but only while the string still contains
     * a dot. "10.00" becomes "10.0", then "10.", then "10", and the missing dot stops the loop
     * before the integer zero is touched. "12.50" gives "12.5", while "100" and "" come back
     * unchanged.
     */
    public static String DeleteRMBZero(String s) {
        String rs = s;
        for (int i = 0; i < s.length(); i++) {
            if (rs.indexOf(".") == -1) {
                return rs;
            }
            if (rs.substring(rs.length() - 1).equals("0")) {
                rs = rs.substring(0, rs.length() - 1);
            } else if (rs.substring(rs.length() - 1).equals(".")) {
                rs = rs.substring(0, rs.length() - 1);
            } else {
                return rs;
            }
        }
        return rs;
    }
}
