/*
 * Supplies the binding pass for layouts without variables: invalidateAll sets a flag and requests
 * a rebind, executeBindings only clears it, and every setVariable call returns false.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/** The binding of a layout without expressions: it only holds the views (the Impl maps them). */
public abstract class ViewsBinding extends ViewDataBinding {
    /**
     * Private to this class, so a subclass's own flags are kept apart; it starts at -1, all bits
     * set, until invalidateAll writes 1.
     */
    private long mDirtyFlags = -1;

    protected ViewsBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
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
