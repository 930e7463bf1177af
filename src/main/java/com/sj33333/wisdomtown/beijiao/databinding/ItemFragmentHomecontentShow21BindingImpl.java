/*
 * Looks up the nine id-tagged views of a layout with three photo tiles, three titles and three row
 * containers, once, when the binding is built, and passes them to the superclass constructor in
 * slot order.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.R;

// No expressions: root at slot 0, views by id.
public class ItemFragmentHomecontentShow21BindingImpl extends ItemFragmentHomecontentShow21Binding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_photo_1, 1);
        sViewsWithIds.put(R.id.adapter_photo_2, 2);
        sViewsWithIds.put(R.id.adapter_photo_3, 3);
        sViewsWithIds.put(R.id.adapter_title_1, 4);
        sViewsWithIds.put(R.id.adapter_title_2, 5);
        sViewsWithIds.put(R.id.adapter_title_3, 6);
        sViewsWithIds.put(R.id.root_view_1, 7);
        sViewsWithIds.put(R.id.root_view_2, 8);
        sViewsWithIds.put(R.id.root_view_3, 9);
    }

    public ItemFragmentHomecontentShow21BindingImpl(DataBindingComponent component, View root) {
        // Ten is the array size, the root plus slots 1 to 9; a new view needs an entry in the
        // table above and a larger count here.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow21BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
                (LinearLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
