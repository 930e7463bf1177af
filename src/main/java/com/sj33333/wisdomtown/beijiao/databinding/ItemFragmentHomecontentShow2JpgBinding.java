/*
 * Declares the ad image, its LinearLayout container and the Content variable; the subclass writes
 * the variable in setContent and reads it when binding.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;

// Binding base: an ad image sized by the adapter.
public abstract class ItemFragmentHomecontentShow2JpgBinding extends ViewDataBinding {
    public final ImageView adapterAdImage;
    public final LinearLayout rootView;
    @Bindable
    protected HomeContentBean.HomeContentData mContent;

    protected ItemFragmentHomecontentShow2JpgBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView adapterAdImage, LinearLayout rootView) {
        super(component, root, localFieldCount);
        this.adapterAdImage = adapterAdImage;
        this.rootView = rootView;
    }

    public abstract void setContent(HomeContentBean.HomeContentData Content);
}
