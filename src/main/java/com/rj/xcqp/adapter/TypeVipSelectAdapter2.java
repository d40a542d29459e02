/*
 * Shows one sub-tag per row with its label, its limit num, a selection highlight, and an editable
 * current count between minus and plus buttons. Typing in the count field writes straight into the
 * bean and clamps the value to the limit. Taps on the tag, minus and plus views are only
 * registered here; whoever sets the item child click listener handles them.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.TypeVipSelectBean2;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class TypeVipSelectAdapter2 extends BaseRVAdapter<TypeVipSelectBean2> {
    boolean isCan;
    Context mContext;
    int mPosition;
    OnRefreshListener mListener;


    public interface OnRefreshListener{
        void onRefresh();
    }
    public TypeVipSelectAdapter2(Context context, OnRefreshListener listener) {
        super(R.layout.item_vip_type_select2);
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onBindVH(final BaseRVHolder holder, final TypeVipSelectBean2 item, final int position) {


        TextView tvTag  = (TextView) holder.getView(R.id.tvTag);
        ImageView tvSub = (ImageView) holder.getView(R.id.tvSub);
        final AppCompatEditText etCount = (AppCompatEditText) holder.getView(R.id.etCount);
        ImageView tvAdd = (ImageView) holder.getView(R.id.tvAdd);
        etCount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        LinearLayout tv_Tagname = (LinearLayout) holder.getView(R.id.tv_Tagname);


        //设置选中状态
        if(item.isSelected()){
            tvTag.setSelected(true);
            tvAdd.setSelected(true);
        }else{
            tvTag.setSelected(false);
            tvAdd.setSelected(false);
        }

        holder.setText(R.id.tvTag,item.getTag());
        holder.setText(R.id.tvNum,""+item.getNum());
        etCount.setText(""+item.getCurrNum());

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                if(TextUtils.isEmpty(temp)){
                    // Uses the holder's current adapter position rather than the captured
                    // position, so the write lands on the bean now shown in this row; an emptied
                    // field counts as 0.
                    getData().get(holder.getAdapterPosition()).setCurrNum(0);
                }else{
                    int count = Integer.parseInt(temp);
                    // For example, with a limit of 5 the user types 7, so currNum becomes 5, the
                    // text is reset to "5" and the cursor moves to the end at index 1.
                    if(count>getData().get(holder.getAdapterPosition()).getNum()){
                        getData().get(holder.getAdapterPosition()).setCurrNum(item.getNum());
                        // Setting the text here fires this watcher again; on that pass 5 is not
                        // above 5, so it just stores 5 and the cycle ends.
                        etCount.setText(""+getData().get(holder.getAdapterPosition()).getNum());
                        etCount.setSelection((""+getData().get(holder.getAdapterPosition()).getNum()).length());
                    }else{
                        getData().get(holder.getAdapterPosition()).setCurrNum(count);
                    }

                }
            }
        });

        //添加子控件点击事件
        holder.addOnClickListener(R.id.tvTag);
        holder.addOnClickListener(R.id.tvSub);
        holder.addOnClickListener(R.id.tvAdd);
    }





    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }


}
