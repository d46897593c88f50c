/*
 * Serves a ViewPager its pages from a replaceable fragment list, page i being fragment i.
 */
package com.lanvarex.mvp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over the news class fragments, one page per fragment in list order.
 */
public class NewsMessagePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public NewsMessagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is held by reference and must be non-null, since getCount reads its size.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a page whose fragment is not yet added; an
        // added fragment is found again by its tag.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
