package com.sj33333.wisdomtown.beijiao.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

// Layout managers for the app's lists.
public class RecycleViewManager {
    /**
     * A row; measured without a width limit (inside a HorizontalScrollView) it lays out every item,
     * as before Android 6, instead of only those that fit the screen.
     */
    public static LinearLayoutManager getHorizontalManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public int getWidth() {
                return getWidthMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getWidth();
            }
        };
    }
}
