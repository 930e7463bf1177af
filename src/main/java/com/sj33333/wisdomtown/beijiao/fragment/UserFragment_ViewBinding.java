/*
 * Connects UserFragment to its account layout. It assigns the four view fields the fragment
 * declares and attaches debounced click listeners to nine views, all forwarding to the fragment's
 * single onClick. The clickable views are kept here so that unbind can detach their listeners,
 * clear the fragment fields and drop the target. unbind must follow the constructor and can run
 * only once.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.beijiao.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone, and a second unbind then throws.
   */
  private UserFragment target;

  /**
   * Each clickable view gets its own field so unbind can remove its listener. Eight of these views
   * have no matching field in the fragment.
   */
  private View ivUserSettingsView;

  private View rlAccountArgueView;

  private View rlAccountCenterView;

  private View rlAppShareView;

  private View rlAccountAboutView;

  private View rlAccountAppsView;

  private View rlAccountCouponView;

  private View rlAccountCollectView;

  private View llUserAvatarView;

  /**
   * source is the inflated root that every id is looked up in; each lookup throws
   * IllegalStateException with the quoted description if the id is absent or has the wrong type.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    target.user_title = Utils.findRequiredViewAsType(source, R.id.tv_account_username, "field 'user_title'", TextView.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.iv_account_headpic, "field 'user_icon'", ImageView.class);
    target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iv_account_frame, "field 'iconFrame'", FrameLayout.class);
    // iv_user_settings is the only view that is both a fragment field and clickable, so it is
    // found once, cast into the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_user_settings, "field 'iv_user_settings' and method 'onClick'");
    target.iv_user_settings = Utils.castView(view, R.id.iv_user_settings, "field 'iv_user_settings'", ImageView.class);
    ivUserSettingsView = view;
    // All nine listeners call the same onClick, which switches on getId; a new clickable row also
    // needs its own case there, or taps on it do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Rows with no fragment field are only looked up; the description names onClick, so a missing
    // id is reported against that method.
    view = Utils.findRequiredView(source, R.id.rl_account_center, "method 'onClick'");
    rlAccountCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_share, "method 'onClick'");
    rlAppShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_collect, "method 'onClick'");
    rlAccountCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_coupon, "method 'onClick'");
    rlAccountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_argue, "method 'onClick'");
    rlAccountArgueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_apps, "method 'onClick'");
    rlAccountAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_about, "method 'onClick'");
    rlAccountAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_avatar, "method 'onClick'");
    llUserAvatarView = view;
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
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these four fragment fields exist; the other clickable rows are held solely by this
    // binding.
    target.user_title = null;
    target.user_icon = null;
    target.iconFrame = null;
    target.iv_user_settings = null;

    // Each anonymous listener captures the fragment, so it is detached from every one of the nine
    // views before they are released. Leaving one attached would keep the fragment reachable from
    // a surviving view.
    ivUserSettingsView.setOnClickListener(null);
    ivUserSettingsView = null;
    rlAccountCenterView.setOnClickListener(null);
    rlAccountCenterView = null;
    rlAppShareView.setOnClickListener(null);
    rlAppShareView = null;
    rlAccountCollectView.setOnClickListener(null);
    rlAccountCollectView = null;
    rlAccountCouponView.setOnClickListener(null);
    rlAccountCouponView = null;
    rlAccountArgueView.setOnClickListener(null);
    rlAccountArgueView = null;
    rlAccountAppsView.setOnClickListener(null);
    rlAccountAppsView = null;
    rlAccountAboutView.setOnClickListener(null);
    rlAccountAboutView = null;
    llUserAvatarView.setOnClickListener(null);
    llUserAvatarView = null;
  }
}
