/*
 * Shows one dot per real banner item and selects the dot of the pager's current page. setViewPager
 * reads the count from AdViewPagerAdapter.getRealCount, so the pager's adapter must be set before
 * the call.
 */
package com.sj33333.wisdomtown.beijiao.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.Util.CommonUtil;
import com.sj33333.wisdomtown.beijiao.adapter.AdViewPagerAdapter;

/** A row of dots, one per banner picture; the dot of the pager's page is selected. */
public class BannerIndicator extends LinearLayout {
    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                // The modulo maps a looping adapter's page onto a dot: with 2 dots, page 5 selects
                // dot 1. With no dots the loop does not run, so the modulo never divides by zero.
                getChildAt(i).setSelected(i == position % getChildCount());
            }
        }
    };

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        int size = CommonUtil.dip2px(getContext(), 6);
        int count = ((AdViewPagerAdapter) viewPager.getAdapter()).getRealCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.banner_dot);
            LayoutParams params = new LayoutParams(size, size);
            // A half-dot margin on each side leaves one dot's width, 6dp, between neighbouring
            // dots.
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Removing first keeps repeated setViewPager calls from stacking the same listener.
        viewPager.removeOnPageChangeListener(listener);
        viewPager.addOnPageChangeListener(listener);
        // Selects the starting dot without waiting for a page change; skipped when there are no
        // dots.
        if (count > 0) listener.onPageSelected(viewPager.getCurrentItem());
    }
}
