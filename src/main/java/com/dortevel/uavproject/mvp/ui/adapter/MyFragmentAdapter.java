/*
 * Backs a pager with a fixed list of fragments and optional titles. The page count comes from the
 * fragment list, and titles are looked up by the same position.
 */
package com.dortevel.uavproject.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles;

    public MyFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        // The fragments are copied into this adapter's own list, so later changes to the caller's
        // ArrayList do not add or remove pages.
        mFragments.clear();
        mFragments.addAll(fragments);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the fragment list. For example, with three fragments
        // and titles of length 2, position 2 falls through to "".
        if (null != titles && titles.length > position) {
            return titles[position];
        }
        return "";
    }
}
