/*
 * Binds the show1 item from one HomeContentData, but writes only the label mark (from the label
 * id) and the title. The three rounded photos and their container are looked up and exposed as
 * fields, but no value is bound to them. setContent stores the item, sets bit 0 and requests a
 * rebind, and executeBindings applies both values together. Changes made inside the item are not
 * observed.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sj33333.wisdomtown.beijiao.BR;
import com.sj33333.wisdomtown.beijiao.R;

public class ItemFragmentHomecontentShow1BindingImpl extends ItemFragmentHomecontentShow1Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no binding expressions, so they are found by id into slots
        // 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_photo_layout, 3);
        sViewsWithIds.put(R.id.adapter_photo_1, 4);
        sViewsWithIds.put(R.id.adapter_photo_2, 5);
        sViewsWithIds.put(R.id.adapter_photo_3, 6);
    }

    public ItemFragmentHomecontentShow1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: 0 to 2 for the tagged root, title and mark, and 3 to 6 for the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomecontentShow1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Slots map by position; for example, slot 2
        // becomes the mark and slot 3 the photo container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sj33333.wisdomtown.beijiao.view.roundImageView.RoundedImageView) bindings[4]
            , (com.sj33333.wisdomtown.beijiao.view.roundImageView.RoundedImageView) bindings[5]
            , (com.sj33333.wisdomtown.beijiao.view.roundImageView.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the three tagged views have a tag to clear.
        this.adapterMark.setTag(null);
        this.adapterPhotoTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own matches the 0x3 mask, so both bound views refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same content variable as the show0 layout.
        if (BR.content == variableId) {
            setContent((com.sj33333.wisdomtown.beijiao.bean.HomeContentBean.HomeContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.sj33333.wisdomtown.beijiao.bean.HomeContentBean.HomeContentData Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String contentTitle = null;
        int contentLabel_id = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.wisdomtown.beijiao.bean.HomeContentBean.HomeContentData Content = mContent;
        // 0x3 covers both flags, so any pending change rewrites the mark and the title.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the title becomes null and the mark receives label id 0.
                if (Content != null) {
                    // read Content.Title
                    contentTitle = Content.getTitle();
                    // read Content.label_id
                    contentLabel_id = Content.getLabel_id();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sj33333.wisdomtown.beijiao.Util.Item_LaberName.Item_LaberNameUtil(this.adapterMark, contentLabel_id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.adapterPhotoTitle, contentTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Content
        flag 1 (0x2L): null
    flag mapping end*/
}
