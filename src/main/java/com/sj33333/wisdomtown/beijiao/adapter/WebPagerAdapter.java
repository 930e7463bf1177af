package com.sj33333.wisdomtown.beijiao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The pages of WebActivityShow0: one fragment each, as the home pager.
 */
public class WebPagerAdapter extends HomePagerAdapter {
    public WebPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
