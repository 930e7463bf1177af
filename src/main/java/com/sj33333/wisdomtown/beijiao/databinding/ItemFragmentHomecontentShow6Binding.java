/*
 * Holds the one LinearLayout row of the layout as a public final field, set once in the
 * constructor from the view the subclass maps by id.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

// Binding base: a horizontal row of photo tiles.
public abstract class ItemFragmentHomecontentShow6Binding extends ViewsBinding {
    public final LinearLayout llPhotoList;

    protected ItemFragmentHomecontentShow6Binding(DataBindingComponent component, View root, int localFieldCount,
            LinearLayout llPhotoList) {
        super(component, root, localFieldCount);
        this.llPhotoList = llPhotoList;
    }
}
