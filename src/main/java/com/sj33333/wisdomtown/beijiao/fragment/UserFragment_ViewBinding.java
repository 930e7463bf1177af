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

/**
 * Binds four UserFragment fields and attaches a debouncing click listener to nine views. Every
 * listener calls UserFragment.onClick, which switches on the view id.
 */
public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Each clickable view gets its own field so unbind can remove its listener. Five of these views
   * have no matching field in the fragment.
   */
  private View view7f080113;

  private View view7f080105;

  private View view7f08011b;

  private View view7f080114;

  private View view7f080115;

  private View view7f080117;

  private View view7f080110;

  private View view7f080118;

  private View view7f080058;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type. The bound layout must contain
    // all four field ids and all nine click ids.
    target.user_title = Utils.findRequiredViewAsType(source, R.id.tv_account_username, "field 'user_title'", TextView.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.iv_account_headpic, "field 'user_icon'", ImageView.class);
    target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iv_account_frame, "field 'iconFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_settings, "field 'iv_user_settings' and method 'onClick'");
    target.iv_user_settings = Utils.castView(view, R.id.iv_user_settings, "field 'iv_user_settings'", ImageView.class);
    view7f080113 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click alone: the view is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_account_center, "method 'onClick'");
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_share, "method 'onClick'");
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_collect, "method 'onClick'");
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_coupon, "method 'onClick'");
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_argue, "method 'onClick'");
    view7f080105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_apps, "method 'onClick'");
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_about, "method 'onClick'");
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_avatar, "method 'onClick'");
    view7f080058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // unbind may run only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_title = null;
    target.user_icon = null;
    target.iconFrame = null;
    target.iv_user_settings = null;

    // Detaches each listener and drops the held view, so none of them keeps a reference to the
    // fragment.
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f080058.setOnClickListener(null);
    view7f080058 = null;
  }
}
