/*
 * Binds a list of groups, each with a header title and a nested RecyclerView of CarNameBean rows,
 * and forwards a click on any nested row to one OnChildClickListener. A group's title is visible
 * only when its row is the first row whose name starts with the same character, which
 * getSectionForPosition and getPositionForSection work out together. The listener must be set
 * through setOnChildPositionListener before any nested row is clicked.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.CarBrandGroupBeanListBean;
import com.rj.xcqp.bean.CarNameBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.List;

public class CodeVinAdapter extends BaseRVAdapter<CarBrandGroupBeanListBean> {

    Context mContext;
    private OnChildClickListener onItemClickListener;
    CodeNameAdapter mAdapter;



    public CodeVinAdapter(Context context) {
        super(R.layout.activity_cincode_models);
        this.mContext=context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CarBrandGroupBeanListBean data, int position) {
        // The section key is the first character of the group name, used as its int code.
        int section = getSectionForPosition(position);
        // Example: with names Audi, Acura, BMW, position 1 has section 'A', whose first position
        // is 0, so its title is hidden, while position 2 is the first 'B' and shows its title.
        if (position == getPositionForSection(section)){
            holder.setVisible(R.id.title, true);
            holder.setText(R.id.title, data.getFiledName());
        }else {
            holder.setVisible(R.id.title, false);
        }
        holder.setText(R.id.title,data.getFiledName());
        RecyclerView child= (RecyclerView) holder.getView(R.id.code_models_name);
        List<CarNameBean> carBrandBeanList=data.getCarBrandBeanList();
        // A new nested adapter is built on every bind, so the nested list always shows the bound
        // group's cars, and the field keeps only the most recent one.
        mAdapter=new CodeNameAdapter(mContext);
        child.setAdapter(mAdapter);
        mAdapter.setNewData(carBrandBeanList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener gets the position inside this group's nested list; the group's own
                // position is not passed.
                onItemClickListener.success(position);
            }
        });


    }

    public void setOnChildPositionListener(OnChildClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public interface OnChildClickListener{
        void success(int position);
    }

    /**
     * Throws if the name is empty, because charAt(0) then has no character to read.
     */
    public int getSectionForPosition(int position) {
        return getData().get(position).getFiledName().charAt(0);
    }
    /**
     * Linear scan that returns the first index whose upper-cased first character equals section,
     * or -1 when no row matches.
     */
    public int getPositionForSection( int section) {
        // The loop covers every data row, including the last one.
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getFiledName();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
