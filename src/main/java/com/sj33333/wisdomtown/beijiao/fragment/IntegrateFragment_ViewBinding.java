/*
 * Connects an IntegrateFragment to the views of its inflated layout, and later disconnects it,
 * using ButterKnife's lookup helpers. The constructor fills five view fields on the target. It
 * gives three of those views debounced click listeners that all call the same target.onClick, so
 * that method must tell them apart by view id. The three clickable views are also kept here so
 * that unbind can remove their listeners. unbind may run only once, after the constructor.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.beijiao.R;

public class IntegrateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private IntegrateFragment target;

  private View tvRighttitleView;

  private View llBackView;

  private View tvUpdataView;

  @UiThread
  public IntegrateFragment_ViewBinding(final IntegrateFragment target, View source) {
    this.target = target;

    View view;
    target.header_tv = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header_tv'", TextView.class);
    // Throws IllegalStateException with the quoted description if the layout lacks this id, so a
    // renamed id fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tv_rightTitle' and method 'onClick'");
    target.tv_rightTitle = Utils.castView(view, R.id.tv_righttitle, "field 'tv_rightTitle'", TextView.class);
    tvRighttitleView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been reset, which keeps a double-tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRoom = Utils.findRequiredViewAsType(source, R.id.fragment_of_holder, "field 'mRoom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLback' and method 'onClick'");
    target.mLback = Utils.castView(view, R.id.ll_back, "field 'mLback'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updata, "field 'tv_updata' and method 'onClick'");
    target.tv_updata = Utils.castView(view, R.id.tv_updata, "field 'tv_updata'", TextView.class);
    tvUpdataView = view;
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
    IntegrateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_tv = null;
    target.tv_rightTitle = null;
    target.mRoom = null;
    target.mLback = null;
    target.tv_updata = null;

    // Each anonymous listener holds the target fragment, so it is detached before the view
    // reference is dropped; otherwise a view that outlives the binding would keep the fragment
    // reachable.
    tvRighttitleView.setOnClickListener(null);
    tvRighttitleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvUpdataView.setOnClickListener(null);
    tvUpdataView = null;
  }
}
