/*
 * Adapter base that turns the library's convert callback into onBindVH, with a position counted
 * from the first data item rather than the first row.
 */
package com.rj.xcqp.ui.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    public BaseRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBindViewHolder(BaseRVHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * With one header row, layout position 3 arrives in onBindVH as position 2.
     */
    @Override
    protected void convert(BaseRVHolder helper, T item) {
        // 数据减去头部的数量
        onBindVH(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    public abstract void onBindVH(BaseRVHolder holder, T item, int position);

}
