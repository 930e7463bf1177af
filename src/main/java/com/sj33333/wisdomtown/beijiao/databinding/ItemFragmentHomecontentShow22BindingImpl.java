/*
 * Finds the three photo views of the tile layout by id when the binding is built and hands them to
 * the superclass in slot order.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.sj33333.wisdomtown.beijiao.R;

// No expressions: root at slot 0, views by id.
public class ItemFragmentHomecontentShow22BindingImpl extends ItemFragmentHomecontentShow22Binding {
    /**
     * View id to slot in the array mapBindings fills; the root takes slot 0, so these start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_photo_1, 1);
        sViewsWithIds.put(R.id.adapter_photo_2, 2);
        sViewsWithIds.put(R.id.adapter_photo_3, 3);
    }

    public ItemFragmentHomecontentShow22BindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root and the three photos.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow22BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
