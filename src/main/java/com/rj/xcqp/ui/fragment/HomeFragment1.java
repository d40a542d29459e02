/*
 * Reuses HomeFragment2's goods feed and only changes how the first page starts. newInstance turns
 * the classify id string into an int argument. onVisible and lazyLoad hold the first load back
 * until the fragment's view exists, then let loadData set up and fill the list.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * The "首页" page beside the classify pages of SecondaryClassificationActivity: the home goods
 * feed of HomeFragment2 over every classify (id 0), or over the classify id given.
 */
public class HomeFragment1 extends HomeFragment2 {

    public static HomeFragment1 newInstance(String classifyId) {
        Bundle args = new Bundle();
        // Null or "" becomes 0. Example: "12" becomes 12. A non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        args.putInt("classifyId", TextUtils.isEmpty(classifyId) ? 0 : Integer.parseInt(classifyId));
        HomeFragment1 fragment = new HomeFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The pager makes this first page visible before its view exists; HomeFragment2 sets its list up
     * in loadData, so that waits for the view, whose first load sets the list up (and loads it).
     */
    @Override
    protected void onVisible() {
        if (getView() != null) {
            super.onVisible();
        }
    }

    @Override
    protected void lazyLoad() {
        // A null mRecyclerView means loadData has not set the list up yet, so loadData runs alone.
        // Later calls go to the parent's lazy load.
        if (mRecyclerView == null) {
            loadData();
        } else {
            super.lazyLoad();
        }
    }
}
