package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.view.BannerIndicator;
import com.sj33333.wisdomtown.beijiao.view.BannerViewPager;

// No expressions: root at slot 0, views by id.
public class ItemFragmentHomeBannerBindingImpl extends ItemFragmentHomeBannerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings returns and the private constructor casts:
        // 1 is the pager, 2 the indicator and 3 the title, with 4 slots in all counting the root.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.ad_title, 3);
    }

    public ItemFragmentHomeBannerBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemFragmentHomeBannerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so no change event ever triggers a rebind
        // of this row.
        super(component, root, 0, (TextView) bindings[3], (BannerIndicator) bindings[2],
                (BannerViewPager) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
