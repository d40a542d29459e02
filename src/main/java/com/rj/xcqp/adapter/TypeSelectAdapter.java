/*
 * Lists attribute groups, each row holding a flexbox-wrapped child list of tags that allows at
 * most one tag to be picked per group. Every bind builds a fresh child adapter from the group's
 * tags and preselects the first tag whose count is not 0. Each pick or unpick is reported to the
 * select listener with the group position, tag position, checked flag and tag text.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.TypeSelectBean;
import com.rj.xcqp.bean.TypeSelectBean2;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.List;

public class TypeSelectAdapter  extends BaseRVAdapter<TypeSelectBean> {
    Context mContext;
    /**
     * Must be set before any tag is tapped, because the click handler calls it directly.
     */
    OnItemSelectListener onItemSelectListener;

    public OnItemSelectListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public TypeSelectAdapter(Context context) {
        super(R.layout.item_type_select);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, TypeSelectBean bean, final int position) {
        RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.mRecyclerView);
        // A new layout manager and child adapter on each bind means a tag chosen by tapping stays
        // highlighted only until the row is rebound, when the default preselection is applied
        // again.
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));

        final TypeSelectAdapter2 mAdapter2 = new TypeSelectAdapter2(mContext);
        mRecyclerView.setAdapter(mAdapter2);
        mAdapter2.setNewData(bean.getTags());
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Tags with count 0 ignore taps. Tapping the highlighted tag clears the highlight
                // to -1 and reports false. Tapping another tag moves the highlight and reports
                // true, e.g. with tag 1 highlighted, tapping 2 reports (group, 2, true, tag text).
                if(mAdapter2.getData().get(pos).getCount() == 0)
                {
                    return;
                }
                else{
                    if(mAdapter2.getmPosition() == pos)
                    {
                        mAdapter2.setmPosition(-1);
                        onItemSelectListener.itemSelect(position, pos,false,mAdapter2.getData().get(pos).getTag() );
                    }
                    else
                    {
                        mAdapter2.setmPosition(pos);
                        onItemSelectListener.itemSelect(position, pos,true,mAdapter2.getData().get(pos).getTag() );
                    }

                    // A full refresh repaints both the old and the new tag cell.
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });

        if(getPosi(bean.getTags())!=-1){
            mAdapter2.setmPosition(getPosi(bean.getTags()));
        }
    }

    /**
     * Returns the index of the first tag whose count is not 0, or -1 for a null, empty or all-zero
     * list; e.g. counts [0, 4, 2] give 1.
     */
    public int getPosi(List<TypeSelectBean2> list){
       int pPosi = -1 ;
        if(list==null||list.size()==0){
            return pPosi ;
        }
        for(int i=0;i<list.size();i++){
            if( list.get(i).getCount()!=0){
                return  i ;
            }
        }
        return pPosi ;
    }
    public interface OnItemSelectListener{
        void itemSelect(int parentPosi,int childPosi,boolean isCheck,String tag);
    }
}
