/*
 * Fills the show0 item views from one HomeContentData: the label mark from the label id, the click
 * and likes counts, the cover image and the title. setContent stores the item, sets bit 0 and
 * requests a rebind. executeBindings then reads each field once and writes all five views
 * together. The item itself is not observed, so edits inside it show only after setContent is
 * called again or the binding is invalidated.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sj33333.wisdomtown.beijiao.BR;
import com.sj33333.wisdomtown.beijiao.R;

public class ItemFragmentHomecontentShow0BindingImpl extends ItemFragmentHomecontentShow0Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The likes image has an id but no binding expression. It is therefore found by id and
        // placed in slot 6, not found through a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_message_likesimg, 6);
    }

    public ItemFragmentHomecontentShow0BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: 0 to 5 for the tagged views and 6 for the likes image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomecontentShow0BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed. Slots are passed by position
        // to the base-class views; for example, slot 4 becomes the mark and slot 6 the likes
        // image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The likes image is skipped here because it never carried a binding tag.
        this.adapterMark.setTag(null);
        this.adapterMessageCount.setTag(null);
        this.adapterMessageLikescount.setTag(null);
        this.adapterNewsImage.setTag(null);
        this.adapterNewsTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own matches the 0x3 mask, so every bound view refreshes.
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
        // Only content is used by this layout. Any other id returns false.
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
        int contentLabel_id = 0;
        java.lang.String contentLikes = null;
        java.lang.String contentTitle = null;
        java.lang.String contentCover = null;
        java.lang.String contentCount_click = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.wisdomtown.beijiao.bean.HomeContentBean.HomeContentData Content = mContent;
        // 0x3 covers both flags, so any pending change rewrites every bound view.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the views receive null texts, a null cover and label id 0.
                if (Content != null) {
                    // read Content.Likes
                    contentLikes = Content.getLikes();
                    // read Content.Title
                    contentTitle = Content.getTitle();
                    // read Content.Cover
                    contentCover = Content.getCover();
                    // read Content.label_id
                    contentLabel_id = Content.getLabel_id();
                    // read Content.Count_click
                    contentCount_click = Content.getCount_click();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sj33333.wisdomtown.beijiao.Util.Item_LaberName.Item_LaberNameUtil(this.adapterMark, contentLabel_id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.adapterMessageCount, contentCount_click);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.adapterMessageLikescount, contentLikes);
            com.sj33333.wisdomtown.beijiao.Util.ItemShow.ItemShow0Util(this.adapterNewsImage, contentCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.adapterNewsTitle, contentTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change is ever handled.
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
