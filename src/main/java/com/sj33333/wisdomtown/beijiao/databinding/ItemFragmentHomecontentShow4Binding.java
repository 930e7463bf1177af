/*
 * Holds a three-tile layout's views, a photo, a title and a LinearLayout row per tile, as public
 * final fields set once in the constructor; ViewsBinding supplies the empty binding pass.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// Binding base: 3 photo tiles with titles.
public abstract class ItemFragmentHomecontentShow4Binding extends ViewsBinding {
    public final ImageView adapterPhoto1, adapterPhoto2, adapterPhoto3;
    public final TextView adapterTitle1, adapterTitle2, adapterTitle3;
    public final LinearLayout rootView1, rootView2, rootView3;

    /**
     * Nine views follow localFieldCount in the order photos 1 to 3, titles 1 to 3, rows 1 to 3,
     * matching the slots 1 to 9 that the subclass casts.
     */
    protected ItemFragmentHomecontentShow4Binding(DataBindingComponent component, View root, int localFieldCount,
            ImageView adapterPhoto1, ImageView adapterPhoto2, ImageView adapterPhoto3, TextView adapterTitle1, TextView adapterTitle2, TextView adapterTitle3, LinearLayout rootView1, LinearLayout rootView2, LinearLayout rootView3) {
        super(component, root, localFieldCount);
        this.adapterPhoto1 = adapterPhoto1;
        this.adapterPhoto2 = adapterPhoto2;
        this.adapterPhoto3 = adapterPhoto3;
        this.adapterTitle1 = adapterTitle1;
        this.adapterTitle2 = adapterTitle2;
        this.adapterTitle3 = adapterTitle3;
        this.rootView1 = rootView1;
        this.rootView2 = rootView2;
        this.rootView3 = rootView3;
    }
}
