/*
 * Connects WebActivityShow0's title, pager, back, share and favourite views to its fields and
 * sends clicks on back, share and favourite to its onClick. Every lookup is required, so
 * construction throws when an id is missing from the source tree. unbind clears the fields and
 * detaches the three listeners, and throws if it is called a second time.
 */
package com.sj33333.wisdomtown.beijiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivityShow0_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which marks the binding as already cleared.
   */
  private WebActivityShow0 target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the activity's fields are
   * cleared.
   */
  private View rlBackView;

  private View ivShareView;

  private View ivFavorView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public WebActivityShow0_ViewBinding(WebActivityShow0 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivityShow0_ViewBinding(final WebActivityShow0 target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // Debounced listener; all three views reach the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewpager_web, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favor, "field 'iv_favor' and method 'onClick'");
    target.iv_favor = Utils.castView(view, R.id.iv_favor, "field 'iv_favor'", ImageView.class);
    ivFavorView = view;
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
    WebActivityShow0 target = this.target;
    // A null target means unbind already ran, so the second call fails instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.mVp = null;
    target.iv_share = null;
    target.iv_favor = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivFavorView.setOnClickListener(null);
    ivFavorView = null;
  }
}
