/*
 * Declares the two variables the tab row layout binds. HomeTabRecyclerViewAdapter sets both and
 * then executes pending bindings, so each row is current before it is drawn.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.sj33333.wisdomtown.beijiao.bean.HomeTabBean;

// Base binding for item_fragment_home_tab: the tab list and the row's position in it.
public abstract class ItemFragmentHomeTabBinding extends ViewDataBinding {
    @Bindable
    protected int mPostion;
    @Bindable
    protected HomeTabBean mTab;

    protected ItemFragmentHomeTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The generated subclass implements both setters, and the adapter calls both on every bind.
     */
    public abstract void setPostion(int Postion);

    public abstract void setTab(@Nullable HomeTabBean Tab);
}
