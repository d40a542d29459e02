/*
 * Builds two EasyPopup menus and returns them unshown, so the caller decides where to display
 * them. One is a list of strings in a RecyclerView and the other is a fixed five-action menu. Both
 * pass the popup itself along with each tap, which leaves dismissal to the listener.
 */
package com.rj.xcqp.utils;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.SearchTitleAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class PopupUtils {

    /**
     * The listener is called without a null check, so a caller must pass one. The position it
     * receives is the adapter index of the tapped string in commentReplyList.
     */
    public static EasyPopup showSearchTitlePopup(Context context, List<String> commentReplyList, final OnSearchTitlePopupListener listener) {
        // setFocusable(false) leaves key input and the soft keyboard with the window beneath the
        // popup.
        final EasyPopup easyPopup = EasyPopup.create()
                .setContentView(context, R.layout.popup_search_title)
                .setAnimationStyle(R.style.TopPopAnim)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .apply();

        RecyclerView mRecyclerView = (RecyclerView) easyPopup.findViewById(R.id.mRecyclerView);
        SearchTitleAdapter searchTitleAdapter = new SearchTitleAdapter(context);
        mRecyclerView.setAdapter(searchTitleAdapter);
        // setNewData replaces the adapter's contents with this list, so an empty list gives an
        // empty popup.
        searchTitleAdapter.setNewData(commentReplyList);
        searchTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                listener.titleClick(easyPopup,i);
            }
        });
        return easyPopup;

    }

    public interface OnSearchTitlePopupListener {
        void titleClick(EasyPopup popup, int position);
    }




    /**
     * Each button sends a fixed code: tvReply 1, tvRecall 2, tvTranspond 3, tvDelete 4, tvMore 5.
     * A null listener is allowed and makes every button do nothing.
     */
    public static EasyPopup showPopup(Context context,boolean isMe, final OnItemCLickListener listener) {
        final EasyPopup easyPopup = EasyPopup.create()
                .setContentView(context, R.layout.popup_test)
                .setAnimationStyle(R.style.TopPopAnim)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .apply();

        TextView tvReply = (TextView) easyPopup.findViewById(R.id.tvReply);
        TextView tvRecall = (TextView) easyPopup.findViewById(R.id.tvRecall);
        TextView tvTranspond = (TextView) easyPopup.findViewById(R.id.tvTranspond);
        TextView tvDelete = (TextView) easyPopup.findViewById(R.id.tvDelete);
        TextView tvMore = (TextView) easyPopup.findViewById(R.id.tvMore);
        LinearLayout llIsMe = (LinearLayout) easyPopup.findViewById(R.id.llIsMe);
        // GONE removes llIsMe from the layout, so when isMe is false the menu shrinks instead of
        // leaving a gap.
        llIsMe.setVisibility(isMe ? View.VISIBLE : View.GONE);
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(easyPopup,1);
                }
            }
        });
        tvRecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(easyPopup,2);
                }
            }
        });
        tvTranspond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(easyPopup,3);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(easyPopup,4);
                }
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(easyPopup,5);
                }
            }
        });
        return easyPopup;
    }

    /**
     * Here position is the action code 1 to 5 sent by showPopup, not a list index.
     */
    public interface OnItemCLickListener {
        void onItemClick(EasyPopup popup, int position);
    }



}
