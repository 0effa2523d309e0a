/*
 * Supplies a pager with fragments taken by position from a caller-owned list; the page count
 * follows the list size, and a null list yields zero pages.
 */
package com.dortevel.commonsdk.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 页面适配器。持有调用方传入的同一个 list（不复制），list 增加页面后调用 notifyDataSetChanged() 即可。
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<SupportFragment> fragments;

    @SuppressWarnings("deprecation")
    public ViewPagerAdapter(FragmentManager fm, List<SupportFragment> fragments) {
        // 旧行为：非当前页收到 setUserVisibleHint(false)，页面据此判断可见性
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager holds no fragment for this position yet, so
        // replacing a list entry at a position already shown leaves that page unchanged.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
