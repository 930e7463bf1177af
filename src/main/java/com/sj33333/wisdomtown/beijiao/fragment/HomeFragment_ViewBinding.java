/*
 * Connects a HomeFragment to its inflated views. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and attaches click listeners that all forward to
 * HomeFragment.onClick. References to the clickable views are kept here so that unbind can detach
 * their listeners and null both them and the fragment's view fields. unbind may be called once; a
 * second call throws IllegalStateException.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.beijiao.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View topMenuWeatherView;

  private View topMenuOtherView;

  private View topMenuRightView;

  private View ivMic1View;

  private View layoutTitlebarView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, with the quoted description in its message, when a view is
    // absent or of another type, so the layout must contain every one of these ids.
    target.ml = Utils.findRequiredViewAsType(source, R.id.fragment_home_holder, "field 'ml'", LinearLayout.class);
    target.tabRy = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_rv, "field 'tabRy'", RecyclerView.class);
    target.homePager = Utils.findRequiredViewAsType(source, R.id.fragment_home_viewPager, "field 'homePager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_home_hsv, "field 'scrollView'", HorizontalScrollView.class);
    // The weather icon is both a field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.top_menu_weather, "field 'mIvWeather' and method 'onClick'");
    target.mIvWeather = Utils.castView(view, R.id.top_menu_weather, "field 'mIvWeather'", ImageView.class);
    topMenuWeatherView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, before it forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_menu_other, "method 'onClick'");
    topMenuOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_menu_right, "method 'onClick'");
    topMenuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic_1, "method 'onClick'");
    ivMic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_titlebar, "method 'onClick'");
    layoutTitlebarView = view;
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
    HomeFragment target = this.target;
    // Clearing target first makes any later unbind call fail at once instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ml = null;
    target.tabRy = null;
    target.homePager = null;
    target.scrollView = null;
    target.mIvWeather = null;

    topMenuWeatherView.setOnClickListener(null);
    topMenuWeatherView = null;
    topMenuOtherView.setOnClickListener(null);
    topMenuOtherView = null;
    topMenuRightView.setOnClickListener(null);
    topMenuRightView = null;
    ivMic1View.setOnClickListener(null);
    ivMic1View = null;
    layoutTitlebarView.setOnClickListener(null);
    layoutTitlebarView = null;
  }
}
