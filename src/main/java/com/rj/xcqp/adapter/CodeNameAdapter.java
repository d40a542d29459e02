/*
 * Lists car brands for selection, with the brand name as the row title and the brand logo in an
 * image view.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CarNameBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CodeNameAdapter extends BaseRVAdapter<CarNameBean> {

    Context mContext;

    public CodeNameAdapter(Context mContext) {
        super(R.layout.activity_cincode_name);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CarNameBean carNameBean, int position) {
        holder.setText(R.id.title, carNameBean.getBrandName());
        // As in the hot brand list, the logo path is appended to the same fixed host prefix before
        // loading, so a full URL in the bean would end up with the host twice.
        ImageUtil.loadImage((ImageView) holder.getView(R.id.civImage_2), "http://img.carparts.example/" + carNameBean.getBrandLogo());
    }
}
