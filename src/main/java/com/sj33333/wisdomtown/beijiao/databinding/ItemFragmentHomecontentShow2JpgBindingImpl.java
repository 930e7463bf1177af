/*
 * Binds one variable, Content: setContent stores the bean, raises dirty flag 0x1 and requests a
 * rebind, and executeBindings later passes the bean's cover, or null when there is no bean, to
 * ItemShow.ItemShow0Util for the ad image.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sj33333.wisdomtown.beijiao.BR;
import com.sj33333.wisdomtown.beijiao.Util.ItemShow;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;

// Binds Content.cover to the ad image.
public class ItemFragmentHomecontentShow2JpgBindingImpl extends ItemFragmentHomecontentShow2JpgBinding {
    /**
     * No id table: both views are found through the layout's binding tags, the container as root
     * in slot 0 and the image in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 Content, 0x2 all
    private long mDirtyFlags = -1;

    public ItemFragmentHomecontentShow2JpgBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemFragmentHomecontentShow2JpgBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0]);
        this.adapterAdImage.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 stands for everything, so the next pass binds the image even when no Content has
        // been set.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.content) return false;
        setContent((HomeContentBean.HomeContentData) variable);
        return true;
    }

    @Override
    public void setContent(HomeContentBean.HomeContentData Content) {
        this.mContent = Content;
        // The flags are shared with executeBindings, which reads and clears them under the same
        // lock.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot, then clear, so a setContent that arrives during the pass raises a fresh bit
        // and leads to another pass.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, 0x2 & 0x3 is
        // nonzero, and the image is bound with null because mContent is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            ItemShow.ItemShow0Util(adapterAdImage, mContent != null ? mContent.getCover() : null);
        }
    }
}
