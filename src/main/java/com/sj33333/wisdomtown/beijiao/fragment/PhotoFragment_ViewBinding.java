/*
 * Assigns PhotoFragment's image view and caption view from its layout, and throws
 * IllegalStateException if either id is missing or has another type. No click listeners are
 * attached, so unbind only nulls the two fields and rejects a repeated call.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.sj33333.wisdomtown.beijiao.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.item_photo, "field 'photoView'", PhotoView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_txt, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.textView = null;
  }
}
