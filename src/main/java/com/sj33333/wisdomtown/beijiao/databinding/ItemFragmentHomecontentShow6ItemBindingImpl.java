/*
 * Maps a single tile's photo and title views by id into slots 1 and 2 when the binding is built
 * and passes them to the superclass, photo first.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.R;

// No expressions: root at slot 0, views by id.
public class ItemFragmentHomecontentShow6ItemBindingImpl extends ItemFragmentHomecontentShow6ItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_photo, 1);
        sViewsWithIds.put(R.id.adapter_title, 2);
    }

    public ItemFragmentHomecontentShow6ItemBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root plus the two tagged views; the casts below must match the layout's
        // view types.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow6ItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
