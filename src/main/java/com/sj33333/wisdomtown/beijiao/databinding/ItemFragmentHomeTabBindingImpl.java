/*
 * Binds one home-tab item view to the entry at a given index in a HomeTabBean's tab list. The
 * entry supplies an image from its selection URL, a text from its name and a visibility from its
 * display value. setTab and setPostion store their value, set a dirty bit and request a rebind.
 * executeBindings later reads the entry and updates only the views whose bits are set. The entry
 * is registered as observable field 0, so its own selectionUrl or isDisplay changes arrive through
 * onFieldChange and set their own bits. Every read and write of the dirty bits is done under the
 * instance lock.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sj33333.wisdomtown.beijiao.BR;
import com.sj33333.wisdomtown.beijiao.Util.HomeTabImage;

/**
 * Holds four views: the root layout, the tab image, the name text and a text whose visibility
 * follows the entry's display value.
 */
public class ItemFragmentHomeTabBindingImpl extends ItemFragmentHomeTabBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFragmentHomeTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree. There are no ids or included
        // layouts, so each slot is found through a bound view's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the list entry that executeBindings registers as id 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full binding and replaces the all-ones starting value of the flags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 on its own is enough, because it is part of every mask in
                // executeBindings, so all three views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not used by this layout.
        if (BR.postion == variableId) {
            // The cast unboxes an Integer, so the value given for the position must be an Integer.
            setPostion((int) variable);
        }
        else if (BR.tab == variableId) {
            setTab((com.sj33333.wisdomtown.beijiao.bean.HomeTabBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostion(int Postion) {
        this.mPostion = Postion;
        synchronized(this) {
            // Flag 1 is in all three view masks, so a new index re-reads the entry and refreshes
            // every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postion);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable com.sj33333.wisdomtown.beijiao.bean.HomeTabBean Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // A new tab bean sets flag 2, which is also in every mask, so the list and entry are
            // fetched again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabHomeTabsGetPostion((com.sj33333.wisdomtown.beijiao.bean.HomeTabBean.HomeTab) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole item changed. The name has no flag of its own, so its text only
     * refreshes on a whole-item, position, tab or full invalidation.
     */
    private boolean onChangeTabHomeTabsGetPostion(com.sj33333.wisdomtown.beijiao.bean.HomeTabBean.HomeTab TabHomeTabsGetPostion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-entry change sets flag 0, which every mask includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectionUrl) {
            synchronized(this) {
                    // Only the image masks 0x2f and 0x3f contain bit 3. For example, dirty 0x8
                    // gives 0x8 & 0x27 = 0 and 0x8 & 0x37 = 0, so only the image is redone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isDisplay) {
            synchronized(this) {
                    // Bit 4 reaches only the 0x37 and 0x3f masks, so only the visibility is
                    // reapplied.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String selectionUrlTabHomeTabsGetSelectionUrl = null;
        int isDisplayTabHomeTabsGetPostionGetIsDisplay = 0;
        java.util.List<com.sj33333.wisdomtown.beijiao.bean.HomeTabBean.HomeTab> TabHomeTabs = null;
        java.lang.String nameTabHomeTabsGetPostionGetName = null;
        com.sj33333.wisdomtown.beijiao.bean.HomeTabBean.HomeTab TabHomeTabsGetPostion = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the views are
            // being set then marks new bits and causes another pass, and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int postion = mPostion;
        com.sj33333.wisdomtown.beijiao.bean.HomeTabBean Tab = mTab;
        if ((dirtyFlags & 0x3fL) != 0) {


                if (Tab != null) {
                    // read Tab.homeTabs
                    TabHomeTabs = Tab.getHomeTabs();
                }


                if (TabHomeTabs != null) {
                    // read Tab.homeTabs.get(Postion)
                    TabHomeTabsGetPostion = TabHomeTabs.get(postion);
                }
                // Moves the listener to the entry now at that index, or drops it when there is
                // none. Edits to a previous entry then stop setting bits here.
                updateRegistration(0, TabHomeTabsGetPostion);


                // 0x37 is every bit except selectionUrl's 0x8.
                if ((dirtyFlags & 0x37L) != 0) {
                        if (TabHomeTabsGetPostion != null) {
                            // read Tab.homeTabs.get(Postion).IsDisplay
                            isDisplayTabHomeTabsGetPostionGetIsDisplay = TabHomeTabsGetPostion.getIsDisplay();
                        }
                }
                // 0x2f is every bit except IsDisplay's 0x10.
                if ((dirtyFlags & 0x2fL) != 0) {
                        if (TabHomeTabsGetPostion != null) {
                            // read Tab.homeTabs.get(Postion).selectionUrl
                            selectionUrlTabHomeTabsGetSelectionUrl = TabHomeTabsGetPostion.getSelectionUrl();
                        }
                }
                // 0x27 covers only whole-entry, position, tab and full invalidation.
                if ((dirtyFlags & 0x27L) != 0) {
                        if (TabHomeTabsGetPostion != null) {
                            // read Tab.homeTabs.get(Postion).name
                            nameTabHomeTabsGetPostionGetName = TabHomeTabsGetPostion.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            HomeTabImage.HomeTabImageUtil(this.mboundView1, selectionUrlTabHomeTabsGetSelectionUrl);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameTabHomeTabsGetPostionGetName);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // The display value goes straight to setVisibility, so it should be one of the View
            // visibility constants. With no entry it stays 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(isDisplayTabHomeTabsGetPostionGetIsDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tab.homeTabs.get(Postion)
        flag 1 (0x2L): postion
        flag 2 (0x4L): Tab
        flag 3 (0x8L): Tab.homeTabs.get(Postion).selectionUrl
        flag 4 (0x10L): Tab.homeTabs.get(Postion).IsDisplay
        flag 5 (0x20L): null
    flag mapping end*/
}
