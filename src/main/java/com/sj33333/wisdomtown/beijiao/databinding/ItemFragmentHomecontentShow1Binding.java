/*
 * Typed binding for the item_fragment_homecontent_show1 layout. It exposes a label mark, three
 * rounded photos, their container layout, a title and the root view as public fields, and holds
 * one content item as the bindable variable. The static inflate and bind methods go through
 * DataBindingUtil, using either the default component or a given one, and cast the result to this
 * type. The concrete subclass supplies setContent and fills the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;
import com.sj33333.wisdomtown.beijiao.view.roundImageView.RoundedImageView;

public abstract class ItemFragmentHomecontentShow1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterMark;

  @NonNull
  public final RoundedImageView adapterPhoto1;

  @NonNull
  public final RoundedImageView adapterPhoto2;

  @NonNull
  public final RoundedImageView adapterPhoto3;

  @NonNull
  public final LinearLayout adapterPhotoLayout;

  @NonNull
  public final TextView adapterPhotoTitle;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Last value passed to setContent. getContent returns it, and it may be null.
   */
  @Bindable
  protected HomeContentBean.HomeContentData mContent;

  /**
   * The subclass passes in views it has already looked up. The base class uses the local field
   * count to size its observable registrations.
   */
  protected ItemFragmentHomecontentShow1Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView adapterMark, RoundedImageView adapterPhoto1,
      RoundedImageView adapterPhoto2, RoundedImageView adapterPhoto3,
      LinearLayout adapterPhotoLayout, TextView adapterPhotoTitle, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterMark = adapterMark;
    this.adapterPhoto1 = adapterPhoto1;
    this.adapterPhoto2 = adapterPhoto2;
    this.adapterPhoto3 = adapterPhoto3;
    this.adapterPhotoLayout = adapterPhotoLayout;
    this.adapterPhotoTitle = adapterPhotoTitle;
    this.rootView = rootView;
  }

  public abstract void setContent(@Nullable HomeContentBean.HomeContentData Content);

  @Nullable
  public HomeContentBean.HomeContentData getContent() {
    return mContent;
  }

  @NonNull
  public static ItemFragmentHomecontentShow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentHomecontentShow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters. With true the inflated
    // view is also added to it.
    return (ItemFragmentHomecontentShow1Binding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_homecontent_show1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFragmentHomecontentShow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentHomecontentShow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return (ItemFragmentHomecontentShow1Binding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_homecontent_show1, null, false, bindingComponent);
  }

  public static ItemFragmentHomecontentShow1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentHomecontentShow1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this same layout, because the result is cast to this type.
    return (ItemFragmentHomecontentShow1Binding)bind(bindingComponent, view, R.layout.item_fragment_homecontent_show1);
  }
}
