/*
 * Binds the views of UserModifyActivity's layout into the activity's fields and sends clicks on
 * four of them to the activity's onClick, then undoes all of it in unbind. Every lookup is
 * required and fails when an id is absent from the source tree, so the constructor must run after
 * the activity's content view is set. The four clickable views are also held here so that unbind
 * can detach their listeners, and unbind may run only once per binding.
 */
package com.sj33333.wisdomtown.beijiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UserModifyActivity target;

  private View tvRighttitleView;

  private View modifySexManView;

  private View modifySexGirlView;

  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public UserModifyActivity_ViewBinding(UserModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModifyActivity_ViewBinding(final UserModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // This view is both bound to a field and wired to onClick, so it is looked up once and cast
    // separately, keeping the plain View for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_righttitle, "field 'mTvSave'", TextView.class);
    tvRighttitleView = view;
    // Debounced listener; all four clickable views share the activity's one onClick, which has to
    // branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEvName = Utils.findRequiredViewAsType(source, R.id.modify_name, "field 'mEvName'", EditText.class);
    target.mLvSex = Utils.findRequiredViewAsType(source, R.id.modify_sex, "field 'mLvSex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modify_sex_man, "field 'mBvMan' and method 'onClick'");
    target.mBvMan = Utils.castView(view, R.id.modify_sex_man, "field 'mBvMan'", Button.class);
    modifySexManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_sex_girl, "field 'mBvGirl' and method 'onClick'");
    target.mBvGirl = Utils.castView(view, R.id.modify_sex_girl, "field 'mBvGirl'", Button.class);
    modifySexGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLvBack' and method 'onClick'");
    target.mLvBack = Utils.castView(view, R.id.ll_back, "field 'mLvBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLvInput = Utils.findRequiredViewAsType(source, R.id.modify_input, "field 'mLvInput'", LinearLayout.class);
    target.mTvTxtLimit = Utils.findRequiredViewAsType(source, R.id.modify_limit, "field 'mTvTxtLimit'", TextView.class);
  }

  /**
   * Clears the activity's fields before detaching the listeners; a second call throws
   * IllegalStateException instead of touching fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvSave = null;
    target.mEvName = null;
    target.mLvSex = null;
    target.mBvMan = null;
    target.mBvGirl = null;
    target.mLvBack = null;
    target.mLvInput = null;
    target.mTvTxtLimit = null;

    tvRighttitleView.setOnClickListener(null);
    tvRighttitleView = null;
    modifySexManView.setOnClickListener(null);
    modifySexManView = null;
    modifySexGirlView.setOnClickListener(null);
    modifySexGirlView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
