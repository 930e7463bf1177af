/*
 * Declares the header layout's views that code reaches directly, plus the HeaderBtn variable. The
 * generated subclass fills these fields from the layout and implements setHeaderdata.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.bean.HeaderBtn;

/**
 * Base binding for fragment_opinion_find: a web tab's header bound to a HeaderBtn.
 */
public abstract class FragmentOpinionFindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentOfHolder;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvRighttitle;

  @NonNull
  public final TextView tvUpdata;

  /**
   * Kept for the subclass, which reads it on each rebind; it is set through setHeaderdata so that
   * change listening is registered too.
   */
  @Bindable
  protected HeaderBtn mHeaderdata;

  protected FragmentOpinionFindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentOfHolder, TextView headerTitle,
      LinearLayout llBack, TextView tvRighttitle, TextView tvUpdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOfHolder = fragmentOfHolder;
    this.headerTitle = headerTitle;
    this.llBack = llBack;
    this.tvRighttitle = tvRighttitle;
    this.tvUpdata = tvUpdata;
  }

  public abstract void setHeaderdata(@Nullable HeaderBtn Headerdata);
}
