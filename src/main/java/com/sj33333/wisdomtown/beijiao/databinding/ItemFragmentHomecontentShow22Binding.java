/*
 * Holds the three photo ImageViews of a tile layout as public final fields, set once from the
 * views the subclass maps; the rebind bookkeeping comes from ViewsBinding.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

// Binding base: 3 photo tiles.
public abstract class ItemFragmentHomecontentShow22Binding extends ViewsBinding {
    public final ImageView adapterPhoto1, adapterPhoto2, adapterPhoto3;

    /**
     * The subclass passes 0 for localFieldCount, as nothing here is observed.
     */
    protected ItemFragmentHomecontentShow22Binding(DataBindingComponent component, View root, int localFieldCount,
            ImageView adapterPhoto1, ImageView adapterPhoto2, ImageView adapterPhoto3) {
        super(component, root, localFieldCount);
        this.adapterPhoto1 = adapterPhoto1;
        this.adapterPhoto2 = adapterPhoto2;
        this.adapterPhoto3 = adapterPhoto3;
    }
}
