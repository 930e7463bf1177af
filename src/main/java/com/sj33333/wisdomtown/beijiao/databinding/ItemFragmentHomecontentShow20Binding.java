/*
 * Typed binding for the item_fragment_homecontent_show20 layout. It exposes only an ad image and a
 * root layout, and holds one content item as the bindable variable. The static methods inflate or
 * bind the layout through DataBindingUtil and cast the result to this type. setContent and any
 * writing of values into the views belong to the concrete subclass.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;

public abstract class ItemFragmentHomecontentShow20Binding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterAdImage;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Last value passed to setContent. getContent returns it, and it may be null.
   */
  @Bindable
  protected HomeContentBean.HomeContentData mContent;

  /**
   * The subclass passes in both views after looking them up. The base class uses the local field
   * count to size its observable registrations.
   */
  protected ItemFragmentHomecontentShow20Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView adapterAdImage, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdImage = adapterAdImage;
    this.rootView = rootView;
  }

  public abstract void setContent(@Nullable HomeContentBean.HomeContentData Content);

  @Nullable
  public HomeContentBean.HomeContentData getContent() {
    return mContent;
  }

  @NonNull
  public static ItemFragmentHomecontentShow20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentHomecontentShow20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters. With true the view is
    // also added to it.
    return (ItemFragmentHomecontentShow20Binding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_homecontent_show20, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFragmentHomecontentShow20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentHomecontentShow20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result is detached.
    return (ItemFragmentHomecontentShow20Binding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_homecontent_show20, null, false, bindingComponent);
  }

  public static ItemFragmentHomecontentShow20Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentHomecontentShow20Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from this same layout for the cast to hold.
    return (ItemFragmentHomecontentShow20Binding)bind(bindingComponent, view, R.layout.item_fragment_homecontent_show20);
  }
}
