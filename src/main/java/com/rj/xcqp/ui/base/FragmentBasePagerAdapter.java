/*
 * Pager adapter over a fixed array of BaseFragment instances that hands back the same instance for
 * each position. A null array yields zero pages.
 */
package com.rj.xcqp.ui.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentBasePagerAdapter extends FragmentStatePagerAdapter {

    private final BaseFragment<?>[] fragments;

    public FragmentBasePagerAdapter(FragmentManager fm, BaseFragment<?>... data) {
        super(fm);
        fragments = data;
    }

    @Override
    public BaseFragment<?> getItem(int position) {
        // Positions outside the array throw.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }
}
