/*
 * Holds the views of a two-tile layout, a photo, a title and a LinearLayout row for each tile, as
 * public final fields set once by the subclass constructor.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// Binding base: 2 photo tiles with titles.
public abstract class ItemFragmentHomecontentShow3Binding extends ViewsBinding {
    public final ImageView adapterPhoto1, adapterPhoto2;
    public final TextView adapterTitle1, adapterTitle2;
    public final LinearLayout rootView1, rootView2;

    /**
     * The arguments come in the order photos, titles, rows; the subclass casts its mapped slots 1
     * to 6 in that same order, so reordering either side swaps views.
     */
    protected ItemFragmentHomecontentShow3Binding(DataBindingComponent component, View root, int localFieldCount,
            ImageView adapterPhoto1, ImageView adapterPhoto2, TextView adapterTitle1, TextView adapterTitle2, LinearLayout rootView1, LinearLayout rootView2) {
        super(component, root, localFieldCount);
        this.adapterPhoto1 = adapterPhoto1;
        this.adapterPhoto2 = adapterPhoto2;
        this.adapterTitle1 = adapterTitle1;
        this.adapterTitle2 = adapterTitle2;
        this.rootView1 = rootView1;
        this.rootView2 = rootView2;
    }
}
