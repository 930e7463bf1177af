/*
 * Binds a layout whose only view is its root ViewPager, so no id table is needed: the pager
 * arrives in slot 0, has its tag cleared and is passed to the superclass.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v4.view.ViewPager;


// No expressions: the pager is the root, slot 0.
public class ItemFragmentHomecontentShow8BindingImpl extends ItemFragmentHomecontentShow8Binding {
    private static final SparseIntArray sViewsWithIds = null;

    public ItemFragmentHomecontentShow8BindingImpl(DataBindingComponent component, View root) {
        // One slot, for the root pager.
        this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow8BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ViewPager) bindings[0]);
        this.vpSpecial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
