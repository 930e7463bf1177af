/*
 * A pager that sends each selected page index to a Handler as an empty message's what, and can
 * advance one page every given number of seconds. The advance is a Runnable that posts itself
 * again, removed when the view leaves the window and posted again on attach from the stored delay.
 */
package com.sj33333.wisdomtown.beijiao.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The banner's pager: tells a handler of each page change and can move on by itself. */
public class BannerViewPager extends ViewPager {
    private Handler changeTextHandler;
    private int delayMs;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps to the first page: with 3 pages, item 2 moves to item 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposts even with no adapter or a single page, so play starts once more pages
            // arrive.
            postDelayed(this, delayMs);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (changeTextHandler != null) changeTextHandler.sendEmptyMessage(position);
            }
        });
    }

    public void setChangeTextHandler(Handler handler) {
        changeTextHandler = handler;
    }

    public void startAutoPlay(int seconds) {
        delayMs = seconds * 1000;
        // Clears a pending run so a second start does not run two loops.
        removeCallbacks(next);
        postDelayed(next, delayMs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // delayMs stays 0 until startAutoPlay is called, so an unstarted pager posts nothing on
        // attach.
        if (delayMs > 0) startAutoPlay(delayMs / 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
