/*
 * Keeps a bitmask of what changed and applies only those parts on the next rebind. Setting a new
 * HeaderBtn marks everything that depends on it, while a change event from the bound HeaderBtn
 * marks only that one property. executeBindings takes and clears the mask under the lock, reads
 * the four values from the bean (0 or null when there is none), and updates each view whose bits
 * are set. Bit 0x20 comes from invalidateAll and makes the first bind write every view.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sj33333.wisdomtown.beijiao.BR;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.bean.HeaderBtn;

/**
 * Binds the header title, the right title (text and visibility) and the back visibility to the
 * observed HeaderBtn.
 */
public class FragmentOpinionFindBindingImpl extends FragmentOpinionFindBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots after the bound ones, here 4 and 5 out of 6
        // slots in all.
        sViewsWithIds.put(R.id.tv_updata, 4);
        sViewsWithIds.put(R.id.fragment_of_holder, 5);
    }

    public FragmentOpinionFindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentOpinionFindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is the HeaderBtn.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.headerTitle.setTag(null);
        this.llBack.setTag(null);
        this.tvRighttitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-views bit, and each mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.headerdata == variableId) {
            setHeaderdata((HeaderBtn) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderdata(@Nullable HeaderBtn Headerdata) {
        // Slot 0 now listens to the new HeaderBtn in place of the old one, so that bean's setters
        // reach onFieldChange.
        updateRegistration(0, Headerdata);
        this.mHeaderdata = Headerdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerdata);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a property id to its bit, for example BR.rightTitle to 0x4. BR._all marks the whole
        // bean with 0x1, and any other id gives 0 and is ignored.
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.hearder_Title ? 0x2L
                : fieldId == BR.rightTitle ? 0x4L : fieldId == BR.rightTitle_isVisual ? 0x8L
                : fieldId == BR.back_isVisual ? 0x10L : 0;
        // Only slot 0 exists, and returning false tells the framework that no rebind is needed.
        if (localFieldId != 0 || flag == 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBtn headerdata = mHeaderdata;
        java.lang.String title = null;
        java.lang.String rightTitle = null;
        int rightVisual = 0;
        int backVisual = 0;
        if (headerdata != null) {
            title = headerdata.getHearder_Title();
            rightTitle = headerdata.getRightTitle();
            rightVisual = headerdata.getRightTitle_isVisual();
            backVisual = headerdata.getBack_isVisual();
        }
        // The mask 0x23 means the bean was replaced (0x1), the title changed (0x2) or everything
        // was invalidated (0x20). The masks below follow the same pattern with 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, title);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRighttitle, rightTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With no bean the value stays 0, which is View.VISIBLE, so both views show when no
            // header is bound.
            this.tvRighttitle.setVisibility(rightVisual);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.llBack.setVisibility(backVisual);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerdata
        flag 1 (0x2L): headerdata.hearder_Title
        flag 2 (0x4L): headerdata.rightTitle
        flag 3 (0x8L): headerdata.rightTitle_isVisual
        flag 4 (0x10L): headerdata.back_isVisual
        flag 5 (0x20L): null
    flag mapping end*/
}
