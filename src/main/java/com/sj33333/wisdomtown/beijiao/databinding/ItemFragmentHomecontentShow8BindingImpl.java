package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v4.view.ViewPager;


// No expressions: the pager is the root, slot 0.
public class ItemFragmentHomecontentShow8BindingImpl extends ItemFragmentHomecontentShow8Binding {
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ItemFragmentHomecontentShow8BindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow8BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ViewPager) bindings[0]);
        this.vpSpecial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
