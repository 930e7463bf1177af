/*
 * Maps the twelve id-tagged views of the four-tile layout to array slots when the binding is built
 * and hands them, cast, to the superclass in that order.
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
public class ItemFragmentHomecontentShow5BindingImpl extends ItemFragmentHomecontentShow5Binding {
    /**
     * Id to slot: photos 1 to 4, titles 5 to 8, rows 9 to 12; slot 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_photo_1, 1);
        sViewsWithIds.put(R.id.adapter_photo_2, 2);
        sViewsWithIds.put(R.id.adapter_photo_3, 3);
        sViewsWithIds.put(R.id.adapter_photo_4, 4);
        sViewsWithIds.put(R.id.adapter_title_1, 5);
        sViewsWithIds.put(R.id.adapter_title_2, 6);
        sViewsWithIds.put(R.id.adapter_title_3, 7);
        sViewsWithIds.put(R.id.adapter_title_4, 8);
        sViewsWithIds.put(R.id.root_view_1, 9);
        sViewsWithIds.put(R.id.root_view_2, 10);
        sViewsWithIds.put(R.id.root_view_3, 11);
        sViewsWithIds.put(R.id.root_view_4, 12);
    }

    public ItemFragmentHomecontentShow5BindingImpl(DataBindingComponent component, View root) {
        // Thirteen is the array size: the root in slot 0 plus the twelve tagged views in slots 1
        // to 12.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow5BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11],
                (LinearLayout) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on its root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
