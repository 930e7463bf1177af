/*
 * Binds OpinionFragment's two header text views and routes clicks on the right title to its
 * onClick through a debounced listener. unbind clears both fields and removes that listener, and
 * it throws IllegalStateException if called a second time.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.beijiao.R;

public class OpinionFragment_ViewBinding implements Unbinder {
  private OpinionFragment target;

  private View tvRighttitleView;

  @UiThread
  public OpinionFragment_ViewBinding(final OpinionFragment target, View source) {
    this.target = target;

    View view;
    target.header_tv = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header_tv'", TextView.class);
    // A missing id throws IllegalStateException naming both the field and the onClick method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tv_rightTitle' and method 'onClick'");
    target.tv_rightTitle = Utils.castView(view, R.id.tv_righttitle, "field 'tv_rightTitle'", TextView.class);
    tvRighttitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_tv = null;
    target.tv_rightTitle = null;

    // The listener captures the fragment, so it is removed before the stored view is released.
    tvRighttitleView.setOnClickListener(null);
    tvRighttitleView = null;
  }
}
