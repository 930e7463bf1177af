/*
 * Finds the photo row by its id when the binding is built and passes it to the superclass; the
 * root itself only has its tag cleared.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sj33333.wisdomtown.beijiao.R;

// No expressions: root at slot 0, views by id.
public class ItemFragmentHomecontentShow6BindingImpl extends ItemFragmentHomecontentShow6Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_photo_list, 1);
    }

    public ItemFragmentHomecontentShow6BindingImpl(DataBindingComponent component, View root) {
        // Two slots: the root in slot 0 and the row, mapped from ll_photo_list, in slot 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow6BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
