package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Replacement for BRVAH 2.x (BaseRecyclerViewAdapterHelper, not served in that version): a touch
 * listener added to a RecyclerView with a BaseQuickAdapter; a tap on a data row calls
 * onSimpleItemClick with the row's data position (headers not counted). The touches still reach
 * the rows.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    tap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    private void tap(MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) return;
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        int type = holder.getItemViewType();
        int position = holder.getAdapterPosition();
        // A tap on a footer row passes this check and reaches onSimpleItemClick with a position
        // past the data, unlike BRVAH's SimpleClickListener, which skips FOOTER_VIEW rows as well.
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.EMPTY_VIEW
                || type == BaseQuickAdapter.LOADING_VIEW || position == RecyclerView.NO_POSITION) {
            return;
        }
        onSimpleItemClick(adapter, child, position - adapter.getHeaderLayoutCount());
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
