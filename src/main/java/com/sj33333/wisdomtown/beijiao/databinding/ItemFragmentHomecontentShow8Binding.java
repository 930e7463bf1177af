/*
 * Holds the ViewPager, which is the layout's root view, as a public final field set once in the
 * constructor.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.support.v4.view.ViewPager;

// Binding base: a pager of pictures (the root).
public abstract class ItemFragmentHomecontentShow8Binding extends ViewsBinding {
    public final ViewPager vpSpecial;

    protected ItemFragmentHomecontentShow8Binding(DataBindingComponent component, View root, int localFieldCount,
            ViewPager vpSpecial) {
        super(component, root, localFieldCount);
        this.vpSpecial = vpSpecial;
    }
}
