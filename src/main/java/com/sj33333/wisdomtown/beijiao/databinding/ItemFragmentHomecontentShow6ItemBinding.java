/*
 * Holds the photo ImageView and title TextView of a single tile as public final fields, set once
 * from the two views the subclass maps by id.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Binding base: one photo tile of show6.
public abstract class ItemFragmentHomecontentShow6ItemBinding extends ViewsBinding {
    public final ImageView adapterPhoto;
    public final TextView adapterTitle;

    protected ItemFragmentHomecontentShow6ItemBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView adapterPhoto, TextView adapterTitle) {
        super(component, root, localFieldCount);
        this.adapterPhoto = adapterPhoto;
        this.adapterTitle = adapterTitle;
    }
}
