/*
 * Typed binding for the item_fragment_homecontent_show0 layout. It exposes the title, click count,
 * likes count, likes image, cover image, label mark and root view as public fields, and holds one
 * content item as the bindable variable. The static inflate and bind methods go through
 * DataBindingUtil, using either the default component or a given one, and cast the result to this
 * type. The concrete subclass supplies setContent and the code that writes values into the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;

public abstract class ItemFragmentHomecontentShow0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterMark;

  @NonNull
  public final TextView adapterMessageCount;

  @NonNull
  public final TextView adapterMessageLikescount;

  @NonNull
  public final ImageView adapterMessageLikesimg;

  @NonNull
  public final ImageView adapterNewsImage;

  @NonNull
  public final TextView adapterNewsTitle;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Last value passed to setContent. getContent returns it, and the subclass reads it when
   * binding, so it may be null.
   */
  @Bindable
  protected HomeContentBean.HomeContentData mContent;

  /**
   * The subclass looks up the views and passes them in. The local field count tells the base class
   * how many observables it may register.
   */
  protected ItemFragmentHomecontentShow0Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView adapterMark, TextView adapterMessageCount,
      TextView adapterMessageLikescount, ImageView adapterMessageLikesimg,
      ImageView adapterNewsImage, TextView adapterNewsTitle, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterMark = adapterMark;
    this.adapterMessageCount = adapterMessageCount;
    this.adapterMessageLikescount = adapterMessageLikescount;
    this.adapterMessageLikesimg = adapterMessageLikesimg;
    this.adapterNewsImage = adapterNewsImage;
    this.adapterNewsTitle = adapterNewsTitle;
    this.rootView = rootView;
  }

  public abstract void setContent(@Nullable HomeContentBean.HomeContentData Content);

  @Nullable
  public HomeContentBean.HomeContentData getContent() {
    return mContent;
  }

  @NonNull
  public static ItemFragmentHomecontentShow0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentHomecontentShow0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters. With true the inflated
    // view is also added to it.
    return (ItemFragmentHomecontentShow0Binding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_homecontent_show0, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFragmentHomecontentShow0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentHomecontentShow0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return (ItemFragmentHomecontentShow0Binding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_homecontent_show0, null, false, bindingComponent);
  }

  public static ItemFragmentHomecontentShow0Binding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentHomecontentShow0Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from this same layout, because the result is cast to this
    // type.
    return (ItemFragmentHomecontentShow0Binding)bind(bindingComponent, view, R.layout.item_fragment_homecontent_show0);
  }
}
