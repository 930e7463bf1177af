/*
 * Finds the six id-tagged views of the two-tile layout once, at construction, and passes them to
 * the superclass in slot order; it binds no data.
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
public class ItemFragmentHomecontentShow3BindingImpl extends ItemFragmentHomecontentShow3Binding {
    /**
     * Id to slot: photos take 1 and 2, titles 3 and 4, rows 5 and 6; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_photo_1, 1);
        sViewsWithIds.put(R.id.adapter_photo_2, 2);
        sViewsWithIds.put(R.id.adapter_title_1, 3);
        sViewsWithIds.put(R.id.adapter_title_2, 4);
        sViewsWithIds.put(R.id.root_view_1, 5);
        sViewsWithIds.put(R.id.root_view_2, 6);
    }

    public ItemFragmentHomecontentShow3BindingImpl(DataBindingComponent component, View root) {
        // Seven is the array size, the root plus six tagged views.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow3BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
